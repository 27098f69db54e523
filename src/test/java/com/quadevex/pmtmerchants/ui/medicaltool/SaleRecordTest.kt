/*
 * Tests sales bookkeeping: the year list, adding and editing a record, and the monthly statistics.
 * bookTwoSales posts two records dated now straight to the server, so the list and the statistics
 * open on known totals. The other tests go from the tools tab through the list, add and
 * calculation screens with next(), then check the list again. month builds the heading the screens
 * use for the current month. pickOption drives the option pickers that the calculation screen
 * opens. The year list test starts the main screen itself and closes its controller when done.
 */
package com.quadevex.pmtmerchants.ui.medicaltool

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.formulaLine
import com.quadevex.pmtmerchants.Screens.inRow
import com.quadevex.pmtmerchants.Screens.rowText
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.root
import com.quadevex.pmtmerchants.Screens.tapRow
import com.quadevex.pmtmerchants.Screens.waitForText
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecord
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecordAdd
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleRecordCalculate
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleStatistics
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivitySaleStatisticsItemList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 销售记账: the year's list (from the home workspace of a VIP), a record with its figures and payment reminder, and the statistics. */
@RunWith(RobolectricTestRunner::class)
class SaleRecordTest : ServerTest() {
    /**
     * Read when the test object is created; bookTwoSales dates its records with a fresh Date
     * instead.
     */
    private val today = Calendar.getInstance()
    /**
     * Calendar.MONTH counts from 0, hence the + 1; for March the heading reads 3月 after the year,
     * with no leading zero.
     */
    private val month = "${today.get(Calendar.YEAR)}年${today.get(Calendar.MONTH) + 1}月"

    /** Two records booked today: 三七销售 paid (profit 2000.00), 当归销售 unpaid with the event 当归尾款 (profit 100.00). */
    private fun bookTwoSales() {
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        // Figures are sales quantity, sales price, purchase quantity, purchase price and paid
        // flag. For 三七, sales are 100 × 50 = 5000 and cost is 100 × 30 = 3000, giving a profit of
        // 2000. For 当归, sales are 10 × 20 = 200 and cost is 10 × 10 = 100, giving a profit of 100.
        // With no other costs and no tax, gross and net both total 2100 on 5200 in sales.
        for ((name, figures) in listOf("三七销售" to listOf("100", "50", "100", "30", "yes"), "当归销售" to listOf("10", "20", "10", "10", "no"))) {
            TestServer.call("api/AcctSales/salesSet", mapOf("id" to "0", "name" to name, "sales_num" to figures[0], "sales_price" to figures[1],
                "buy_num" to figures[2], "buy_price" to figures[3], "other_costs" to "[]", "post_date" to date, "is_pay" to figures[4],
                "reminder_name" to "当归尾款"), Screens.token(app))
        }
    }

    /** Chooses option [index] in the options picker shown last. */
    private fun pickOption(index: Int) {
        val picker = Screens.dialog()
        // Hidden pickers in the dialog are passed over; setting value chooses the option directly
        // before the dialog is confirmed.
        Screens.views(picker).filterIsInstance<NumberPicker>().first { it.isShown }.value = index
        waitForText(picker, "确定").performClick()
    }

    @Test
    fun yearListFromTheHomeWorkspaceShowsTotalsMonthsAndRecords() {
        // A VIP login is used because this test reaches the list through the home workspace's
        // sales entry; the other tests use the tools tab.
        Screens.loginAsVip(app, "13700004001")
        bookTwoSales()
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val entry = controller.get().findViewById<View>(R.id.ll_sale_amount)
        TestServer.runMainLooperUntil { entry.isShown }
        // Drops the activities started while the main screen was set up, so next() below takes the
        // one the tap starts.
        Screens.forgetStarted()
        entry.performClick()

        val list = next(ActivitySaleRecord::class.java)
        // The month row appears only after the list loads, so the totals are read after waiting
        // for it.
        waitForText(root(list), "${month}份")
        fun shown(id: Int) = list.findViewById<TextView>(id).text.toString()
        assertEquals(listOf("5200.00元", "2100.00元", "2100.00元"), listOf(shown(R.id.tv_sales_amount), shown(R.id.tv_gross_profit), shown(R.id.tv_not_profit)))
        assertEquals("销售总额5200.00元  毛利2100.00元  净利2100.00元", rowText(root(list), "${month}份", R.id.tv_statistics_info))
        assertEquals(listOf("已付款", "2000.00元"), listOf(rowText(root(list), "三七销售", R.id.tv_pay_status), rowText(root(list), "三七销售", R.id.tv_amount)))
        // Both records carry the reminder name, but it is checked on the unpaid one, which shows
        // 未付款.
        assertEquals(listOf("未付款", "当归尾款"), listOf(rowText(root(list), "当归销售", R.id.tv_pay_status), rowText(root(list), "当归销售", R.id.tv_reminder)))
        controller.close()
    }

    @Test
    fun emptyListOffersToAddARecord() {
        TestServer.loginAs(app, "13700004002")
        Screens.openTool("销售记录")
        val list = next(ActivitySaleRecord::class.java)
        val add = list.findViewById<View>(R.id.rl_recycler)
        // The add row sits inside the list's container and may not exist yet, hence the null-safe
        // check.
        TestServer.runMainLooperUntil { add.findViewById<View>(R.id.ll_add)?.isShown == true }
        add.findViewById<View>(R.id.ll_add).performClick()
        next(ActivitySaleRecordAdd::class.java)
    }

