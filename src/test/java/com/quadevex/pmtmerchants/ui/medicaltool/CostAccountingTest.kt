/*
 * Tests the cost accounting tools. The list must show records posted straight to the server. A
 * processing record goes through the add screen and the calculation screen, then back to the list.
 * The add screen hands its figures to the calculation screen, which shows each formula and saves
 * the record. Tapping the record in the list later reopens both screens in order, so next() is
 * called once for each. The list activity stays open throughout, and its root is read again after
 * each save.
 */
package com.quadevex.pmtmerchants.ui.medicaltool

import android.view.View
import android.widget.EditText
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
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingAdd
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingCalculate
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityCostAccountingList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 成本核算 from the tools tab: the list, and a processing cost calculated, shown with its formulas, saved and edited. */
@RunWith(RobolectricTestRunner::class)
class CostAccountingTest : ServerTest() {
    @Test
    fun listShowsEachRecordWithItsTypeDateAndRemark() {
        TestServer.loginAs(app, "13700003001")
        val token = Screens.token(app)
        // Both records are posted with the API's field names. The processing one has a remark; the
        // merge one has none and gives its items in merge_list as a JSON string.
        TestServer.call("api/AcctSales/costSet", mapOf("id" to "0", "name" to "黄芪加工", "type" to "processing", "costs_price" to "20",
            "costs_num" to "500", "total_weight" to "400", "datetime" to "2025-03-01", "remarks" to "头茬"), token)
        TestServer.call("api/AcctSales/costSet", mapOf("id" to "0", "name" to "党参合并", "type" to "merge",
            "merge_list" to """[{"num":"10","price":"30"}]""", "datetime" to "2025-04-02"), token)

        Screens.openTool("成本核算")
        val list = root(next(ActivityCostAccountingList::class.java))
        // Type processing is shown as 加工成本核算, the date-only datetime gains 00:00, and the remark
        // is prefixed with 备注：.
        assertEquals(listOf("加工成本核算", "2025-03-01 00:00", "备注：头茬"),
            listOf(rowText(list, "黄芪加工", R.id.tv_cost_accounting_name), rowText(list, "黄芪加工", R.id.tv_date), rowText(list, "黄芪加工", R.id.tv_remark)))
        assertEquals("合并成本核算", rowText(list, "党参合并", R.id.tv_cost_accounting_name))
        // With no remark the remark view is hidden rather than shown empty.
        assertEquals(View.GONE, inRow(list, "党参合并", R.id.tv_remark).visibility)
    }

    @Test
    fun processingCostIsCalculatedShownSavedAndEdited() {
        TestServer.loginAs(app, "13700003002")
        Screens.openTool("成本核算")
        val list = next(ActivityCostAccountingList::class.java)
        list.findViewById<View>(R.id.bt_add).performClick()
        // The type dialog is confirmed as it opens; its default is the processing type, as the
        // title checked next shows.
        waitForText(Screens.dialog(), "确定").performClick()

        val add = next(ActivityCostAccountingAdd::class.java)
        assertEquals("加工成本核算", add.findViewById<TextView>(R.id.tv_cost_accounting_name).text.toString())
        add.findViewById<EditText>(R.id.et_title).setText("黄芪加工")
        add.findViewById<EditText>(R.id.et_purchase_unit_price).setText("20")
        add.findViewById<EditText>(R.id.et_purchase_quantity).setText("500")
        add.findViewById<EditText>(R.id.et_purchase_net_weight).setText("400")
        add.findViewById<View>(R.id.bt_calculate).performClick()

        val result = next(ActivityCostAccountingCalculate::class.java)
        // Worked through: 20 × 500 = 10000.00 as the purchase amount, then 10000.00 ÷ 400 net
        // weight = 25.00 per unit after processing.
        waitForText(root(result), "10000.00")
        assertEquals("采购金额 = 20 × 500 = 10000.00", formulaLine(root(result), "采购金额"))
        assertEquals("加工后成本单价 = 10000.00 ÷ 400 = 25.00", formulaLine(root(result), "加工后成本单价"))
        // Tapping the formula label opens a dialog with the formulas in words rather than in
        // figures.
        result.findViewById<View>(R.id.tv_calculate_formula).performClick()
        waitForText(Screens.dialog(), "采购金额 = 采购单价 × 采购数量")
        result.findViewById<View>(R.id.bt_update).performClick()
        TestServer.runMainLooperUntil { result.isFinishing }
        tapRow(root(list), "黄芪加工")

        // Editing reopens the record, calculates it again and saves it with a remark.
        next(ActivityCostAccountingAdd::class.java)
        val edited = next(ActivityCostAccountingCalculate::class.java)
        assertEquals("采购金额 = 20 × 500 = 10000.00", formulaLine(root(edited), "采购金额"))
        edited.findViewById<EditText>(R.id.et_remarks).setText("二次核算")
        edited.findViewById<View>(R.id.bt_update).performClick()
        waitForText(root(list), "备注：二次核算")
        val stored = TestServer.call("api/AcctSales/costList", mapOf("page" to "1", "limit" to "10"), Screens.token(app))["data"].asJsonArray
        // One name after two saves: the edit updated the record instead of adding a second one.
        assertEquals(listOf("黄芪加工"), stored.map { it.asJsonObject["name"].asString })
    }
}
