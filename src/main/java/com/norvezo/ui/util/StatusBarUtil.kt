/*
 * Adjusts an activity window's status bar: its color together with the icon shade, a transparent
 * edge-to-edge mode, and a top margin that keeps a view below the bar.
 */
package com.norvezo.ui.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat

object StatusBarUtil {

    /**
     * 设置状态栏颜色及字体颜色（darkFont 为 true 时字体为深色）
     */
    @JvmStatic
    fun setStatuBarAndFontColor(activity: Activity, @ColorInt color: Int, darkFont: Boolean) {
        val window = activity.window
        window.statusBarColor = color
        // A light status bar appearance draws dark icons, so darkFont maps onto it directly.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkFont
    }

    /**
     * 内容延伸到状态栏下，状态栏透明
     */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 给 view 加上与状态栏等高的上边距
     */
    @JvmStatic
    fun addMarginTopEqualStatusBarHeight(view: View, context: Context) {
        // A view with no layout params, or with params that carry no margins, is left untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // The height is added rather than set, so calling this twice adds it twice.
        params.topMargin += getStatusBarHeight(context)
        view.layoutParams = params
    }

    private fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is absent, and the margin then grows by 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
