/*
 * Two Robolectric UI tests run the app screens against a test server seeded through TestServer,
 * then check which names the lists show. The first test logs in, adds two members and recreates
 * the main screen on the connections tab. It then checks phone masking, keyword filtering and the
 * company tab. The second test records one user follow and one company follow through direct API
 * calls before any screen opens. The follows list can then be checked against one followed and one
 * unfollowed entry of each kind.
 */
package com.quadevex.pmtmerchants.ui.main

import android.view.View
import android.widget.EditText
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserFollows
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connections (人脉 / 药企, with search) and the user's own follows (我的关注). */
@RunWith(RobolectricTestRunner::class)
class ConnectionsTest : ServerTest() {
    @Test
    fun connectionsListPeopleWithHiddenPhonesAndCompanies() {
        TestServer.loginAs(app, "13822220001")
        TestServer.member("13922220002", "陈掌柜")
        TestServer.member("13922220003", "王药师")

        // The system recreates the main screen (a rotation, say) before the user searches.
        val main = Screens.recreate(Screens.launchMain(R.id.tabbutton_2)) as ActivityMain
        main.findViewById<View>(R.id.tabbutton_2).performClick()
        val connections = main.supportFragmentManager.findFragmentById(R.id.fragment_2)!!.requireView()
        // For 13922220002, the masked text expected below keeps the first three and last four
        // digits.
        val row = Screens.waitForRow(connections, "陈掌柜")
        // Without VIP the number is masked.
        assertTrue(Screens.shows(row, "139****0002"))
        assertTrue(Screens.listShows(connections, "王药师"))

        connections.findViewById<EditText>(R.id.etSearchKey).setText("陈")
        // The list may still show both members right after typing, so the main looper runs until
        // 王药师 drops out.
        TestServer.runMainLooperUntil { !Screens.listShows(connections, "王药师") }
        assertFalse(Screens.listShows(connections, "王药师"))
        assertTrue(Screens.listShows(connections, "陈掌柜"))

        connections.findViewById<View>(R.id.ivDelete).performClick()
        Screens.tap(connections, "药企")
        // Neither company is seeded here, so both names must come from the test server's own data.
        Screens.waitForRow(connections, "示例一号药业有限公司")
        assertTrue(Screens.listShows(connections, "示例二号中药材种植合作社"))
    }

    @Test
    fun myFollowsListOnlyThePeopleAndCompaniesIFollow() {
        TestServer.loginAs(app, "13822220004")
        val token = Screens.token(app)
        val followed = TestServer.member("13922220005", "李经理")
        TestServer.member("13922220006", "赵老板")
        val followedId = TestServer.call("api/user/getUserInfo", null, followed)["id"].asString
        TestServer.call("api/UserCollect/collectSet", mapOf("obj_type" to "user", "obj_id" to followedId), token)
        // Following company "2" expects 示例二号中药材种植合作社 to have that id.
        TestServer.call("api/UserCollect/collectSet", mapOf("obj_type" to "settled", "obj_id" to "2"), token)

        val main = Screens.launchMain(R.id.tabbutton_5)
        Screens.waitForRow(main.window.decorView, "我的关注").performClick()
        val follows = Screens.open(Screens.nextStarted(), ActivityUserFollows::class.java).window.decorView
        Screens.waitForRow(follows, "李经理")
        // 赵老板 exists but is not followed, so its absence shows the list is filtered.
        assertFalse(Screens.listShows(follows, "赵老板"))

        Screens.tap(follows, "企业")
        Screens.waitForRow(follows, "示例二号中药材种植合作社")
        assertFalse(Screens.listShows(follows, "示例一号药业有限公司"))
    }
}
