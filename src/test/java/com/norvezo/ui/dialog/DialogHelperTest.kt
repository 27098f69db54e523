/*
 * Checks under Robolectric that DialogHelper's two-button dialog fills its title, message and both
 * buttons from the given strings, and that tapping confirm reports BUTTON_POSITIVE to the listener
 * and dismisses the dialog.
 */
package com.norvezo.ui.dialog

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvezo.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogHelperTest {

    @Test
    fun twoButtonDialogShowsItsTextsAndCallsBackOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicks = mutableListOf<Int>()

        val dialog = DialogHelper.showNomalDialog(
            activity, "提示", "是否删除？", "删除", "取消",
            { _, which -> clicks += which }
        )
        // Runs pending main-looper work so the dialog is laid out and showing before its views are
        // read.
        ShadowLooper.idleMainLooper()

        assertTrue(dialog.isShowing)
        fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        assertEquals("提示", text(R.id.tv_title))
        assertEquals("是否删除？", text(R.id.tv_message))
        assertEquals("删除", text(R.id.bt_confirm))
        assertEquals("取消", text(R.id.bt_cancel))

        dialog.findViewById<TextView>(R.id.bt_confirm).performClick()
        // Exactly one callback is expected, so a second entry or a BUTTON_NEGATIVE value fails the
        // test.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), clicks)
        assertFalse(dialog.isShowing)
    }
}
