/*
 * Exercises paying VIP orders created by TestServer.newVipOrder, which returns an id and an order
 * number. Alipay is observed through PayTask.ORDERS and WeChat through WeChatTestHost. Bank
 * transfer uploads a proof image and moves the order to review. login must run first in every
 * test, because each helper reads the lateinit token. Order status and the user's vip_status are
 * read back from the server after each step.
 */
package com.quadevex.pmtmerchants.ui.user

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.global.view.PicImageView
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserOrderList
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPay
import com.quadevex.stub.host.WeChatTestHost
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Paying a VIP order with Alipay or by bank transfer with proof, the platform's review of the
 * transfer, and the order list's statuses and buttons. Orders are created on the server (buying
 * has its own test); only the test's own reviewer steps pay them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class VipPaymentTest : ServerTest() {
    /**
     * Set by login; reading it before login throws UninitializedPropertyAccessException.
     */
    private lateinit var token: String

    private fun login(phone: String) {
        TestServer.loginAs(app, phone)
        token = Screens.token(app)
    }

    private fun newOrder() = TestServer.newVipOrder(token)

    private fun order(id: String): JsonObject = TestServer.call("api/VipOrder/orderInfo", mapOf("id" to id), token)

    private fun vipStatus() = TestServer.call("api/user/getUserInfo", null, token)["vip_status"].asString

    /**
     * Returns the texts of each order row in rl_recycler, with count the number of rows expected.
     */
    private fun rows(list: ActivityUserOrderList, count: Int) = Screens.rowTexts(list.findViewById(R.id.rl_recycler), count)

    @Test
    fun alipayGetsTheServersOrderStringAndTheOrderStaysUnpaid() {
        login("13500005501")
        // Registering the Alipay app's launcher activity with the shadow package manager makes
        // Alipay appear installed to the pay screen.
        val alipay = ComponentName("com.eg.android.AlipayGphone", "com.eg.android.AlipayGphone.AlipayLogin")
        shadowOf(app.packageManager).addActivityIfNotPresent(alipay)
        shadowOf(app.packageManager).addIntentFilterForActivity(alipay,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val (id, sn) = newOrder()

        val list = Robolectric.buildActivity(ActivityUserOrderList::class.java).setup().get()
        rows(list, 1)
        list.findViewById<View>(R.id.bt_re_pay).performClick()
        val pay = Screens.next(ActivityUserPay::class.java)
        pay.findViewById<View>(R.id.ll_pay_alipay).performClick()
        pay.findViewById<View>(R.id.bt_confirm_pay).performClick()
        // The cancel toast marks the end of the Alipay flow, so the looper runs until it appears.
        TestServer.runMainLooperUntil { ShadowToast.showedToast("用户取消支付") }

        // single() fails unless exactly one order string was sent. It must start with the app id,
        // this order's number and the total 30.00 from the server.
        val orderStr = PayTask.ORDERS.single()
        assertTrue(orderStr, orderStr.startsWith("app_id=stub-alipay-app&out_trade_no=$sn&total_amount=30.00&"))
        assertTrue(ShadowToast.showedToast("用户取消支付"))
        // A cancelled payment keeps the pay screen open, leaves the order at wait_pay and does not
        // open VIP.
        assertFalse(pay.isFinishing)
        assertEquals("wait_pay", order(id)["status"].asString)
        assertNotEquals("open", vipStatus())
    }

    @Test
    fun bankTransferProofGoesToReviewAndTheReviewOpensVip() {
        login("13500005502")
        val (id, sn) = newOrder()
        val proof = File(app.cacheDir, "proof.png")
        // The proof's bytes are downloaded from the backend's files/logo.png so the upload can
        // later be compared byte for byte.
        proof.writeBytes(URL(TestServer.backend.baseUrl() + "files/logo.png").readBytes())

        val pay = Robolectric.buildActivity(ActivityUserPay::class.java, Intent().putExtra("orderId", id)).setup().get()
        pay.findViewById<View>(R.id.ll_pay_bank).performClick()
        // The picture picker's answer: one image picked, not yet uploaded.
        pay.findViewById<PicImageView>(R.id.piv_view).setAdapterData(listOf(LocalMedia(false, proof.path, "")))
        // With bank transfer chosen and a proof set, confirming uploads the image and starts the
        // order list.
        pay.findViewById<View>(R.id.bt_confirm_pay).performClick()
        val next = Screens.nextStarted()
        assertEquals(ActivityUserOrderList::class.java.name, next.component!!.className)
        assertTrue(ShadowToast.showedToast("已提交平台审核"))

        val stored = order(id)
        assertEquals("review", stored["status"].asString)
        // The order's single stored image URL must serve exactly the bytes written to the proof
        // file.
        assertArrayEquals(proof.readBytes(), URL(stored["images"].asJsonArray.single().asString).readBytes())
        // The list is built from the started intent, so it receives the same extras the pay screen
        // sent.
        val list = Robolectric.buildActivity(ActivityUserOrderList::class.java, next).setup().get()
        assertTrue(rows(list, 1).single().contains("审核中"))

        // A null reason passes the review, which opens VIP for the user.
        TestServer.backend.reviewTransfer(sn, null)
        assertEquals("open", vipStatus())
    }

    @Test
    fun choosingBankTransferAfterConfirmingWeChatStillPaysWithWeChat() {
        login("13500005504")
        val (id, _) = newOrder()
        WeChatTestHost.install(app)

        val pay = Robolectric.buildActivity(ActivityUserPay::class.java, Intent().putExtra("orderId", id)).setup().get()
        // The first confirm, made with no method chosen, starts a WeChat order request.
        pay.findViewById<View>(R.id.bt_confirm_pay).performClick()
        // 银行转账 is tapped before the server answers the WeChat order.
        pay.findViewById<View>(R.id.ll_pay_bank).performClick()
        // nextRequest takes the WeChat request. The later bank choice must not turn into a
        // transfer submission, so there is no review toast and the order stays at wait_pay.
        WeChatTestHost.nextRequest(app)
        assertFalse(ShadowToast.showedToast("已提交平台审核"))
        assertEquals("wait_pay", order(id)["status"].asString)
    }

    @Test
    fun orderListShowsEachStatusWithItsReasonAndButtons() {
        login("13500005503")
        newOrder()
        // Four orders end in four states: unpaid, a transfer review failed with 未收到转账, one marked
        // paid, and one paid with an invoice applied for.
        val (failId, failSn) = newOrder()
        TestServer.call("api/VipOrder/orderPay", mapOf("id" to failId, "pay_type" to "transfer", "images" to "files/logo.png"), token)
        TestServer.backend.reviewTransfer(failSn, "未收到转账")
        TestServer.backend.markOrderPaid(newOrder().second)
        val (invoicedId, invoicedSn) = newOrder()
        TestServer.backend.markOrderPaid(invoicedSn)
        TestServer.call("api/VipOrder/applyInvoice", mapOf("id" to invoicedId, "invoice_type" to "ordinary",
            "title_type" to "personal", "title_name" to "张三", "contact_email" to "zhang@example.com"), token)

        val list = Robolectric.buildActivity(ActivityUserOrderList::class.java).setup().get()
        // Each row is reduced to its status, reason and button words, so other texts on the row do
        // not affect the comparison.
        val shown = rows(list, 4).map { row -> row.filter { it in setOf("待支付", "审核失败", "已完成", "未收到转账", "重新支付", "申请开票", "开票中") } }
        // Rows come in reverse order of creation: the invoiced order (已完成, 开票中), the paid one
        // (已完成, 申请开票), the failed review with its reason, and the first, unpaid order with 重新支付.
        assertEquals(listOf(listOf("已完成", "开票中"), listOf("已完成", "申请开票"), listOf("审核失败", "未收到转账"), listOf("待支付", "重新支付")), shown)
    }
}
