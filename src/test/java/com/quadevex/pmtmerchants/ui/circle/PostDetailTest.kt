/*
 * Exercises the post detail screens against the server: comments, likes, collects and follows on
 * help and news posts, the goods page's phone call, a quotation on an open tender, reporting, and
 * media. Each test publishes as one member and creates another last, so the screens act as that
 * viewer. The quotation test switches back to the publisher with actAs to read what the viewer
 * sent. Results are checked on screen and through getContentInfo with the viewer's token. The
 * variety chooser, started for a result, is launched from the captured intent, and its result is
 * fed back by hand through the shadow.
 */
package com.quadevex.pmtmerchants.ui.circle

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.assertToast
import com.quadevex.pmtmerchants.Screens.await
import com.quadevex.pmtmerchants.Screens.launch
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.nextStarted
import com.quadevex.pmtmerchants.Screens.row
import com.quadevex.pmtmerchants.Screens.tapInDialog
import com.quadevex.pmtmerchants.Screens.views
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.circle.Circle.IMAGE
import com.quadevex.pmtmerchants.ui.circle.Circle.VIDEO
import com.quadevex.pmtmerchants.ui.main.activity.ActivityBiddingQuotation
import com.quadevex.pmtmerchants.ui.main.activity.ActivityNewsReport
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForHWJS
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYQZB
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishChooseVariety
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityVideoPlayer
import androidx.media3.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reading a post and acting on it, quoting on a tender, and its media. */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest : ServerTest() {
    companion object {
        /**
         * Help details are opened with type 1; the news checks launch the same activity with type
         * 2.
         */
        fun helpDetail(id: Int) = launch(ActivityNewsDetailForYSLBM::class.java, "type" to 1, "contentId" to id)

        /** Picks the first option of the picker a tap on [row] opens. */
        fun pick(screen: Activity, row: Int) {
            screen.findViewById<View>(row).performClick()
            tapInDialog("确定")
        }
    }

    @Test
    fun helpAndNewsPostsTakeCommentLikeCollectAndFollow() {
        val author = Circle.member("张药师")
        val title = "求购川芎 300 公斤"
        val id = Circle.publish(author, "help", title)
        val newsId = Circle.publish(author, "news", "川芎产区降雨偏少")
        // Created last, so every action below is taken by this viewer and not by the author.
        val viewer = Circle.member("钱药商")

        val detail = helpDetail(id)
        await(detail, title)
        await(detail, "张药师")

        // The comment box opens as a dialog; sending must show the 评论成功 toast and then put the
        // text into the comment view.
        detail.findViewById<View>(R.id.ll_discuss).performClick()
        val comment = Screens.dialog()
        comment.findViewById<EditText>(R.id.etComment).setText("能否提供检测报告？")
        comment.findViewById<View>(R.id.btSend).performClick()
        assertToast("评论成功")
        await(detail.findViewById(R.id.custom_comment_view), "能否提供检测报告？")

        val like = detail.findViewById<TextView>(R.id.tv_zan)
        like.performClick()
        // A fresh post starts with no likes or collects, so each count turning to 1 shows the
        // server took that request.
        TestServer.runMainLooperUntil { like.text.toString() == "1" }
        val collect = detail.findViewById<TextView>(R.id.tv_star)
        collect.performClick()
        TestServer.runMainLooperUntil { collect.text.toString() == "1" }
        // The follow buttons are searched only inside the header view.
        Circle.tapFollow(detail.findViewById(R.id.custom_header_view))

        // Read with the viewer's token, so is_like, is_collect and the issuer's is_collect
        // describe the viewer's own actions, while comment_num counts the one comment sent.
        val stored = Circle.contentInfo(id, viewer)
        assertEquals(1, stored["comment_num"].asInt)
        assertEquals("yes", stored["is_like"].asString)
        assertEquals("yes", stored["is_collect"].asString)
        assertEquals("yes", stored["issuer"].asJsonObject["is_collect"].asString)

        // A news post is collected as news.
        val news = launch(ActivityNewsDetailForYSLBM::class.java, "type" to 2, "contentId" to newsId)
        await(news, "川芎产区降雨偏少")
        news.findViewById<View>(R.id.tv_star).performClick()
        // No count is checked on screen here, so the test polls the server until it records the
        // collect.
        TestServer.runMainLooperUntil { Circle.contentInfo(newsId, viewer)["is_collect"].asString == "yes" }
        assertEquals("yes", Circle.contentInfo(newsId, viewer)["is_collect"].asString)
    }

    @Test
    fun goodsPostShowsPriceAndPlaceAndCallsTheSeller() {
        val seller = Circle.member("陇西货栈")
        val title = "急售渭源党参 2 吨"
        // price and city_code are sent as extra fields; the page must render them in its 价格 and
        // 所在地 lines.
        val id = Circle.publish(seller, "goods", title, mapOf("phone" to seller.phone, "price" to "38", "city_code" to "621102"))
        Circle.member("孙药商")

        val detail = launch(ActivityNewsDetailForHWJS::class.java, "contentId" to id)
        await(detail, title)
        await(detail, "价格：38")
        await(detail, "所在地：甘肃省 定西市 安定区")
        // A goods post's phone is open to every viewer (setCanCallPhoneNoNeedVIP).
        await(detail, "联系电话：${seller.phone}")
        // CALL_PHONE is granted first, so confirming 拨打 leads straight to the tel: intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        detail.findViewById<View>(R.id.bt_show_phone).performClick()
        tapInDialog("拨打")
        assertEquals(Uri.parse("tel:${seller.phone}"), nextStarted().data)
    }

    @Test
    fun quotationOnATenderReachesThePublisher() {
        val (company, _) = Circle.company("周经理", "定西示范中药饮片有限公司", "定西饮片")
        val title = "黄芪饮片原料采购招标"
        // quote_status open is what lets the viewer see 我的报价 and the quotation button below.
        val id = Circle.publish(company, "tender", title, mapOf("contact" to "周经理", "phone" to company.phone, "quote_status" to "open"))
        Circle.member("吴药商")

        val detail = launch(ActivityNewsDetailForYQZB::class.java, "contentId" to id)
        await(detail, title)
        await(detail, "我的报价")
        detail.findViewById<View>(R.id.bt_quotation).performClick()
        val quote = next(ActivityBiddingQuotation::class.java)

        quote.findViewById<View>(R.id.ll_choose_variety).performClick()
        // The chooser is started for a result, so its intent is captured and the activity is
        // launched by hand with it.
        val chooserIntent = nextStarted()
        val chooser = launch(ActivityPublishChooseVariety::class.java, chooserIntent)
        chooser.findViewById<EditText>(R.id.et_variety).setText("黄芪")
        val varieties = chooser.findViewById<View>(R.id.rl_recycler)
        await(varieties, "黄芪")
        row(varieties, "黄芪").performClick()
        assertTrue(chooser.isFinishing)
        // Picking a row finishes the chooser; its result code and intent are then handed to the
        // quotation screen as a returned result would be.
        shadowOf(quote).receiveResult(chooserIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("黄芪", quote.findViewById<TextView>(R.id.tv_medicine_type_name).text.toString())

        quote.findViewById<EditText>(R.id.et_quantity).setText("20")
        quote.findViewById<EditText>(R.id.et_quotation_price).setText("48")
        // Ticket, freight, standard and payment each take what their picker preselects; the
        // summary checked later shows the price 48 followed by the ticket and freight choices.
        pick(quote, R.id.ll_choose_ticket)
        pick(quote, R.id.ll_choose_freight)
        pick(quote, R.id.ll_choose_standard)
        pick(quote, R.id.ll_choose_payment)
        quote.findViewById<View>(R.id.bt_submit_quotation).performClick()
        assertToast("报价成功")
        // A successful quotation finishes the quotation screen, which returns control to the
        // detail that launched it.
        assertTrue(quote.isFinishing)
        // The detail reloads its own quotations.
        await(detail, "48，含票，含运费")

        // Switches the app back to the company's session, so the publisher's detail lists the user
        // quotations, including the one just sent.
        Circle.actAs(company)
        val publisher = launch(ActivityNewsDetailForYQZB::class.java, "contentId" to id)
        await(publisher, "用户报价")
        await(publisher, "吴药商")
        await(publisher, "48，含票，含运费")
    }

    @Test
    fun reportIsSent() {
        val author = Circle.member("冯药商")
        val id = Circle.publish(author, "help", "低价出售假冒当归")
        Circle.member("陈药商")

        val detail = helpDetail(id)
        await(detail, "低价出售假冒当归")
        detail.findViewById<View>(R.id.ll_news_report).performClick()
        val report = next(ActivityNewsReport::class.java)
        // Choosing a reason alone is refused with a prompt for details; only after text is entered
        // does the second commit succeed and finish the screen.
        row(report, "与事实不符").performClick()
        report.findViewById<View>(R.id.bt_commit).performClick()
        assertToast("请输入举报详细信息")
        report.findViewById<EditText>(R.id.et_content).setText("图片与实物不符，疑似以次充好。")
        report.findViewById<View>(R.id.bt_commit).performClick()
        assertToast("举报成功")
        assertTrue(report.isFinishing)
    }

    @Test
    fun videoPlaysAndImagesOpenLarge() {
        val author = Circle.member("卫药商")
        val clip = Circle.publish(author, "news", "岷县当归采挖现场", mapOf("images" to VIDEO))
        val photo = Circle.publish(author, "help", "求购当归头", mapOf("images" to IMAGE))
        Circle.member("蒋药商")

        val news = launch(ActivityNewsDetailForYSLBM::class.java, "type" to 2, "contentId" to clip)
        await(news, "岷县当归采挖现场")
        // Tapping the video cover opens the player, which must show the post's title.
        news.findViewById<View>(R.id.rl_video_cover).performClick()
        val player = next(ActivityVideoPlayer::class.java)
        await(player, "岷县当归采挖现场")
        val media = player.findViewById<PlayerView>(R.id.player_view).player!!.currentMediaItem!!
        // The player's URI is the server base URL joined with the relative url from VIDEO.
        assertEquals(TestServer.backend.baseUrl() + "files/clip.mp4", media.localConfiguration!!.uri.toString())

        val help = helpDetail(photo)
        await(help, "求购当归头")
        val grid = help.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.ll_image_container)
        // The image grid fills in later on the main looper, so the test waits for its first child.
        TestServer.runMainLooperUntil { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.iv_image).performClick()
        val pager = views(Screens.dialog()).filterIsInstance<ViewPager>().single()
        // IMAGE holds one picture, so the large viewer's pager must have exactly one page.
        assertEquals(1, pager.adapter!!.count)
    }
}
