/*
 * Covers invoices for a paid VIP order, with the server's invoice record read back through
 * orderInfo after each step. paidOrder logs a user in, keeps the token in the class field that
 * invoice and applyOnServer depend on, and pays a new order. Tests that don't need the form to
 * apply call applyOnServer and let the backend's reviewInvoice issue or reject the invoice. The
 * order list's single row names the invoice's state on its button, and tapInvoiceButton returns
 * the screen that button starts. The last test manages invoice titles separately, through the
 * title manager and its list endpoint.
 */
package com.quadevex.pmtmerchants.ui.user

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceAddOrEdit
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceApply
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceApplyDetail
import com.quadevex.pmtmerchants.ui.user.activity.ActivityInvoiceManager
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserOrderList
import java.io.ByteArrayOutputStream
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Invoices of a paid VIP order: applying (ordinary and special, with the form's rules), the
 * issued invoice's detail and download, a rejected one re-applied, and the invoice titles.
 */
@RunWith(RobolectricTestRunner::class)
class InvoiceJobsTest : ServerTest() {
    /**
     * The token is set by paidOrder or by the title test. invoice and applyOnServer read it, so
     * they throw if called before it has been set.
     */
    private lateinit var token: String

    /** Logs [phone] in and gives it a paid order: its id and order number. */
    private fun paidOrder(phone: String): Pair<String, String> {
        TestServer.loginAs(app, phone)
        token = Screens.token(app)
        // newVipOrder answers the order's id and its order number. The order is marked paid by its
        // number, and the pair is returned unchanged.
        return TestServer.newVipOrder(token).also { TestServer.backend.markOrderPaid(it.second) }
    }

    /**
     * Answers null when the order has no invoice field or when that field is not a JSON object.
     * The special-invoice test uses this to prove nothing was stored.
     */
    private fun invoice(orderId: String): JsonObject? =
        TestServer.call("api/VipOrder/orderInfo", mapOf("id" to orderId), token)["invoice"]?.takeIf { it.isJsonObject }?.asJsonObject

    /**
     * Applies straight through the API for an ordinary invoice with a personal title, so the issue
     * and reject tests skip the form.
     */
    private fun applyOnServer(orderId: String) = TestServer.call("api/VipOrder/applyInvoice", mapOf("id" to orderId,
        "invoice_type" to "ordinary", "title_type" to "personal", "title_name" to "张三", "contact_email" to "zhang@example.com"), token)

    /** Opens the order list and taps the order's invoice button, which reads [button]: the screen it starts. */
    private fun tapInvoiceButton(button: String): Intent {
        val list = Robolectric.buildActivity(ActivityUserOrderList::class.java).setup().get()
        // The order list must hold a single row, and that row's texts must include the expected
        // label: 申请开票 before applying, 查看发票 once issued, 已驳回 after a rejection.
        assertTrue(Screens.rowTexts(list.findViewById(R.id.rl_recycler), 1).single().contains(button))
        list.findViewById<View>(R.id.bt_apply_invoice).performClick()
        return Screens.nextStarted()
    }

    private fun openApplyForm(): ActivityInvoiceApply = Screens.open(tapInvoiceButton("申请开票"), ActivityInvoiceApply::class.java)

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * With the form left at its default invoice type, entering a tax number makes the stored title
     * type "enterprise". The new application waits with status "review".
     */
    @Test
    fun ordinaryInvoiceForAnEnterpriseTitleIsApplied() {
        val (id, _) = paidOrder("13700006601")
        val form = openApplyForm().window.decorView
        form.type(R.id.et_title_name, "示例信息科技有限公司")
        form.type(R.id.et_tax_sn, "91330100MA2B3C4D5E")
        form.type(R.id.et_contact_email, "finance@example.com")
        form.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { ShadowToast.showedToast("申请成功") }

        val stored = invoice(id)!!
        assertEquals(listOf("review", "ordinary", "enterprise", "示例信息科技有限公司", "91330100MA2B3C4D5E", "finance@example.com"),
            listOf("status", "invoice_type", "title_type", "title_name", "tax_sn", "contact_email").map { stored[it].asString })
    }

    @Test
    fun specialInvoiceNeedsAnEnterpriseTitleAValidEmailAndTheBankDetails() {
        val (id, _) = paidOrder("13700006602")
        val screen = openApplyForm()
        val form = screen.window.decorView
        form.findViewById<View>(R.id.rb_invoice_pro).performClick()
        // Selecting the special invoice disables the personal title option. The looper is pumped
        // for the full limit so that change is applied before it is checked.
        TestServer.runMainLooperUntil(1_000) { false }
        assertFalse(form.findViewById<View>(R.id.rb_title_type_personal).isEnabled)

        form.type(R.id.et_title_name, "示例信息科技有限公司")
        form.type(R.id.et_tax_sn, "91330100MA2B3C4D5E")
        form.type(R.id.et_contact_email, "finance#example.com")
        form.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil(1_000) { false }
        // The email is checked before the bank details: with an invalid email the toast names the
        // email, and once it is fixed the next missing field, the bank name, is reported.
        assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast())
        form.type(R.id.et_contact_email, "finance@example.com")
        form.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil(1_000) { false }
        assertEquals("请输入开户银行", ShadowToast.getTextOfLatestToast())
        // Neither rejected submit stored anything, so the order still has no invoice.
        assertEquals(null, invoice(id))

        form.type(R.id.et_bank_name, "示例银行城东支行")
        form.type(R.id.et_bank_sn, "6222000011112222")
        form.type(R.id.et_company_addr, "示例市城东路 1 号")
        form.type(R.id.et_company_tel, "0571-88880000")
        form.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { screen.isFinishing }
        val stored = invoice(id)!!
        // With every bank field filled in, the submit closes the form and stores a special invoice
        // under the enterprise title.
        assertEquals(listOf("special", "enterprise", "示例银行城东支行", "6222000011112222", "示例市城东路 1 号", "0571-88880000"),
            listOf("invoice_type", "title_type", "bank_name", "bank_sn", "company_addr", "company_tel").map { stored[it].asString })
    }

    /**
     * Passing a file name and no reason to reviewInvoice issues the invoice. The detail screen
     * then shows its state and the title, and saves the server's PDF to the Downloads collection
     * under a name built from the order number.
     */
    @Test
    fun issuedInvoiceIsShownAndDownloadedToDownloads() {
        val (id, sn) = paidOrder("13700006603")
        applyOnServer(id)
        TestServer.backend.reviewInvoice(sn, "invoice.pdf", null)

        val detail = Screens.open(tapInvoiceButton("查看发票"), ActivityInvoiceApplyDetail::class.java)
        TestServer.runMainLooperUntil { Screens.texts(detail.window.decorView).contains("开票状态：已开票") }
        assertTrue(Screens.texts(detail.window.decorView).containsAll(listOf("开票状态：已开票", "张三", "下载发票")))

        val resolver = shadowOf(detail.contentResolver)
        val saved = ByteArrayOutputStream()
        // The screen's first insert gets row 1.
        resolver.registerOutputStream(android.net.Uri.parse("${MediaStore.Downloads.EXTERNAL_CONTENT_URI}/1"), saved)
        detail.findViewById<View>(R.id.btInvoiceDownload).performClick()
        TestServer.runMainLooperUntil { ShadowToast.showedToast("已保存到下载目录：invoice_$sn.pdf") }
        assertTrue(ShadowToast.showedToast("已保存到下载目录：invoice_$sn.pdf"))
        // Exactly one insert must go to the Downloads collection, carrying the file name and the
        // relative path "Download".
        val insert = resolver.insertStatements.single { it.uri == MediaStore.Downloads.EXTERNAL_CONTENT_URI }.contentValues
        assertEquals("invoice_$sn.pdf", insert.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("Download", insert.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertArrayEquals(URL(TestServer.backend.baseUrl() + "files/invoice.pdf").readBytes(), saved.toByteArray())
    }

    /**
     * Passing no file and a reason to reviewInvoice rejects the invoice. The detail screen shows
     * the reason, and its 重新申请 button starts the apply form, which is checked only by class name.
     */
    @Test
    fun rejectedInvoiceShowsTheReasonAndCanBeAppliedForAgain() {
        val (id, sn) = paidOrder("13700006604")
        applyOnServer(id)
        TestServer.backend.reviewInvoice(sn, null, "抬头与税号不符")

        val detail = Robolectric.buildActivity(ActivityInvoiceApplyDetail::class.java, tapInvoiceButton("已驳回")).setup().get()
        TestServer.runMainLooperUntil { Screens.texts(detail.window.decorView).contains("开票状态：已驳回") }
        assertTrue(Screens.texts(detail.window.decorView).containsAll(listOf("开票状态：已驳回", "驳回原因：抬头与税号不符", "重新申请")))
        detail.findViewById<View>(R.id.bt_re_apply).performClick()
        assertEquals(ActivityInvoiceApply::class.java.name, Screens.nextStarted().component!!.className)
    }

    @Test
    fun invoiceTitleIsAddedEditedMadeDefaultAndDeleted() {
        TestServer.loginAs(app, "13700006605")
        token = Screens.token(app)
        // Lists every title type from the first page of ten. The test relies on the user having at
        // most one title at any time.
        fun titles() = TestServer.call("api/UserInvoice/invoiceList", mapOf("page" to "1", "limit" to "10", "title_type" to "all"), token)["list"].asJsonArray.map { it.asJsonObject }
        val manager = Robolectric.buildActivity(ActivityInvoiceManager::class.java).setup().get()
        val list = manager.findViewById<RecyclerView>(R.id.rl_recycler)
        manager.findViewById<View>(R.id.bt_add_invoice).performClick()
        val add = Robolectric.buildActivity(ActivityInvoiceAddOrEdit::class.java, Screens.nextStarted()).setup().get()
        add.window.decorView.type(R.id.et_title_name, "示例信息科技有限公司")
        add.window.decorView.type(R.id.et_tax_sn, "91330100MA2B3C4D5E")
        add.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { add.isFinishing }
        // A title saved with a tax number is stored as "enterprise" and is not the default.
        val added = titles().single()
        assertEquals(listOf("enterprise", "示例信息科技有限公司", "91330100MA2B3C4D5E", "no"),
            listOf("title_type", "title_name", "tax_sn", "is_default").map { added[it].asString })
        assertTrue(Screens.rowTexts(list, 1).single().containsAll(listOf("示例信息科技有限公司", "税号：91330100MA2B3C4D5E")))

        // With a single row, the ids found under the list belong to that row's edit, default and
        // delete controls.
        list.findViewById<View>(R.id.tv_edit).performClick()
        val edit = Robolectric.buildActivity(ActivityInvoiceAddOrEdit::class.java, Screens.nextStarted()).setup().get()
        assertEquals("示例信息科技有限公司", edit.findViewById<EditText>(R.id.et_title_name).text.toString())
        edit.window.decorView.type(R.id.et_title_name, "示例信息科技（杭州）有限公司")
        edit.findViewById<View>(R.id.bt_save).performClick()
        TestServer.runMainLooperUntil { edit.isFinishing }
        // The edit changes the stored title in place, and single() shows no second title was
        // added.
        assertEquals("示例信息科技（杭州）有限公司", titles().single()["title_name"].asString)

        list.findViewById<View>(R.id.ll_default).performClick()
        TestServer.runMainLooperUntil { ShadowToast.showedToast("设置成功") }
        assertEquals("yes", titles().single()["is_default"].asString)

        list.findViewById<View>(R.id.iv_delete).performClick()
        // The delete asks for confirmation in a dialog. After its confirm button, the list
        // endpoint returns no titles at all.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_confirm).performClick()
        TestServer.runMainLooperUntil { ShadowToast.showedToast("删除成功") }
        assertEquals(emptyList<JsonObject>(), titles())
    }
}
