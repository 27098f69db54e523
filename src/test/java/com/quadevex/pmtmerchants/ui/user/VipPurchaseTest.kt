/*
 * A Robolectric test walks the VIP purchase screens against TestServer. It logs in, taps activate
 * on ActivityUserVip, and builds ActivityUserPay from the intent that tap started. It then
 * captures the PayReq that the pay screen hands to WeChatTestHost and feeds a successful PayResp
 * back through WXPayEntryActivity. Finally it checks the order list and the user info over the
 * server API, both before and after TestServer.backend.markOrderPaid.
 */
package com.quadevex.pmtmerchants.ui.user

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPay
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPayResult
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserVip
import com.quadevex.pmtmerchants.wxapi.WXPayEntryActivity
import com.quadevex.stub.host.WeChatTestHost
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Buying VIP: the order is created and sent to WeChat Pay, whose answer brings the app to its
 * result page; the order stays unpaid (no VIP) until the payment provider reports it paid, which
 * only the test's own call does here.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest : ServerTest() {
    @Test
    fun orderStaysUnpaidUntilThePaymentIsReported() {
        TestServer.loginAs(app, "13500004444")
        val token = Screens.token(app)
        // Asks the server again on every call, so the two checks below see the state before and
        // after the order is marked paid.
        fun vipStatus() = TestServer.call("api/user/getUserInfo", null, token)["vip_status"].asString

        val vip = Robolectric.buildActivity(ActivityUserVip::class.java).setup().get()
        // The condition is never true, so the wait only ends at its 2000 ms limit; queued
        // main-thread work runs before the agreement box and the button are touched.
        TestServer.runMainLooperUntil(2_000) { false }
        vip.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        vip.findViewById<View>(R.id.bt_activate).performClick()
        val pay = Screens.nextStarted()
        assertEquals(ActivityUserPay::class.java.name, pay.component!!.className)

        // Installed before the pay screen is built, so the request sent on confirm reaches the
        // test host and nextRequest(app) can return it.
        WeChatTestHost.install(app)
        val payScreen = Robolectric.buildActivity(ActivityUserPay::class.java, pay).setup().get()
        payScreen.findViewById<View>(R.id.bt_confirm_pay).performClick()
        val sent = WeChatTestHost.nextRequest(app)
        val payReq = PayReq().apply { fromBundle(sent) }
        // WeChat reports the payment done to WXPayEntryActivity; the app shows its result page.
        val paid = PayResp().apply { prepayId = payReq.prepayId; errCode = 0 }
        // errCode 0 is the SDK's success code, and the prepayId copied from the captured request
        // ties this answer to the order just sent.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, WeChatTestHost.answer(app, paid, "wxapi.WXPayEntryActivity")).setup()
        val result = Screens.nextStarted()
        assertEquals(ActivityUserPayResult::class.java.name, result.component!!.className)
        // The extra's default here is 0, so a missing payStatus fails the check instead of passing
        // it.
        assertEquals(1, result.getIntExtra("payStatus", 0))

        // This user has made only this one order, so row 0 of the first page is the order just
        // created.
        val order = TestServer.call("api/VipOrder/orderList", mapOf("page" to "1", "limit" to "10"), token)["data"].asJsonArray[0].asJsonObject
        assertEquals("wait_pay", order["status"].asString)
        assertNotEquals("open", vipStatus())

        TestServer.backend.markOrderPaid(order["order_sn"].asString)
        assertEquals("open", vipStatus())
    }
}
