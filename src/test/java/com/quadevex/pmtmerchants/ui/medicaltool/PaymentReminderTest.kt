package com.quadevex.pmtmerchants.ui.medicaltool

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminder
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityPaymentReminderAdd
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A payment reminder added with a date from the picker is stored and listed among the reminders. */
@RunWith(RobolectricTestRunner::class)
class PaymentReminderTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()

        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
    }

    @Test
    fun addedReminderIsListed() {
        TestServer.loginAs(RuntimeEnvironment.getApplication(), "13600003333")
        val event = "张记药行回款 8000 元"

        val add = Robolectric.buildActivity(ActivityPaymentReminderAdd::class.java).setup().get()
        add.findViewById<EditText>(R.id.et_event_name).setText(event)
        add.findViewById<View>(R.id.ll_choose_date).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        views(picker).first { it is TextView && it.text == "确定" }.performClick()
        add.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { add.isFinishing }
        assertTrue(add.isFinishing)

        val list = Robolectric.buildActivity(ActivityPaymentReminder::class.java).setup().get()
        val shown = { views(list.window.decorView).any { it is TextView && it.text.toString().contains(event) } }
        TestServer.runMainLooperUntil { shown() }
        assertTrue(shown())
    }
}
