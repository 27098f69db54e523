/*
 * Formats values for display: resolves image paths against a configured domain, masks phone
 * numbers, turns second-based timestamps into relative or month-day text, and shows counts or a
 * default label. Only the image helper reads shared state, fetching the user manager's base config
 * through a Hilt entry point on each call.
 */
package com.quadevex.pmtmerchants.utils

import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.app.AppApplication
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.norvezo.user.data.model.BaseConfig
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

object TextParseUtil {
    fun getImageUrl(imageUrl: String?): String {
        if (imageUrl.isNullOrEmpty()) return ""

        // The prefix check ignores case, so absolute URLs pass through unchanged.
        if (imageUrl.startsWith("http", ignoreCase = true)) return imageUrl

        val mediumDomain = getMediumDomain().orEmpty()
        // No separator is inserted between domain and path.
        return (mediumDomain.ifEmpty { AppConfig.APP_OSS_DOMAIN }) + imageUrl
    }

    private fun getMediumDomain(): String? {
        return try {
            val entryPoint = EntryPointAccessors.fromApplication(
                AppApplication.getApplicationContext(),
                UserManagerEntryPoint::class.java
            )
            val baseConfig: BaseConfig? = entryPoint.getUserManager().getBaseConfig()
            baseConfig?.medium_domain
        } catch (_: Exception) {
            null
        }
    }

    fun hidePhoneNumber(phone: String?): String{
        if (phone.isNullOrEmpty()) return "";

        val len = phone.length
        if (len <= 4) return "*".repeat(len)

        if (len <= 7) {
            // Keeps the first character, masks the second one and keeps the rest
            val first = phone.substring(0, 1)
            // len - (len - 2) is 2, so "12345" becomes "1*345".
            val last = phone.substring(len - (len - 2))
            val hiddenCount = 1
            val hidden = "*".repeat(hiddenCount)
            return first + hidden + last
        }

        // Eight or more characters: "13812345678" becomes "138****5678".
        val front3 = phone.substring(0, 3)
        val back4 = phone.substring(len - 4)
        return front3 + "****" + back4
    }

    fun formatRelativeTime(timestampSeconds: Long?): String {
        if (timestampSeconds == null || timestampSeconds <= 0L) return ""

        val nowMillis = System.currentTimeMillis()
        val nowSeconds = nowMillis / 1000
        var diffSeconds = nowSeconds - timestampSeconds
        // Timestamps later than the device clock show as a date, not a negative count.
        if (diffSeconds < 0) {
            return formatMonthDay(timestampSeconds)
        }

        return when {
            // Division floors and max keeps at least 1: 30 s gives 1 minute, 7200 s gives 2 hours.
            diffSeconds < 3600 -> "${max(1L, diffSeconds / 60)}分钟前"
            diffSeconds < 86400 -> "${max(1L, diffSeconds / 3600)}小时前"
            else -> formatMonthDay(timestampSeconds)
        }
    }

    private fun formatMonthDay(timestampSeconds: Long): String {
        // Seconds are scaled to milliseconds; the default time zone and locale apply.
        return SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(timestampSeconds * 1000))
    }

    fun formatInteractionText(num: Int?, defaultText: String): String {
        val value = num ?: 0
        // Null, zero and negative counts all show defaultText.
        return if (value > 0) value.toString() else defaultText
    }


}
