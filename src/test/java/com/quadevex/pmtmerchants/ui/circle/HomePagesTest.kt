/*
 * Checks that a post's header opens the author's person page and that a tender's company row opens
 * the company page. It also checks that following from each page reaches the server and that each
 * page's second tab lists the post. Every test publishes as the author and then creates the viewer
 * last, so the app holds the viewer's session while the screens run. Follow state is confirmed by
 * a server call made with the viewer's token, not only by the button.
 */
package com.quadevex.pmtmerchants.ui.circle

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens.await
import com.quadevex.pmtmerchants.Screens.launch
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForCompany
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForYS
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYQZB
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityNewsDetailForYSLBM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A person's and a company's home page, reached from their posts, and following them. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest : ServerTest() {
    @Test
    fun personPageShowsTheirPostsAndFollows() {
        val author = Circle.member("韩药商")
        val title = "求购甘肃红芪 1 吨"
        val id = Circle.publish(author, "help", title)
        // Created after publishing, so the viewer, not the author, is signed in for the screens
        // and the follow.
        val viewer = Circle.member("杨药商")

        val post = launch(ActivityNewsDetailForYSLBM::class.java, "type" to 1, "contentId" to id)
        await(post, "韩药商")
        // ll_content is looked up inside custom_header_view, so the tap lands on the author block
        // in the header.
        post.findViewById<View>(R.id.custom_header_view).findViewById<View>(R.id.ll_content).performClick()
        val page = next(ActivityHomePageForYS::class.java)
        await(page, "韩药商")
        // Someone else's page does not claim a certification.
        assertFalse(page.findViewById<View>(R.id.tvHasAuth).isShown)
        // decorView lets tapFollow search the whole page for the follow buttons.
        Circle.tapFollow(page.window.decorView)
        // Asked with the viewer's token, userInfo reports whether this viewer follows author.id.
        val followed = TestServer.call("api/Connections/userInfo", mapOf("user_id" to "${author.id}"), viewer.token)
        assertEquals("yes", followed["is_collect"].asString)

        page.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        await(page, title)
    }

    @Test
    fun companyPageShowsItsTendersAndFollows() {
        // company leaves the company member signed in, so the viewer has to be created after the
        // tender is published.
        val (company, settledId) = Circle.company("周经理", "定西示范中药饮片有限公司", "定西饮片")
        val title = "当归饮片原料采购招标"
        val id = Circle.publish(company, "tender", title, mapOf("contact" to "周经理", "phone" to company.phone, "quote_status" to "close"))
        val viewer = Circle.member("许药商")

        val tender = launch(ActivityNewsDetailForYQZB::class.java, "contentId" to id)
        await(tender, "定西示范中药饮片有限公司")
        tender.findViewById<View>(R.id.ll_company).performClick()
        val page = next(ActivityHomePageForCompany::class.java)
        // The company page is started with the settled id from the settle-in, not the user id.
        assertEquals(settledId, page.intent.getIntExtra("settledId", 0))
        await(page, "定西饮片")
        assertEquals("定西示范中药饮片有限公司", page.findViewById<TextView>(R.id.tv_company_name).text.toString())
        Circle.tapFollow(page.window.decorView)
        // Lists the settled companies the viewer follows; single() also requires that no other
        // company is followed.
        val followed = TestServer.call("api/Connections/settledList", mapOf("is_collect" to "yes", "keyword" to ""), viewer.token)
        assertEquals(settledId, followed["data"].asJsonArray.single().asJsonObject["id"].asInt)

        // The tender is expected on the page's second tab, index 1.
        page.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        await(page, title)
    }
}
