/*
 * Each test builds real screens with Robolectric against TestServer and installs WeChatTestHost,
 * so that the SDK requests the app sends are captured. The test reads each captured request with
 * nextRequest. Login and binding requests are then answered through weChatConsents, and share
 * requests have their message taken apart. Server state is checked with TestServer.call and the
 * token from Screens.token, and login state through userManager. The host must be installed before
 * the screen that talks to WeChat is tapped.
 */
package com.quadevex.pmtmerchants.wxapi

import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.JobSteps
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.pmtmerchants.ui.login.activity.ActivityBindPhone
import com.quadevex.pmtmerchants.ui.circle.Circle
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYSLBM
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.medicaltool.activity.ActivityContractTemplate
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInputVerify
import com.quadevex.pmtmerchants.ui.login.activity.ActivityLogin
import com.quadevex.pmtmerchants.ui.set.activity.ActivityThirdAccount
import com.quadevex.stub.host.WeChatTestHost
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * WeChat login (with a phone bound on first use), binding WeChat to an account, sharing a post (from
 * the 急售 list with its thumbnail) and a contract template:
 * the app's screens send the SDK's request to WeChat, WeChat answers the user's consent to
 * WXEntryActivity.
 */
@RunWith(RobolectricTestRunner::class)
class WeChatJobsTest : ServerTest() {
    /**
     * Used by the login test, first to see that no user exists right after the WeChat answer and
     * then to log out before the second login.
     */
    private val userManager: UserManager = Screens.userManager(app)

    /** Taps 分享 in a list [row] and picks the WeChat chat in the share dialog. */
    private fun shareToWeChat(row: View) {
        row.findViewById<View>(R.id.ll_share).performClick()
        val choices = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rl_recycler)
        // The share dialog is the latest one shown and its choice list fills later, so the test
        // waits until position 1 has a view holder before tapping it.
        TestServer.runMainLooperUntil { choices.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is taken to be the WeChat chat choice; reordering the dialog's choices breaks
        // every share test that uses this helper.
        choices.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
    }

    /** The WeChat user [account] consents to the app's pending authorisation request. */
    private fun weChatConsents(account: String) {
        // Rebuilds the auth request from the bundle the app sent, so its state can be echoed back
        // in the reply.
        val sent = SendAuth.Req(WeChatTestHost.nextRequest(app))
        // The account name travels as the auth code. The backend turns "wx:" plus the code into
        // the openid, so the same name always means the same WeChat account.
        val resp = SendAuth.Resp().apply { code = account; state = sent.state }
        Robolectric.buildActivity(WXEntryActivity::class.java, WeChatTestHost.answer(app, resp)).setup()
    }

    private fun loginWithWeChat(account: String) {
        // Installed before the login screen is built and the WeChat button tapped, so the auth
        // request is captured for weChatConsents.
        WeChatTestHost.install(app)
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<View>(R.id.bt_wechat_login).performClick()
        weChatConsents(account)
    }

    @Test
    fun firstWeChatLoginBindsAPhoneThenLogsInDirectly() {
        loginWithWeChat("wx-first")
        // A WeChat account with no user yet gets a temporary WeChat token from the server instead
        // of a login, which is why the bind-phone screen opens and no user is available yet.
        val bindScreen = Screens.next(ActivityBindPhone::class.java)
        assertFalse(userManager.isUserAvailable())

        val phone = "13700007777"
        bindScreen.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        bindScreen.findViewById<View>(R.id.bt_get_verification_code).performClick()
        JobSteps.passCaptcha()
        val input = Screens.next(ActivityInputVerify::class.java)
        // The SMS login that follows carries the WeChat token, so the server stores the openid on
        // the phone's user; the is_wxapp check below shows that.
        JobSteps.typeSmsCode(input, TestServer.backend.lastSmsCode(phone))
        TestServer.runMainLooperUntil { userManager.isUserAvailable() }
        assertEquals(phone, userManager.getCurrentUser().value!!.phone)
        assertEquals("yes", TestServer.call("api/user/getUserInfo", null, Screens.token(app))["is_wxapp"].asString)

        // After logging out, consenting with the same account name must log straight in with no
        // bind screen, because the openid now belongs to this user.
        userManager.clearUser()
        loginWithWeChat("wx-first")
        TestServer.runMainLooperUntil { userManager.getCurrentUser().value != null }
        assertEquals(phone, userManager.getCurrentUser().value!!.phone)
    }

