/*
 * Stateless Android helpers: hiding the soft keyboard on a touch outside the field, converting dp
 * to pixels and opening the dialer.
 */
package com.norvezo.ui.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object AppUtils {

    /**
     * 点击输入框以外的区域时收起键盘
     */
    @JvmStatic
    fun hideKeyboard(ev: MotionEvent, currentFocus: View?, activity: Activity) {
        if (currentFocus !is EditText) return
        val rect = Rect()
        // The visible rect and rawX/rawY are both in screen coordinates, so the hit test holds
        // wherever the view sits.
        currentFocus.getGlobalVisibleRect(rect)
        if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            currentFocus.clearFocus()
        }
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5,
        // truncated to 28 px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 打开拨号界面
     */
    @JvmStatic
    fun callPhone(context: Context, phone: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
