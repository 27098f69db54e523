/*
 * Drives the main screen against the test server. Posts and members are created through Circle
 * first, and then ActivityMain is built and checked for its home sections, notice, banner and
 * search flows. Each click that starts a screen is followed by nextStarted or next, so a test
 * checks one launch before triggering the next. The search test types a keyword into one search
 * screen and then checks that a freshly launched history screen offers it again.
 */
package com.quadevex.pmtmerchants.ui.circle

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens.await
import com.quadevex.pmtmerchants.Screens.launch
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.nextStarted
import com.quadevex.pmtmerchants.Screens.row
import com.quadevex.pmtmerchants.Screens.views
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.circle.Circle.IMAGE
import com.quadevex.pmtmerchants.ui.circle.Circle.VIDEO
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearch
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearchYS
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.main.activity.ActivitySearchHistoryV1
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM
import com.quadevex.pmtmerchants.ui.web.activity.ActivityWebDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home dashboard, and search with its history and 查找药商. */
@RunWith(RobolectricTestRunner::class)
class HomeAndSearchTest : ServerTest() {
    @Test
    fun homeShowsBannersNoticesLatestPostsAndMembers() {
        val author = Circle.member("岷县药商老王")
        val help = "求购岷县当归 2 吨"
        // The help post carries IMAGE and the news post VIDEO, so both media layouts appear in the
        // home rows checked below.
        val helpId = Circle.publish(author, "help", help, mapOf("images" to IMAGE))
        val news = "陇西黄芪今日开秤"
        Circle.publish(author, "news", news, mapOf("images" to VIDEO))
        // Created last, so the app holds this member's session and the home page is seen by
        // someone other than the author.
        Circle.member("赵药商")

        // Built after the server data exists, so the first load of the home sections should
        // already hold both posts and the author.
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val main = controller.get()
        await(main, help)
        await(main, news)
        // The author's nickname is looked for only inside the home_view_hyrm section, not anywhere
        // on the screen.
        await(main.findViewById(R.id.home_view_hyrm), "岷县药商老王")
        // An image post shows its pictures, a video post its cover with the play tag.
        val helpRow = row(main.findViewById<View>(R.id.home_view_yslbm), help)
        assertEquals(View.VISIBLE, helpRow.findViewById<View>(R.id.ll_images).visibility)
        assertEquals(View.GONE, helpRow.findViewById<View>(R.id.cv_video_cover).visibility)
        // The news post is looked up in a different section from the help post, so each post type
        // must land in its own home list.
        val newsRow = row(main.findViewById<View>(R.id.home_view_cdkx), news)
        assertEquals(View.VISIBLE, newsRow.findViewById<View>(R.id.cv_video_cover).visibility)
        helpRow.performClick()
        val detail = nextStarted()
        assertEquals(ActivityNewsDetailForYSLBM::class.java.name, detail.component!!.className)
        // The id must match the one publish answered; 0 would mean the extra is missing.
        assertEquals(helpId, detail.getIntExtra("contentId", 0))

        // The rotating notice opens its text.
        val notice = main.findViewById<TextView>(R.id.tv_notice)
        // The notice rotates, so the test waits until this notice's text is shown before tapping
        // the layout.
        TestServer.runMainLooperUntil { notice.text.toString() == "平台试运行公告" }
        main.findViewById<View>(R.id.scl_notice_layout).performClick()
        val noticePage = nextStarted()
        assertEquals("公告详情", noticePage.getStringExtra("title"))
        assertTrue(noticePage.getStringExtra("htmlStr")!!.contains("平台进入试运行阶段"))

        // A banner opens its detail page.
        val banners = views(main.findViewById(R.id.nvw_banner_view)).filterIsInstance<ViewPager>().single()
        TestServer.runMainLooperUntil { banners.childCount > 0 }
        banners.getChildAt(0).performClick()
        val bannerPage = nextStarted()
        assertEquals(ActivityWebDetail::class.java.name, bannerPage.component!!.className)
        // Either detail id 1 or 2 is accepted, so the test does not depend on which banner sits at
        // child 0.
        assertTrue(bannerPage.getIntExtra("detailId", 0) in 1..2)
        controller.close()
    }

    @Test
    fun searchFindsDealersAndPostsAndKeepsTheKeyword() {
        val author = Circle.member("岷县当归王")
        val help = "求购岷县当归 3 吨"
        Circle.publish(author, "help", help)
        // Created last so the searches run under this member's session rather than the author's.
        Circle.member("钱药商")
        val controller = Robolectric.buildActivity(ActivityMain::class.java).setup()
        val main = controller.get()

        main.findViewById<View>(R.id.ll_search).performClick()
        // The search bar opens the history screen; typing there and tapping iv_search opens the
        // results screen.
        val history = next(ActivitySearchHistoryV1::class.java)
        history.findViewById<EditText>(R.id.et_search_key).setText("岷县")
        history.findViewById<View>(R.id.iv_search).performClick()
        val results = next(ActivityHomeSearch::class.java)
        await(results, "岷县当归王")
        // The results pager lists dealers first, and the help post is awaited only after it moves
        // to index 1.
        results.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        await(results, help)

        // The next search screen offers the keyword again.
        val again = launch(ActivitySearchHistoryV1::class.java)
        views(again.findViewById(R.id.tf_history)).first { it is TextView && it.text.toString() == "岷县" }.performClick()
        assertEquals("岷县", nextStarted().getStringExtra("initKeyWord"))

        // 查找药商 searches dealers as the user types.
        main.findViewById<View>(R.id.ll_menu_czys).performClick()
        val dealers = next(ActivityHomeSearchYS::class.java)
        // et_search_key is found through search_view, so the field that is filled is the one
        // inside that view.
        dealers.findViewById<View>(R.id.search_view).findViewById<EditText>(R.id.et_search_key).setText("当归王")
        await(dealers.findViewById(R.id.rl_recycler), "岷县当归王")
        controller.close()
    }
}