    @Test
    fun weChatIsBoundToTheAccountAndUnbound() {
        TestServer.loginAs(app, "13700008888")
        WeChatTestHost.install(app)
        val screen = Robolectric.buildActivity(ActivityThirdAccount::class.java).setup().get()
        val name = screen.findViewById<TextView>(R.id.tv_wechat_name)
        val operator = screen.findViewById<TextView>(R.id.bt_wechat_operator)
        assertEquals("未绑定", name.text.toString())

        operator.performClick()
        weChatConsents("wx-bind")
        // The button label changing is the sign that the bind call has finished; the name and
        // server checks are made only after it.
        TestServer.runMainLooperUntil { operator.text.toString() == "解绑微信账号" }
        // This is the default nickname that newUser builds from the last four digits of
        // 13700008888.
        assertEquals("用户8888", name.text.toString())
        fun boundOnServer() = TestServer.call("api/user/getUserInfo", null, Screens.token(app))["is_wxapp"].asString
        assertEquals("yes", boundOnServer())

        // The same button, now labelled for unbinding, removes the binding with a second tap.
        operator.performClick()
        TestServer.runMainLooperUntil { name.text.toString() == "未绑定" }
        assertEquals("no", boundOnServer())
        assertTrue(operator.text.toString() == "去绑定微信账号")
    }

    @Test
    fun sharingAPostToWeChatCountsAForward() {
        TestServer.loginAs(app, "13700009999")
        // The post is created before the list screen opens, and the test then takes row 0 of that
        // list to be this post.
        val id = TestServer.call("api/Content/contentSet", mapOf("id" to "0", "type" to "help", "name" to "求购当归",
            "details" to "岷县当归，统货。", "visibility" to "public", "images" to "[]"), Screens.token(app))["id"].asString
        WeChatTestHost.install(app)

        val list = Robolectric.buildActivity(ActivityHomeYSLBM::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.rl_recycler)
        TestServer.runMainLooperUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        shareToWeChat(recycler.findViewHolderForAdapterPosition(0)!!.itemView)

        val sent = WeChatTestHost.nextRequest(app)
        val page = SendMessageToWX.Req(sent).message.mediaObject as WXWebpageObject
        // The shared link is the backend's base URL plus share/content/ and the post id, so a
        // changed share path fails here.
        assertEquals(TestServer.backend.baseUrl() + "share/content/" + id, page.webpageUrl)
        fun forwards() = TestServer.call("api/Content/getContentInfo", mapOf("id" to id), Screens.token(app))["forward_num"].asInt
        // The forward count on the server may change after the share request is sent, so it is
        // polled until it reaches 1.
        TestServer.runMainLooperUntil { forwards() == 1 }
        assertEquals(1, forwards())
    }

    @Test
    fun sharingFromTheUrgentListSendsTheThumbnail() {
        val seller = Circle.member("陇西货栈")
        Circle.publish(seller, "goods", "急售岷县当归统货 3 吨", mapOf("phone" to seller.phone, "price" to "42.5",
            "city_code" to "6211", "images" to Circle.IMAGE))
        Circle.member("郑药商")
        WeChatTestHost.install(app)

        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.findViewById<View>(R.id.tabbutton_4).performClick()
        // The row is found by its text anywhere under the window after the tab switch, not by its
        // position.
        shareToWeChat(Screens.waitForRow(main.window.decorView, "急售岷县当归统货 3 吨"))

        val message = SendMessageToWX.Req(WeChatTestHost.nextRequest(app)).message
        // Only a non-empty thumbnail is required, not particular bytes.
        assertTrue(message.thumbData.isNotEmpty())
    }

    @Test
    fun aContractTemplateIsSharedToWeChatAsItsFile() {
        TestServer.loginAs(app, "13700006666")
        WeChatTestHost.install(app)
        val screen = Robolectric.buildActivity(ActivityContractTemplate::class.java).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.rl_recycler)
        TestServer.runMainLooperUntil { recycler.findViewHolderForAdapterPosition(0) != null }
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_share).performClick()

        val sent = WeChatTestHost.nextRequest(app)
        val file = SendMessageToWX.Req(sent).message.mediaObject as WXFileObject
        // filePath holds a URI that the app's content resolver must be able to open, so sharing a
        // plain path that the resolver cannot read fails here.
        val shared = app.contentResolver.openInputStream(Uri.parse(file.filePath))!!.use { it.readBytes() }
        val template = TestServer.call("api/Contract/templateList", mapOf("page" to "1", "limit" to "10"), Screens.token(app))
            .getAsJsonArray("list")[0].asJsonObject["file"].asString
        // The shared bytes must equal the file downloaded from the URL that the server lists for
        // the first template.
        assertArrayEquals(URL(template).readBytes(), shared)
    }
}
