/*
 * Formats times as text in the device's default locale and time zone. formatCurrentDate7 takes
 * seconds, multiplies them by 1000 for Date, and gives an empty string for null.
 */
package com.norvezo.ui.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * A new SimpleDateFormat per call means its mutable state is never shared between threads.
     */
    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    /** 当前时间，yyyy-MM-dd HH:mm */
    @JvmStatic
    fun formatCurrentDate1(): String = format("yyyy-MM-dd HH:mm", Date())

    /** 当前日期，yyyy-MM-dd */
    @JvmStatic
    fun formatCurrentDate5(): String = formatCurrentDate6(Date())

    /** 指定日期，yyyy-MM-dd */
    @JvmStatic
    fun formatCurrentDate6(date: Date): String = format("yyyy-MM-dd", date)

    /** 秒级时间戳，yyyy-MM-dd HH:mm；空值为空串 */
    @JvmStatic
    fun formatCurrentDate7(seconds: Long?): String =
        seconds?.let { format("yyyy-MM-dd HH:mm", Date(it * 1000)) } ?: ""
}
