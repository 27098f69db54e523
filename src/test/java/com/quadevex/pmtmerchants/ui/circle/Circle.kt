package com.quadevex.pmtmerchants.ui.circle

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvezo.user.data.model.UserInfo
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Steps the business-circle job tests share: other users publish through the stand-in server's
 * own endpoints, and screens are opened and read as a user sees them.
 */
object Circle {
    class Member(val id: Int, val phone: String, val token: String)

    val app: Application get() = RuntimeEnvironment.getApplication()
    private var phones = 0

    private fun userManager() = EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager()

    /** A new user logged in through the server's SMS login, with [nickname]; the app now holds this user. */
    fun member(nickname: String): Member {
        val phone = "1390000" + (1000 + ++phones)
        TestServer.loginAs(app, phone)
        val token = userManager().getToken()!!
        TestServer.call("api/user/changeInfo", mapOf("nickname" to nickname), token)
        return Member(userManager().getCurrentUser().value!!.id!!, phone, token).also { actAs(it) }
    }

    /** The app holds [member]'s session, as after that user's login. */
    fun actAs(member: Member) {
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
    const val VIDEO = """[{"url":"files/clip.mp4","cover":"","duration":12000}]"""

    /** [author] publishes through contentSet; answers the post's id. */
    fun publish(author: Member, type: String, name: String, fields: Map<String, String> = emptyMap()): Int =
        TestServer.call("api/Content/contentSet", mapOf("id" to "0", "type" to type, "name" to name,
            "details" to "$name，欢迎来电详谈。", "visibility" to "public") + fields, author.token)["id"].asInt

    fun contentInfo(id: Int, viewer: Member) = TestServer.call("api/Content/getContentInfo", mapOf("id" to "$id"), viewer.token)

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, Int>): T =
        open(type, Intent(app, type).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** The activity the app started last, waiting for it. */
    fun started(): Intent {
        var next: Intent? = null
        TestServer.runMainLooperUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next ?: throw AssertionError("no activity started")
    }

    /** Opens the activity the app started last, with the intent it was started with. */
    fun <T : Activity> follow(type: Class<T>): T {
        val intent = started()
        assertTrue("started ${intent.component?.className}", intent.component?.className == type.name)
        return open(type, intent)
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun shows(root: View, text: String) = texts(root).any { it.contains(text) }

    fun shows(activity: Activity, text: String) = shows(activity.window.decorView, text)

    /** Runs the app until [text] shows on [root]'s screen, and fails if it never does. */
    fun await(root: View, text: String) {
        TestServer.runMainLooperUntil { shows(root, text) }
        assertTrue("\"$text\" not shown in ${texts(root)}", shows(root, text))
    }

    fun await(activity: Activity, text: String) = await(activity.window.decorView, text)

    /** The list row that shows [text]. */
    fun row(root: View, text: String): View {
        var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    fun row(activity: Activity, text: String) = row(activity.window.decorView, text)

    /** The latest dialog's view, once it shows. */
    fun dialog(): View {
        TestServer.runMainLooperUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Taps [label] in the latest dialog. */
    fun tapInDialog(label: String) = views(dialog()).first { it is TextView && it.text.toString() == label }.performClick()

    /** Taps 关注 on [page]; it turns to 已关注. */
    fun tapFollow(page: View) {
        page.findViewById<View>(R.id.bt_un_focus).performClick()
        TestServer.runMainLooperUntil { page.findViewById<View>(R.id.bt_has_focus).isShown }
        assertTrue(page.findViewById<View>(R.id.bt_has_focus).isShown)
    }

    fun showsIcon(view: ImageView, resId: Int) = view.drawable?.constantState == ContextCompat.getDrawable(app, resId)?.constantState
}

/** The business-circle test classes: each runs against its own stand-in server. */
abstract class CircleTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }
}
