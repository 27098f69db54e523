/*
 * Tests payment reminders through the add screen and the reminder list. add() fills in the event,
 * confirms the date picker at its preset date, saves and waits for the add screen to finish.
 * confirm() accepts the dialog shown last, which every finish and delete asks for. The second test
 * keeps the list screen open throughout and watches its cover view, which shows only while no open
 * reminder exists. It then checks through the API that neither the open nor the finished list
 * keeps anything.
 */
package com.quadevex.pmtmerchants.ui.medicaltool

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.root
import com.quadevex.pmtmerchants.Screens.rows
import com.quadevex.pmtmerchants.Screens.waitForText
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminder
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminderAdd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Payment reminders: one added with a date from the picker is stored and listed; reminders are
 * finished and deleted, and the 暂无回款提醒 cover follows whether any reminder is open.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentReminderTest : ServerTest() {
    /** Fills in the add screen with [event] and a date from the picker, and saves. */
    private fun add(add: Activity, event: String) {
        add.findViewById<EditText>(R.id.et_event_name).setText(event)
        add.findViewById<View>(R.id.ll_choose_date).performClick()
        // The picker is confirmed without choosing, so the reminder keeps the date the dialog
        // opens with.
        waitForText(Screens.dialog(), "确定").performClick()
        add.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { add.isFinishing }
        assertTrue(add.isFinishing)
    }

    /** Taps the confirm button of the dialog shown last. */
    private fun confirm() = Screens.dialog().findViewById<View>(com.norvezo.ui.R.id.bt_confirm).performClick()

    @Test
    fun addedReminderIsListed() {
        TestServer.loginAs(app, "13600003333")
        val event = "张记药行回款 8000 元"
        // The add screen is built directly rather than reached from the list, so the list built
        // after it has to load the reminder from the server.
        add(Robolectric.buildActivity(ActivityPaymentReminderAdd::class.java).setup().get(), event)

        val list = Robolectric.buildActivity(ActivityPaymentReminder::class.java).setup().get()
        waitForText(root(list), event)
    }

    @Test
    fun remindersAreFinishedAndDeletedAndTheCoverFollowsTheOpenOnes() {
        TestServer.loginAs(app, "13600003334")
        Screens.openTool("回款提醒")
        val screen = next(ActivityPaymentReminder::class.java)
        val cover = screen.findViewById<View>(R.id.ll_none_notice)
        waitForText(root(screen), "暂无回款提醒")

        // bt_add_two sits on the empty cover; once a reminder exists, the second add goes through
        // bt_add instead.
        screen.findViewById<View>(R.id.bt_add_two).performClick()
        add(next(ActivityPaymentReminderAdd::class.java), "张记药行回款")
        TestServer.runMainLooperUntil { !cover.isShown }
        assertTrue(!cover.isShown)
        screen.findViewById<View>(R.id.bt_add).performClick()
        add(next(ActivityPaymentReminderAdd::class.java), "李记药行回款")

        // Finished from the list: it moves to 已完成, where it is deleted.
        waitForText(root(screen), "张记药行回款")
        rows(root(screen), "张记药行回款").single().findViewById<View>(R.id.bt_complete).performClick()
        confirm()
        // A function rather than a value, so the rows are looked up again on each poll; it stays
        // null until the finished reminder is shown with a delete button.
        fun finishedRow() = rows(root(screen), "张记药行回款").singleOrNull()?.findViewById<View>(R.id.iv_delete)
        TestServer.runMainLooperUntil { finishedRow() != null }
        finishedRow()!!.performClick()
        confirm()
        // Waits until no row with that event is left on screen.
        TestServer.runMainLooperUntil { rows(root(screen), "张记药行回款").isEmpty() }

        // The last open one is deleted from its edit screen: the cover comes back.
        Screens.tapRow(root(screen), "李记药行回款")
        next(ActivityPaymentReminderAdd::class.java).findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        TestServer.runMainLooperUntil { cover.isShown }
        assertTrue(cover.isShown)
        val token = Screens.token(app)
        // is_finish no and yes select the open and the finished lists; both must be empty after
        // the two deletes.
        for (finished in listOf("no", "yes")) {
            val stored = TestServer.call("api/AcctSales/reminderList", mapOf("page" to "1", "limit" to "10", "is_finish" to finished), token)
            assertEquals(0, stored["data"].asJsonArray.size())
        }
    }
}
