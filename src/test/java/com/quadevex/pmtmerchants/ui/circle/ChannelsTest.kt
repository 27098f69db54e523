/*
 * Tests four content channels against the backend. One member publishes posts through Circle
 * before the screen opens, and another member then browses the channel. browse is the shared
 * script: it opens the list and waits for both posts, then optionally likes one and reopens the
 * list to see the like kept. It then searches by keyword and clears the search. Each test then
 * checks fields of its own channel and that tapping a row starts the right detail screen with the
 * post's contentId.
 */
package com.quadevex.pmtmerchants.ui.circle

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.await
import com.quadevex.pmtmerchants.Screens.launch
import com.quadevex.pmtmerchants.Screens.nextStarted
import com.quadevex.pmtmerchants.Screens.row
import com.quadevex.pmtmerchants.Screens.shows
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeCDKX
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYQZB
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYSLBM
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForHWJS
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYQZB
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each channel lists the posts others published, its search narrows the list, a like
 * is stored and still shows when the list is opened again, and a row opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest : ServerTest() {
    companion object {
        /** Types [keyword] into the screen's search box; [kept] stays listed and [dropped] goes. */
        fun search(root: View, keyword: String, kept: String, dropped: String) {
            // The field is looked up inside the search_view container rather than across the whole
            // screen.
            root.findViewById<View>(R.id.search_view).findViewById<EditText>(R.id.et_search_key).setText(keyword)
            // Waits for the dropped post to vanish, since the kept one was already shown before
            // typing.
            TestServer.runMainLooperUntil { !shows(root, dropped, typed = true) }
            assertFalse(shows(root, dropped, typed = true))
            assertTrue(shows(root, kept, typed = true))
        }

        /** Likes the post in its row; the server stores it, and a list opened again shows it liked. */
        fun like(root: View, title: String, id: Int, viewer: Circle.Member, reopen: () -> View) {
            row(root, title).findViewById<View>(R.id.ll_like).performClick()
            // Polls the server's view of the post for the viewer until is_like reads yes.
            TestServer.runMainLooperUntil { Circle.contentInfo(id, viewer)["is_like"].asString == "yes" }
            assertEquals("yes", Circle.contentInfo(id, viewer)["is_like"].asString)
            // reopen builds a fresh screen, so the liked icon there must come from the server, not
            // from the old screen's state.
            val again = reopen()
            await(again, title)
            // Icons compare by drawable constant state, so the row must show the ic_news_has_zan
            // resource itself.
            assertTrue(Screens.showsIcon(row(again, title).findViewById<ImageView>(R.id.iv_like), R.mipmap.ic_news_has_zan))
        }

        /** Clears the search box: [other] is back, and [liked], liked before the search, still shows liked. */
        fun clearSearch(root: View, liked: String, other: String) {
            root.findViewById<View>(R.id.search_view).findViewById<View>(R.id.iv_delete).performClick()
            await(root, other)
            // The like was made before searching, so it must survive both the filtered list and
            // its reset.
            assertTrue(Screens.showsIcon(row(root, liked).findViewById<ImageView>(R.id.iv_like), R.mipmap.ic_news_has_zan))
        }

        /**
         * Opens the channel with [open]: both posts are listed, a like of [wanted] by the viewer
         * (when [like] names the post's id and the viewer) is stored and kept, [keyword] finds
         * only [wanted], and after a like clearing the search brings the whole list back with the
         * like. Answers the list.
         */
        fun browse(open: () -> View, wanted: String, other: String, keyword: String, like: Pair<Int, Circle.Member>?): View {
            val list = open()
            await(list, wanted)
            await(list, other)
            // like names the post id and the viewer whose stored like is checked; null skips both
            // the like and the clearing.
            like?.let { (id, viewer) -> like(list, wanted, id, viewer, open) }
            search(list, keyword, wanted, other)
            // Clearing happens only after a like, so a channel browsed without one ends with the
            // filtered list.
            like?.let { clearSearch(list, wanted, other) }
            return list
        }

        fun assertOpens(row: View, detail: Class<*>, id: Int): Intent {
            row.performClick()
            val intent = nextStarted()
            assertEquals(detail.name, intent.component!!.className)
            // 0 is the default when contentId is missing, so a missing extra fails unless the post
            // id is 0.
            assertEquals(id, intent.getIntExtra("contentId", 0))
            return intent
        }
    }

    @Test
    fun helpChannel() {
        val author = Circle.member("李记药行")
        val id = Circle.publish(author, "help", "求购甘肃党参 500 公斤")
        Circle.publish(author, "help", "出售陇西黄芪统货")
        val viewer = Circle.member("赵药商")

        val list = browse({ launch(ActivityHomeYSLBM::class.java).window.decorView },
            "求购甘肃党参 500 公斤", "出售陇西黄芪统货", "党参", id to viewer)
        assertOpens(row(list, "求购甘肃党参 500 公斤"), ActivityNewsDetailForYSLBM::class.java, id)
    }

    @Test
    fun newsChannel() {
        val author = Circle.member("定西产地通")
        val id = Circle.publish(author, "news", "岷县当归新货上市", mapOf("medicine_id" to "1"))
        Circle.publish(author, "news", "渭源党参价格回落", mapOf("medicine_id" to "3"))
        val viewer = Circle.member("孙药商")

        val list = browse({ launch(ActivityHomeCDKX::class.java).window.decorView },
            "岷县当归新货上市", "渭源党参价格回落", "当归", id to viewer)
        val row = row(list, "岷县当归新货上市")
        assertEquals("当归", row.findViewById<TextView>(R.id.tv_tag).text.toString())
        // The news detail opens the same screen as the help channel, told apart by a type extra of
        // 2.
        assertEquals(2, assertOpens(row, ActivityNewsDetailForYSLBM::class.java, id).getIntExtra("type", 0))
    }

    @Test
    fun tenderChannel() {
        val (company, _) = Circle.company("周经理", "定西示范中药饮片有限公司", "定西饮片")
        val tender = mapOf("contact" to "周经理", "phone" to company.phone, "quote_status" to "open")
        val id = Circle.publish(company, "tender", "2025 年黄芪饮片原料采购招标", tender)
        Circle.publish(company, "tender", "甘草片年度供应商征集", tender)
        Circle.member("吴药商")

        val list = browse({ launch(ActivityHomeYQZB::class.java).window.decorView },
            "2025 年黄芪饮片原料采购招标", "甘草片年度供应商征集", "黄芪", null)
        val row = row(list, "2025 年黄芪饮片原料采购招标")
        assertEquals("定西示范中药饮片有限公司", row.findViewById<TextView>(R.id.tv_company_name).text.toString())
        assertOpens(row, ActivityNewsDetailForYQZB::class.java, id)
    }

    @Test
    fun goodsChannelCallsTheSeller() {
        val seller = Circle.member("陇西货栈")
        val wanted = "急售岷县当归统货 3 吨"
        val other = "急售甘草片 1 吨"
        val goods = mapOf("phone" to seller.phone, "price" to "42.5", "city_code" to "6211")
        val id = Circle.publish(seller, "goods", wanted, goods)
        Circle.publish(seller, "goods", other, goods)
        val viewer = Circle.member("郑药商")

        // The goods list lives in the main screen's fourth tab, so each open builds a new main
        // activity.
        fun goodsTab(): View {
            val main = launch(ActivityMain::class.java)
            main.findViewById<View>(R.id.tabbutton_4).performClick()
            return main.window.decorView
        }
        val list = browse(::goodsTab, wanted, other, "当归", id to viewer)
        // The price published as 42.5 must show as ¥42.5, and the city code as a province and city
        // name.
        await(row(list, wanted), "价格：¥42.5")
        await(row(list, wanted), "所在地：甘肃省 定西市")

        // 拨打电话 asks first, then dials the seller.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        row(list, wanted).findViewById<View>(R.id.bt_view_phone).performClick()
        assertTrue(shows(Screens.dialog(), "是否拨打 ${seller.phone} ？", typed = true))
        Screens.tapInDialog("拨打")
        val dial = nextStarted()
        // ACTION_DIAL opens the dialer with the number filled in, and the intent carries the
        // seller's phone as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:${seller.phone}"), dial.data)
        // Goods rows open a different detail screen from the other channels.
        assertOpens(row(list, wanted), ActivityNewsDetailForHWJS::class.java, id)
    }
}
