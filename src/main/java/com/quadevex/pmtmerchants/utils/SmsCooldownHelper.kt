/*
 * Stores an SMS resend cooldown per phone number and verification type as an absolute end time in
 * private SharedPreferences. save writes now plus the cooldown, remainingMs works out what is left
 * and drops expired entries, and clear removes an entry early.
 */
package com.quadevex.pmtmerchants.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 短信验证码发送后的倒计时持久化（与设备系统时间一致，换台设备无法同步）。
 */
object SmsCooldownHelper {
    private const val PREFS_NAME = "sms_cooldown"

    /**
     * The phone is trimmed, so numbers that differ only in surrounding spaces share one entry.
     */
    private fun key(phone: String, verifyType: Int): String =
        "sms_cooldown_${phone.trim()}_$verifyType"

    fun save(context: Context, phone: String, verifyType: Int, secondSecond: Int) {
        if (phone.isBlank() || secondSecond <= 0) return
        // The 1000L makes the multiplication Long, which avoids Int overflow. For example, 60
        // seconds stores now + 60000.
        val end = System.currentTimeMillis() + secondSecond * 1000L
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putLong(key(phone, verifyType), end)
            .apply()
    }

    /** 剩余毫秒；0 表示可发送或未记录。 */
    fun remainingMs(context: Context, phone: String, verifyType: Int): Long {
        if (phone.isBlank()) return 0L
        val sp: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val k = key(phone, verifyType)
        val end = sp.getLong(k, 0L)
        if (end <= 0L) return 0L
        // For example, with 60 s saved and a check 20 s later, diff = 40000. Once diff reaches 0,
        // the stale entry is removed.
        val diff = end - System.currentTimeMillis()
        if (diff <= 0L) {
            sp.edit().remove(k).apply()
            return 0L
        }
        return diff
    }

    fun clear(context: Context, phone: String, verifyType: Int) {
        if (phone.isBlank()) return
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(key(phone, verifyType))
            .apply()
    }
}
