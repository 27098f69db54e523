/*
 * Exercises the personal list screens against the test backend. Other members act through direct
 * TestServer.call requests made with their own tokens: they collect, comment, offer and like. The
 * logged-in user's screen is then opened and polled until the expected row appears. The companion
 * helpers build the fixtures. post creates content and returns its id, tender and offer add
 * quotation data on top of it, deleteSent checks a removal in both the UI and the server, and
 * fromMessages opens an entry of the message centre. Each test logs in its own phone number first,
 * so Screens.token(app) returns that user's token for calls made as that user.
 */
package com.quadevex.pmtmerchants.ui.user

import android.view.View
import android.widget.TextView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForHWJS
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForYSLBM
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserBeCollect
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserCollections
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserComment
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserMessage
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPublishList
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserQuotation
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserZan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The "my" lists: collections, posts (and Me → 发布), comments and quotations (with delete), likes
 * and collections others made of the user's posts. Other users act through the server's endpoints.
 */
@RunWith(RobolectricTestRunner::class)
class MyListsTest : ServerTest() {
    companion object {
        /** A post of [type] by the user of [token]; answers its id. */
        fun post(token: String, type: String, name: String, extra: Map<String, String> = emptyMap()): String =
            TestServer.call("api/Content/contentSet", mapOf("id" to "0", "type" to type, "name" to name, "details" to "$name，详情电话联系。",
                "visibility" to "public") + extra, token)["id"].asString

        /**
         * Adds a contact and marks the post quote_status open; the quotation test then offers
         * against it.
         */
        fun tender(token: String, name: String) =
            post(token, "tender", name, mapOf("contact" to "刘经理", "phone" to "13700000000", "quote_status" to "open"))

        /**
         * Quotes 5 units at 120 on the tender, made as the token's user. The tender's owner sees
         * it as received and the token's user sees it as sent.
         */
        fun offer(token: String, tenderId: String) = TestServer.call("api/Content/offerSet", mapOf("content_id" to tenderId,
            "offer_num" to "5", "offer_price" to "120", "is_tex" to "yes", "is_postage" to "no", "is_standard" to "yes", "pay_type" to "cash"), token)

        /**
         * On the sent tab ([tab]) of [list], deletes the row showing [text] after confirming
         * [question]: it leaves the list, and the server's sent list ([listPath], "mine") is empty.
         */
        fun deleteSent(list: View, tab: String, text: String, question: String, listPath: String) {
            Screens.tap(list, tab)
            // Waits for the row on the sent tab, then taps that row's own delete icon.
            Screens.waitForRow(list, text).findViewById<View>(R.id.iv_delete).performClick()
            Screens.tap(Screens.dialogShowing(question), "确定")
            // The deletion lands asynchronously, so the looper runs until the row is gone.
            TestServer.runMainLooperUntil { !Screens.listShows(list, text) }
            assertFalse(Screens.listShows(list, text))
            // Asks the server for page 1 of the user's own ("mine") items. Zero rows show that the
            // delete reached the backend and did not just leave the list. Each caller seeds
            // exactly one sent item, so zero is the expected count.
            val sent = TestServer.call(listPath, mapOf("page" to "1", "limit" to "10", "type" to "mine"),
                Screens.token(RuntimeEnvironment.getApplication()))
            assertEquals(0, sent["data"].asJsonArray.size())
        }

        /**
         * The logged-in user opens a row of the message centre (消息) and gets the screen it starts;
         * [recreated]: the system recreates that screen (a rotation, say) before the user goes on.
         */
        fun <T : android.app.Activity> fromMessages(row: Int, screen: Class<T>, recreated: Boolean = false): View {
            // A fresh message-centre activity is built on each call. The clicked row starts the
            // screen, and Screens.open turns the started intent into an activity of the given
            // class.
            val messages = Robolectric.buildActivity(ActivityUserMessage::class.java).setup().get()
            messages.findViewById<View>(row).performClick()
            val opened = Screens.open(Screens.nextStarted(), screen)
            // With recreated, the caller reads the recreated instance's views, so the list must
            // load again after recreation.
            return (if (recreated) Screens.recreate(opened) else opened).window.decorView
        }
    }

    @Test
    fun collectionsListTheCollectedPostsByChannel() {
        TestServer.loginAs(app, "13833330001")
        // member answers the other user's token, and posts are created with it as the seller.
        val seller = TestServer.member("13933330002", "孙老板")
        val help = post(seller, "help", "求购党参 5 吨")
        val news = post(seller, "news", "党参产新行情")
        val token = Screens.token(app)
        // One collection per channel: the help post shows on the first tab, and the news post is
        // checked only after switching to 产地快讯.
        TestServer.call("api/UserCollect/collectSet", mapOf("obj_type" to "help", "obj_id" to help), token)
        TestServer.call("api/UserCollect/collectSet", mapOf("obj_type" to "news", "obj_id" to news), token)

        val main = Screens.launchMain(R.id.tabbutton_5)
        Screens.waitForRow(main.window.decorView, "我的收藏").performClick()
        val collections = Screens.open(Screens.nextStarted(), ActivityUserCollections::class.java).window.decorView
        Screens.waitForRow(collections, "求购党参 5 吨")
        Screens.tap(collections, "产地快讯")
        Screens.waitForRow(collections, "党参产新行情")
    }

