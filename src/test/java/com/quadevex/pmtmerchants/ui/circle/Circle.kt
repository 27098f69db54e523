/*
 * Builds the server-side state the circle tests read. Each member call logs a new phone number in
 * through TestServer, sets its nickname and leaves the app holding that session, so the last
 * member created is the one the screens act as unless actAs switches back. company chains the
 * identity, settle-in and company applications, with reviewer approvals between them. publish
 * posts content under a member's token, and only tapFollow drives a view. The phone counter is
 * shared by every call in the process, so each member gets a distinct number.
 */
package com.quadevex.pmtmerchants.ui.circle

import android.app.Application
import android.view.View
import com.google.gson.Gson
import com.norvezo.user.data.model.UserInfo
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.TestServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * Steps the business-circle job tests share: other users publish through the stand-in server's
 * own endpoints (screens are driven with [Screens]).
 */
object Circle {
    /**
     * Holds what later calls need: the id from the app's user record, the phone for certification
     * review and calls, and the token for acting as this user.
     */
    class Member(val id: Int, val phone: String, val token: String)

    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Counts the members created in this process and is never reset, so phone numbers stay
     * distinct across tests that share the object.
     */
    private var phones = 0

    private fun userManager() = Screens.userManager(app)

    /** A new user logged in through the server's SMS login, with [nickname]; the app now holds this user. */
    fun member(nickname: String): Member {
        // The prefix increment runs before the sum: the first call gives 13900001001 and the
        // second gives 13900001002.
        val phone = "1390000" + (1000 + ++phones)
        TestServer.loginAs(app, phone)
        // The token is read back from the app after login, so the nickname change below is made as
        // the new user.
        val token = Screens.token(app)
        TestServer.call("api/user/changeInfo", mapOf("nickname" to nickname), token)
        // The id comes from the user the app holds after login; actAs then reloads that user from
        // getUserInfo, so the saved record carries the new nickname.
        return Member(userManager().getCurrentUser().value!!.id!!, phone, token).also { actAs(it) }
    }

    /** The app holds [member]'s session, as after that user's login. */
    fun actAs(member: Member) {
        // The token is set first because the user record below is fetched with it and saved over
        // whatever user the app held.
        userManager().updateToken(member.token)
        userManager().saveUser(Gson().fromJson(TestServer.call("api/user/getUserInfo", null, member.token), UserInfo::class.java))
    }

    /**
     * A user whose settle-in and drug-company certification the platform reviewer passed: their
     * tenders carry the company. Answers the user and the company's settled id.
     */
    fun company(nickname: String, companyName: String, shortName: String): Pair<Member, Int> {
        val member = member(nickname)
        TestServer.call("api/UserAuth/applyIdentity", mapOf("name" to "周建国", "number" to "11010519491231002X"), member.token)
        // The settle-in answers the id that the company application must cite as settled_id; the
        // reviewer passes the settle-in before that application is filed.
        val settledId = TestServer.call("api/UserAuth/settled", mapOf("name" to companyName, "short_name" to shortName,
            "profile" to "中药饮片生产。", "address" to "甘肃省定西市"), member.token)["id"].asInt
        TestServer.backend.reviewCertification(member.phone, "settled", null)
        TestServer.call("api/UserAuth/applyCompany", mapOf("username" to "周建国", "settled_id" to "$settledId",
            "license" to "files/company-logo.png", "trading_lic" to "files/company-logo.png", "position" to "采购经理"), member.token)
        TestServer.backend.reviewCertification(member.phone, "company", null)
        return member to settledId
    }

    /** The stand-in's media list for one picture it serves, as the publisher sends it. */
    const val IMAGE = """[{"url":"files/banner-channel.png","cover":"","duration":0}]"""
    /**
     * A one-clip media list in the same shape as IMAGE, passed as a post's images field; the tests
     * expect its post to show a video cover.
     */
    const val VIDEO = """[{"url":"files/clip.mp4","cover":"","duration":12000}]"""

    /** [author] publishes through contentSet; answers the post's id. */
    fun publish(author: Member, type: String, name: String, fields: Map<String, String> = emptyMap()): Int =
        TestServer.call("api/Content/contentSet", mapOf("id" to "0", "type" to type, "name" to name,
            "details" to "$name，欢迎来电详谈。", "visibility" to "public") + fields, author.token)["id"].asInt

    /**
     * Read with the viewer's token, so is_like and the is_collect flags in the answer describe
     * that viewer.
     */
    fun contentInfo(id: Int, viewer: Member) = TestServer.call("api/Content/getContentInfo", mapOf("id" to "$id"), viewer.token)

    /** Taps 关注 on [page]; it turns to 已关注. */
    fun tapFollow(page: View) {
        page.findViewById<View>(R.id.bt_un_focus).performClick()
        // The follow request answers on the main looper, so the test waits for the followed button
        // before asserting it.
        TestServer.runMainLooperUntil { page.findViewById<View>(R.id.bt_has_focus).isShown }
        assertTrue(page.findViewById<View>(R.id.bt_has_focus).isShown)
    }
}
