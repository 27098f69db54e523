/*
 * Drives the message centre against the test server. Each test logs in a fresh phone number and
 * creates one notice of each user kind through server calls. Only then does it open
 * ActivityUserMessage and check what the screen shows. Because the activity is built after the
 * order and identity calls, its first load already finds every notice on the server. Distinct
 * phone numbers give each test its own user and its own unread counts.
 */
package com.quadevex.pmtmerchants.ui.user

import android.view.View
import android.widget.TextView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.root
import com.quadevex.pmtmerchants.Screens.tapRow
import com.quadevex.pmtmerchants.Screens.waitForText
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticeCertList
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticePaymentList
import com.quadevex.pmtmerchants.ui.user.activity.ActivityNoticeSystemList
import com.quadevex.pmtmerchants.ui.user.activity.ActivityPlatformNotice
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessage
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessageDetail
import com.quadevex.pmtmerchants.ui.web.activity.ActivityWebDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The message centre: unread counts and the latest notice of each kind, platform notices read in
 * full (and counted as read), and the system, payment and certification notice lists.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : ServerTest() {
    /**
     * A new user (whose sign-up brings the system notice 欢迎加入) with a VIP order placed (a
     * payment notice) and the real-name check passed (a certification notice); the two platform
     * notices of the data file are unread. Opens the message centre.
     */
    private fun messageCentreOf(phone: String): ActivityUserMessage {
        // Logging in stores the session token in app, where Screens.token reads it; the calls that
        // follow act as this user.
        TestServer.loginAs(app, phone)
        val token = Screens.token(app)
        // The package list is fetched without a token and the first entry's id is used, so the
        // order works whatever packages the data holds.
        val packageId = TestServer.call("api/VipOrder/packageList", null)["list"].asJsonArray[0].asJsonObject["id"].asString
        TestServer.call("api/VipOrder/orderAdd", mapOf("package_id" to packageId), token)
        TestServer.call("api/UserAuth/applyIdentity", mapOf("name" to "张三", "number" to "11010519491231002X"), token)
        // setup() takes the activity through its lifecycle to resumed, so loading starts here with
        // all three notices already on the server.
        return Robolectric.buildActivity(ActivityUserMessage::class.java).setup().get()
    }

    @Test
    fun messageCentreShowsUnreadCountsAndLatestNotices() {
        val centre = messageCentreOf("13700001001")
        // The rows fill in asynchronously; seeing the certification notice's title is taken as the
        // sign that the counts have loaded too.
        waitForText(root(centre), "实名认证已通过")
        fun text(id: Int) = centre.findViewById<TextView>(id).text.toString()
        // The expected counts are 2 for the data file's platform notices, plus 1 each for the
        // sign-up system notice, the order's payment notice and the identity check's certification
        // notice.
        assertEquals(listOf("2", "1", "1", "1"),
            listOf(text(R.id.tvMsgCountPlatform), text(R.id.tvMsgCountSys), text(R.id.tvMsgCountPayment), text(R.id.tvMsgCountAuth)))
        assertEquals(listOf("实名认证说明", "欢迎加入", "会员订单已创建"),
            listOf(text(R.id.tv_platform_content), text(R.id.tv_system_content), text(R.id.tv_payment_content)))
    }

    @Test
    fun platformNoticeOpensInFullAndCountsAsRead() {
        val centre = messageCentreOf("13700001002")
        waitForText(root(centre), "实名认证说明")
        // The click starts ActivityPlatformNotice, and next() picks up the started activity.
        centre.findViewById<View>(R.id.ll_platform_notice).performClick()
        val notices = next(ActivityPlatformNotice::class.java)
        waitForText(root(notices), "欢迎使用平台")
        tapRow(root(notices), "实名认证说明")

        val detail = next(ActivityWebDetail::class.java)
        waitForText(root(detail), "实名认证说明")
        // Read state is checked on the server, not on screen: opening one of the two platform
        // notices in full leaves 1 unread under "plat".
        val counts = TestServer.call("api/Message/messageCount", null, Screens.token(app))
        assertEquals(1, counts["plat"].asInt)
    }

    @Test
    fun systemPaymentAndCertificationNoticesAreListed() {
        val centre = messageCentreOf("13700001003")
        waitForText(root(centre), "实名认证已通过")
        val lists = listOf(
            Triple(R.id.ll_system_notice, ActivityNoticeSystemList::class.java, "欢迎加入"),
            Triple(R.id.ll_payment_reminder, ActivityNoticePaymentList::class.java, "会员订单已创建"),
            Triple(R.id.ll_auth_notice, ActivityNoticeCertList::class.java, "实名认证已通过"),
        )
        // Each centre row opens its own list screen, and tapping the notice there opens the shared
        // detail screen, whose title must equal the notice. The centre stays open between rounds,
        // so every row is clicked on the same activity.
        for ((row, screen, notice) in lists) {
            centre.findViewById<View>(row).performClick()
            val list = next(screen)
            tapRow(root(list), notice)
            val detail = next(ActivityUserMessageDetail::class.java)
            assertEquals(notice, detail.findViewById<TextView>(R.id.tv_title).text.toString())
        }
    }
}
