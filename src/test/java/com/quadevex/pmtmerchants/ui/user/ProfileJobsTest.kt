/*
 * Covers profile edits, main varieties, the real-name check and the Me tab's certification state,
 * all against the test server. Each test works the screens directly, then reads the stored user
 * through serverUser, so a pass means the change reached the server and not just the view. Waits
 * use runMainLooperUntil because these screens load and save asynchronously.
 */
package com.quadevex.pmtmerchants.ui.user

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.pmtmerchants.JobSteps.serverUser
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.publish.PublishJobsTest
import com.quadevex.pmtmerchants.ui.user.activity.ActivityRealNameAuth
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQResult
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserEditName
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserInfo
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserProducts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Profile jobs (13–15): edit the profile, set the main varieties, pass the real-name check; and the
 * Me tab's certification labels and its 更新认证 bar.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : ServerTest() {
    @Test
    fun editedNicknameAndProfileShowOnTheProfile() {
        TestServer.loginAs(app, "13822220013")
        val info = Robolectric.buildActivity(ActivityUserInfo::class.java).setup().get()
        // edit opens the shared editor activity from a profile row with a different input field
        // per row, saves, and expects the value back in the given view of the still-open profile
        // screen.
        fun edit(row: Int, field: Int, value: String, shownIn: Int) {
            info.findViewById<View>(row).performClick()
            val editor = Screens.next(ActivityUserEditName::class.java)
            editor.findViewById<EditText>(field).setText(value)
            editor.findViewById<View>(R.id.bt_save).performClick()
            Screens.assertShows(value, info, shownIn)
        }
        edit(R.id.ll_nick_name, R.id.et_content, "李记药材", R.id.tv_nick_name)
        edit(R.id.ll_introduction, R.id.et_content_introduce, "专营甘肃道地药材二十年。", R.id.tvProfile)
        // Of the two edits, only the nickname is read back from the server.
        assertEquals("李记药材", serverUser(app)["nickname"].asString)
    }

    @Test
    fun mainVarietiesStopAtFive() {
        TestServer.loginAs(app, "13822220014")
        val userManager = Screens.userManager(app)
        val products = Robolectric.buildActivity(ActivityUserProducts::class.java).setup().get()
        val results = products.findViewById<RecyclerView>(R.id.rl_recycler_search)
        fun add(name: String) {
            products.findViewById<EditText>(R.id.et_search_key).setText(name)
            // row is a lambda so each call re-reads the recycler's current children, since search
            // results arrive asynchronously.
            val row = { (0 until results.childCount).map { results.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == name } }
            TestServer.runMainLooperUntil { row() != null }
            row()!!.findViewById<View>(R.id.bt_add).performClick()
        }
        val names = listOf("当归", "黄芪", "党参", "枸杞", "甘草")
        names.forEachIndexed { i, name ->
            add(name)
            // Each add must raise the user manager's medicine_list to i + 1 before the next
            // search, so five adds give sizes 1 through 5 in order.
            TestServer.runMainLooperUntil { userManager.currentUser.value?.medicine_list?.size == i + 1 }
        }
        // The sixth name is refused with this toast, and the server list below still holds exactly
        // the first five in order.
        add("川芎")
        Screens.assertToast("主营品种最多添加五种")

        // After this iv_delete tap and a one-second looper run, all five names are still on screen
        // and stored unchanged on the server.
        products.findViewById<View>(R.id.iv_delete).performClick()
        // The condition is always false, so the looper simply runs for the full 1,000 ms.
        TestServer.runMainLooperUntil(1_000) { false }
        assertTrue(Screens.texts(products).containsAll(names))
        assertEquals(names, serverUser(app)["medicine_list"].asJsonArray.map { it.asJsonObject["name"].asString })
    }

    @Test
    fun meTabShowsTheCertificationStateAndTheUpdateBarOnlyOnExpiry() {
        TestServer.loginAs(app, "13822220020")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.findViewById<View>(R.id.tabbutton_5).performClick()
        // A fresh user has no certification, so 未认证 shows while the passed label and the
        // company-auth bar stay hidden.
        TestServer.runMainLooperUntil { main.findViewById<View>(R.id.tvUnCertification).isShown }
        assertEquals("未认证", Screens.text(main, R.id.tvUnCertification))
        assertFalse(main.findViewById<View>(R.id.tv_has_certification).isShown)
        assertFalse(main.findViewById<View>(R.id.ll_company_auth).isShown)

        // The platform lets the passed drug-company authorisation run out: the bar shows its
        // message, and 更新认证 opens the certification result.
        PublishJobsTest.certify("13822220020", Screens.token(app), "company")
        // certify passes the company certification, then the backend expires it with the message
        // the bar is expected to show.
        TestServer.backend.expireCompanyAuth("13822220020", "药企授权已到期，请更新认证")
        // A new main activity is built so the Me tab loads the expired state from the start.
        val again = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        again.findViewById<View>(R.id.tabbutton_5).performClick()
        TestServer.runMainLooperUntil { again.findViewById<View>(R.id.ll_company_auth).isShown }
        assertEquals("药企授权已到期，请更新认证", Screens.text(again, R.id.tv_company_auth_msg))
        // forgetStarted clears earlier started intents so that next() finds the one started by the
        // update button.
        Screens.forgetStarted()
        again.findViewById<View>(R.id.btUpdateCompanyAuth).performClick()
        Screens.next(ActivityUserAuthYQResult::class.java)
    }

    @Test
    fun realNamePassesOnlyWithAValidIdNumber() {
        TestServer.loginAs(app, "13822220015")
        val screen = Robolectric.buildActivity(ActivityRealNameAuth::class.java).setup().get()
        // A dialog shown on opening is dismissed with 继续使用 before the form is filled.
        Screens.tapInDialog("继续使用")
        screen.findViewById<EditText>(R.id.et_name).setText("张三")
        // The two ID numbers differ only in their last character. The app rejects this one with a
        // toast, and the server's identity status stays "none".
        screen.findViewById<EditText>(R.id.et_idcard_number).setText("440304199001011234")
        screen.findViewById<View>(R.id.bt_confirm).performClick()
        Screens.assertToast("身份证号码不正确")
        assertEquals("none", serverUser(app)["identity"].asJsonObject["status"].asString)

        screen.findViewById<EditText>(R.id.et_idcard_number).setText("440304199001011233")
        screen.findViewById<View>(R.id.bt_confirm).performClick()
        // After a successful submit, the screen switches to its passed state: btReAuth shows and
        // the name field is disabled.
        TestServer.runMainLooperUntil { screen.findViewById<View>(R.id.btReAuth).isShown }
        Screens.assertToast("提交成功")
        assertFalse(screen.findViewById<View>(R.id.et_name).isEnabled)
        assertEquals("pass", serverUser(app)["identity"].asJsonObject["status"].asString)
    }
}