    @Test
    fun myPostsAreCountedOnMeAndListedByChannel() {
        TestServer.loginAs(app, "13833330003")
        val token = Screens.token(app)
        post(token, "help", "求购枸杞 1 吨")
        // The goods post carries phone, price and city_code on top of the base fields.
        post(token, "goods", "急售宁夏枸杞 2 吨", mapOf("phone" to "13833330003", "price" to "45", "city_code" to "6405"))

        val main = Screens.launchMain(R.id.tabbutton_5)
        val goodsCount = main.findViewById<TextView>(R.id.tv_number_hwjs)
        // The counts load from the server after launch, so the test waits on one count before
        // reading both. One post per channel gives 1 in each counter.
        TestServer.runMainLooperUntil { goodsCount.text == "1" }
        assertEquals("1", goodsCount.text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_number_yslbm).text.toString())
        main.findViewById<View>(R.id.ll_publish_hwjs).performClick()
        val list = Screens.open(Screens.nextStarted(), ActivityUserPublishList::class.java).window.decorView
        Screens.waitForRow(list, "急售宁夏枸杞 2 吨")
    }

    @Test
    fun publishOnMeOpensEachChannelsPublishScreenThroughItsGate() {
        TestServer.loginAs(app, "13833330004")
        val main = Screens.launchMain(R.id.tabbutton_5)
        // The publish-type dialog is reopened from tv_public for every pick.
        fun choose(row: Int) {
            main.findViewById<View>(R.id.tv_public).performClick()
            Screens.dialogShowing("选择发布类型").findViewById<View>(row).performClick()
        }

        // For this uncertified user, these two channels open their publish screens directly.
        choose(R.id.ll_ys)
        Screens.open(Screens.nextStarted(), ActivityPublishForYSLBM::class.java)
        choose(R.id.ll_hwjs)
        Screens.open(Screens.nextStarted(), ActivityPublishForHWJS::class.java)
        // News and tenders need a passed certification first.
        choose(R.id.ll_cdks)
        // Without certification, this choice shows a dialog offering 去认证 instead of a screen.
        assertTrue(Screens.shows(Screens.dialogShowing("发布产地快讯需先认证产地商身份"), "去认证"))
        choose(R.id.ll_yqzz)
        assertTrue(Screens.shows(Screens.dialogShowing("发布药企招标需先认证药企身份"), "去认证"))
    }

    @Test
    fun myCommentsShowReceivedAndSentAndASentOneCanBeDeleted() {
        TestServer.loginAs(app, "13833330005")
        val token = Screens.token(app)
        val other = TestServer.member("13933330006", "周师傅")
        val mine = post(token, "help", "求购白术 800 公斤")
        val theirs = post(other, "help", "求购茯苓 1 吨")
        // One comment is received, on the user's post by the other member, and one is sent, on the
        // other's post by the user. The zero count in deleteSent depends on there being exactly
        // one sent comment.
        TestServer.call("api/Content/commentAdd", mapOf("content_id" to mine, "details" to "有货，亳州发货。"), other)
        TestServer.call("api/Content/commentAdd", mapOf("content_id" to theirs, "details" to "云南茯苓要吗？"), token)

        val comments = fromMessages(R.id.cl_user_comment, ActivityUserComment::class.java, recreated = true)
        // The received row must also show the commenter's name.
        assertTrue(Screens.shows(Screens.waitForRow(comments, "有货，亳州发货。"), "周师傅"))
        deleteSent(comments, "我发出的", "云南茯苓要吗？", "是否删除评论？", "api/Content/commentList")
    }

    @Test
    fun myQuotationsShowReceivedAndSentAndASentOneCanBeDeleted() {
        TestServer.loginAs(app, "13833330007")
        val token = Screens.token(app)
        val other = TestServer.member("13933330008", "吴经理")
        // Quotations follow the same shape: one offer received on the user's tender and one sent
        // on the other member's tender.
        offer(other, tender(token, "本公司采购川芎 10 吨"))
        offer(token, tender(other, "吴氏药业采购当归 8 吨"))

        val quotations = fromMessages(R.id.cl_user_quotation, ActivityUserQuotation::class.java, recreated = true)
        assertTrue(Screens.shows(Screens.waitForRow(quotations, "本公司采购川芎 10 吨"), "吴经理"))
        deleteSent(quotations, "我的报价", "吴氏药业采购当归 8 吨", "是否删除报价？", "api/Content/offerList")
    }

    @Test
    fun likesIReceivedShowWhoLikedWhichPost() {
        TestServer.loginAs(app, "13833330009")
        val mine = post(Screens.token(app), "help", "求购黄芪 3 吨")
        // The like is made with the other member's token, so it arrives among the user's received
        // likes.
        TestServer.call("api/Content/likeSet", mapOf("content_id" to mine), TestServer.member("13933330010", "郑大姐"))

        val likes = fromMessages(R.id.cl_user_like, ActivityUserZan::class.java)
        val row = Screens.waitForRow(likes, "郑大姐")
        // The row must show both the action text and the title of the liked post.
        assertTrue(Screens.shows(row, "赞了你的内容"))
        assertTrue(Screens.shows(row, "求购黄芪 3 吨"))
    }

    @Test
    fun collectorsOfMyPostsShowWhoCollectedWhichPost() {
        TestServer.loginAs(app, "13833330011")
        val mine = post(Screens.token(app), "news", "亳州市场甘草走俏")
        // The collection is made with the other member's token, so the post appears among those
        // others collected from the user.
        TestServer.call("api/UserCollect/collectSet", mapOf("obj_type" to "news", "obj_id" to mine), TestServer.member("13933330012", "冯会计"))

        val collectors = fromMessages(R.id.cl_user_collect, ActivityUserBeCollect::class.java)
        val row = Screens.waitForRow(collectors, "冯会计")
        // The row must show both the action text and the title of the collected post.
        assertTrue(Screens.shows(row, "收藏了你的内容"))
        assertTrue(Screens.shows(row, "亳州市场甘草走俏"))
    }
}