    @Test
    fun recordIsCalculatedSavedWithItsReminderAndPaidLater() {
        TestServer.loginAs(app, "13700004003")
        val token = Screens.token(app)
        Screens.openTool("销售记录")
        val list = next(ActivitySaleRecord::class.java)
        list.findViewById<View>(R.id.bt_add).performClick()
        val add = next(ActivitySaleRecordAdd::class.java)
        add.findViewById<EditText>(R.id.et_contract_title).setText("三七销售")
        add.findViewById<EditText>(R.id.et_sales_quantity).setText("100")
        add.findViewById<EditText>(R.id.et_sales_price).setText("50")
        add.findViewById<EditText>(R.id.et_purchase_quantity).setText("100")
        add.findViewById<EditText>(R.id.et_purchase_price).setText("30")
        add.findViewById<EditText>(R.id.et_tax_rate).setText("3")
        (inRow(root(add), "人工费(元)", R.id.et_cost_value) as EditText).setText("200")
        add.findViewById<View>(R.id.bt_calculate).performClick()

        val result = next(ActivitySaleRecordCalculate::class.java)
        fun shown(id: Int) = result.findViewById<TextView>(id).text.toString()
        // Worked through: sales are 100 × 50 = 5000.00 and gross is 5000 − 100 × 30 = 2000.00. Tax
        // is 3% of 5000 = 150.00, so net = 2000 − 150 − 200 labour = 1650.00.
        assertEquals(listOf("5000.00", "2000.00", "1650.00"), listOf(shown(R.id.tv_sales_amount_value), shown(R.id.tv_gross_profit_value), shown(R.id.tv_not_profit_value)))
        assertEquals("净利润   =   2000.00 − 150.00 − 200.00   =   1650.00", formulaLine(root(result), "净利润"))
        result.findViewById<View>(R.id.ll_is_pay).performClick()
        // Option 0 is 未付款, as the list shows after saving; option 1, used when editing, is 已付款.
        pickOption(0)
        result.findViewById<View>(R.id.ll_event_name).performClick()
        Screens.dialog().findViewById<EditText>(R.id.et_content).setText("三七尾款")
        Screens.dialog().findViewById<View>(R.id.bt_confirm).performClick()
        result.findViewById<View>(R.id.ll_payment_reminder_time).performClick()
        // The reminder time picker is confirmed at its preset value; the list then shows the
        // reminder name followed by a space and that time.
        waitForText(Screens.dialog(), "确定").performClick()
        result.findViewById<View>(R.id.bt_save).performClick()

        waitForText(root(list), "三七销售")
        assertEquals("未付款", rowText(root(list), "三七销售", R.id.tv_pay_status))
        assertTrue(rowText(root(list), "三七销售", R.id.tv_reminder).startsWith("三七尾款 "))
        // Names of the reminders not yet finished, read from the server with the token taken right
        // after login.
        fun openReminders() = TestServer.call("api/AcctSales/reminderList", mapOf("page" to "1", "limit" to "10", "is_finish" to "no"), token)["data"]
            .asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(listOf("三七尾款"), openReminders())

        // Paid later: the record is edited to 已付款 and its reminder is done.
        tapRow(root(list), "三七销售")
        // Tapping a record reopens the add screen, which passes on to the calculation screen; both
        // are taken from next() in order.
        next(ActivitySaleRecordAdd::class.java)
        val edit = next(ActivitySaleRecordCalculate::class.java)
        assertEquals("三七尾款", edit.findViewById<TextView>(R.id.tv_event_name).text.toString())
        edit.findViewById<View>(R.id.ll_is_pay).performClick()
        pickOption(1)
        edit.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { edit.isFinishing }
        waitForText(root(list), "已付款")
        // Once the record is marked paid, its reminder leaves the open list, so none is left
        // there.
        assertEquals(emptyList<String>(), openReminders())
    }

    @Test
    fun statisticsShowTheMonthAndItsRecords() {
        TestServer.loginAs(app, "13700004004")
        bookTwoSales()
        Screens.openTool("销售记录")
        next(ActivitySaleRecord::class.java).findViewById<View>(R.id.tv_statistics).performClick()

        val statistics = next(ActivitySaleStatistics::class.java)
        // The month row's amount is the month's profit, 2000 + 100 = 2100.00, while the header
        // shows the 5200.00 sales total.
        assertEquals("2100.00元", rowText(root(statistics), month, R.id.tv_amount))
        assertEquals("5200.00元", statistics.findViewById<TextView>(R.id.tv_sales_amount).text.toString())
        tapRow(root(statistics), month)

        val records = next(ActivitySaleStatisticsItemList::class.java)
        // The month's record list repeats the totals line of the year list for the same two
        // records.
        assertEquals("销售总额5200.00元  毛利2100.00元  净利2100.00元", records.findViewById<TextView>(R.id.tv_statistics_info).text.toString())
        waitForText(root(records), "三七销售")
        waitForText(root(records), "当归销售")
    }
}
