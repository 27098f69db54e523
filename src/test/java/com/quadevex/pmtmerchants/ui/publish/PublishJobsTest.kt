/*
 * Drives the publish screens of four channels against the test server and checks each post through
 * the owner's content list, not through the UI. The companion helpers carry the shared steps:
 * passGate works through the certification dialog and uses certify to pass the needed
 * certification on the server, and publishAndFind taps 发布, waits for the screen to close and
 * fetches exactly one matching post. Each screen reached by a tap is taken from
 * Screens.nextStarted, so started intents must be consumed in the order the taps produce them.
 */
package com.quadevex.pmtmerchants.ui.publish

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeCDKX
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYQZB
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishChooseVariety
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForCDKX
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForHWJS
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForQYZB
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForYSLBM
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Publishing news, goods and a tender from their channels (news and tenders only behind a passed
 * certification), and editing a taken-down post, which keeps its id.
 */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest : ServerTest() {
    /**
     * The helpers keep no state of their own. Each reads what it needs, such as the token, from
     * the application at the moment it is called.
     */
    companion object {
        /** Applies for [kind] ("producer" or "company") through the server's endpoints, and the reviewer passes it. */
        fun certify(phone: String, token: String, kind: String) {
            // Every kind begins with the identity application. The kind then picks the second
            // endpoint, and any value other than "producer" takes the company branch.
            TestServer.call("api/UserAuth/applyIdentity", mapOf("name" to "张建国", "type" to "idcard", "number" to "11010519491231002X"), token)
            if (kind == "producer") {
                TestServer.call("api/UserAuth/applyProducer", mapOf("username" to "张建国", "name" to "岷县当归种植合作社",
                    "type_id" to "3", "license" to "license.png"), token)
            } else {
                TestServer.call("api/UserAuth/applyCompany", mapOf("username" to "张建国", "settled_id" to "1", "position" to "采购经理",
                    "license" to "license.png", "trading_lic" to "trading.png"), token)
            }
            // A null reason makes the review a pass. The certification tests pass a text here
            // instead to reject an application with that reason.
            TestServer.backend.reviewCertification(phone, kind, null)
        }

        /** The posts of [type] whose title contains [keyword], as the server lists them to the owner. */
        fun posts(token: String, type: String, keyword: String): List<JsonObject> =
            TestServer.call("api/Content/getContentList", mapOf("page" to "1", "limit" to "10", "type" to type, "status" to "all",
                "keyword" to keyword), token)["data"].asJsonArray.map { it.asJsonObject }

        /** Taps 发布 on [publish]: the screen closes, and the server holds one post of [type] titled with [keyword]. */
        fun publishAndFind(publish: Activity, type: String, keyword: String): JsonObject {
            publish.findViewById<View>(R.id.bt_public).performClick()
            TestServer.runMainLooperUntil { publish.isFinishing }
            assertTrue(publish.isFinishing)
            // The list is asked for status "all", page 1, limit 10. single() throws unless exactly
            // one post of the type has the keyword in its title, so a duplicate publish or an edit
            // that stored a new post fails here.
            return posts(Screens.token(RuntimeEnvironment.getApplication()), type, keyword).single()
        }

        /**
         * findViewById is cast to EditText, so an id that names another kind of view fails at the
         * cast.
         */
        fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

        /** 发布 on a channel behind a certification: the gate offers 去认证, which opens 我的认证 once it has passed. */
        fun passGate(channel: Activity, phone: String, kind: String, message: String, statusView: Int) {
            // Without the certification, this first tap brings up the gate dialog whose text must
            // equal message.
            channel.findViewById<View>(R.id.ivPublic).performClick()
            Screens.tap(Screens.dialogShowing(message), "去认证")
            // The intent started by 去认证 is taken before certifying. The certification is then
            // passed on the server before 我的认证 is built, so that screen's load already sees the
            // pass.
            val toAuth = Screens.nextStarted()
            certify(phone, Screens.token(RuntimeEnvironment.getApplication()), kind)
            val auth = Screens.open(toAuth, ActivityUserAuth::class.java)
            // The status view is filled after an asynchronous load. Reading it before the wait
            // ends could still show an earlier status.
            TestServer.runMainLooperUntil { auth.findViewById<TextView>(statusView).text == "已认证" }
            assertEquals("已认证", auth.findViewById<TextView>(statusView).text)
            // With the certification passed, this second tap goes past the gate. The caller picks
            // up the publish screen it starts through Screens.nextStarted.
            channel.findViewById<View>(R.id.ivPublic).performClick()
        }
    }

    /**
     * News sits behind the producer certification. The variety is chosen on a separate picker
     * screen whose result is delivered back by hand.
     */
    @Test
    fun newsIsPublishedWithAVarietyOnceTheProducerIsCertified() {
        val phone = "13811110001"
        TestServer.loginAs(app, phone)
        val title = "岷县当归新货上市"

        val channel = Robolectric.buildActivity(ActivityHomeCDKX::class.java).setup().get()
        passGate(channel, phone, "producer", "发布产地快讯需先认证产地商身份", R.id.tv_auth_status_cds)
        val publish = Screens.open(Screens.nextStarted(), ActivityPublishForCDKX::class.java)
        publish.type(R.id.et_title, title)
        publish.type(R.id.et_content, "今年雨水足，个头大，统货 38 元/公斤。")
        publish.findViewById<View>(R.id.ll_choose_variety).performClick()
        // The picker is built from the exact intent that publish started for a result.
        // receiveResult then hands the picker's result code and intent back to publish, because
        // activities built separately by Robolectric are not linked.
        val forResult = shadowOf(publish).nextStartedActivityForResult
        val choose = Robolectric.buildActivity(ActivityPublishChooseVariety::class.java, forResult.intent).setup().get()
        // Typing filters the varieties. waitForRow waits for the row that shows the text and
        // returns it for the tap.
        choose.type(R.id.et_variety, "黄芪")
        Screens.waitForRow(choose.window.decorView, "黄芪").performClick()
        shadowOf(publish).receiveResult(forResult.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("黄芪", publish.findViewById<TextView>(R.id.tv_variety).text.toString())
        val stored = publishAndFind(publish, "news", title)
        // medicine_name on the stored post shows that the picked variety was sent along with the
        // form.
        assertEquals("黄芪", stored["medicine_name"].asString)
    }

    /**
     * Goods has no certification gate. Its publish button sits in the fragment of the fourth tab,
     * and the region comes from a picker dialog confirmed as it opens.
     */
    @Test
    fun goodsArePublishedWithThePickedRegion() {
        TestServer.loginAs(app, "13811110002")
        val title = "急售统货黄芪 3 吨"

        val main = Screens.launchMain(R.id.tabbutton_4)
        // requireView throws if fragment_4 has no view yet. That is why the tab is launched first.
        main.supportFragmentManager.findFragmentById(R.id.fragment_4)!!.requireView().findViewById<View>(R.id.ivPublic).performClick()
        val publish = Screens.open(Screens.nextStarted(), ActivityPublishForHWJS::class.java)
        publish.type(R.id.et_title, title)
        publish.type(R.id.et_content, "库存清仓，可看货。")
        publish.type(R.id.et_phone_number, "13811110002")
        publish.type(R.id.et_price, "26")
        publish.findViewById<View>(R.id.ll_choose_location).performClick()
        Screens.tap(Screens.dialogShowing("确定"), "确定")
        // The screen shows the picked region as province, city and district with two spaces
        // between them. The server stores only province and city with one space, as the next
        // assertion checks: "甘肃省  定西市  安定区" becomes "甘肃省 定西市".
        assertEquals("甘肃省  定西市  安定区", publish.findViewById<TextView>(R.id.tv_location).text.toString())
        val stored = publishAndFind(publish, "goods", title)
        assertEquals("甘肃省 定西市", stored["region_name"].asString)
        assertEquals("26", stored["price"].asString)
    }

    /**
     * The tender needs the company certification. The form's title comes prefilled, and confirming
     * the quotation dialog sets 是, which the server stores as quote_status "open".
     */
    @Test
    fun aTenderIsPublishedUnderTheCertifiedCompany() {
        val phone = "13811110003"
        TestServer.loginAs(app, phone)

        val channel = Robolectric.buildActivity(ActivityHomeYQZB::class.java).setup().get()
        passGate(channel, phone, "company", "发布药企招标需先认证药企身份", R.id.tv_auth_status_yq)
        val publish = Screens.open(Screens.nextStarted(), ActivityPublishForQYZB::class.java)
        // The title starts from the certified company's name.
        assertEquals("示例一号药业有限公司招标计划", publish.findViewById<EditText>(R.id.et_title).text.toString())
        publish.type(R.id.et_content, "采购当归、黄芪各 10 吨，要求符合药典标准。")
        publish.type(R.id.et_contact, "张经理")
        publish.type(R.id.et_phone_number, "13811110003")
        publish.findViewById<View>(R.id.ll_choose_quotation).performClick()
        Screens.tap(Screens.dialogShowing("确定"), "确定")
        assertEquals("是", publish.findViewById<TextView>(R.id.tv_quotation).text.toString())
        // The keyword is the prefilled title, which was left untouched.
        val stored = publishAndFind(publish, "tender", "示例一号药业有限公司招标计划")
        assertEquals("open", stored["quote_status"].asString)
        // settled is a nested object on the stored tender. Its name ties the post to the company
        // certified in passGate.
        assertEquals("示例一号药业有限公司", stored["settled"].asJsonObject["name"].asString)
    }

    /**
     * A help post is stored directly through the API, then taken down and republished from its
     * detail screen. The edit must land on the same id rather than create a second post.
     */
    @Test
    fun republishingATakenDownPostEditsThatPost() {
        TestServer.loginAs(app, "13811110004")
        val token = Screens.token(app)
        // The call is made with id "0", and its answer carries the id of the stored post, which
        // the detail screen is then opened with.
        val id = TestServer.call("api/Content/contentSet", mapOf("id" to "0", "type" to "help", "name" to "求购当归 2 吨",
            "details" to "要岷县产统货。", "visibility" to "public"), token)["id"].asInt

        val detail = Robolectric.buildActivity(ActivityNewsDetailForYSLBM::class.java,
            Intent(app, ActivityNewsDetailForYSLBM::class.java).putExtra("contentId", id).putExtra("type", 1)).setup().get()
        // The take-down button appears only after the detail has loaded.
        TestServer.runMainLooperUntil { detail.findViewById<View>(R.id.tv_take_off).isShown }
        detail.findViewById<View>(R.id.tv_take_off).performClick()
        Screens.tap(Screens.dialogShowing("确定要下架这条资讯吗？"), "确定")
        // After the take-down is confirmed, the detail swaps in the 重新发布 button, which is waited
        // for before tapping.
        TestServer.runMainLooperUntil { detail.findViewById<View>(R.id.tv_re_public).isShown }
        detail.findViewById<View>(R.id.tv_re_public).performClick()
        val publish = Screens.open(Screens.nextStarted(), ActivityPublishForYSLBM::class.java)
        val title = publish.findViewById<EditText>(R.id.et_title)
        // The publish screen fills its fields from the server asynchronously. Waiting for the old
        // title first stops that load from overwriting the new one set below.
        TestServer.runMainLooperUntil { title.text.toString() == "求购当归 2 吨" }
        title.setText("求购当归 3 吨")
        // The keyword matches both the old and the new title, so single() also proves that no
        // second post exists. The id check proves the edit landed on the original post, and status
        // "open" shows it is listed again.
        val stored = publishAndFind(publish, "help", "求购当归")
        assertEquals(id, stored["id"].asInt)
        assertEquals("求购当归 3 吨", stored["name"].asString)
        assertEquals("open", stored["status"].asString)
    }
}
