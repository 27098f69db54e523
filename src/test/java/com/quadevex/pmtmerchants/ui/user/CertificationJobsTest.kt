/*
 * Drives the certification and settle-in forms reached from 我的认证 and lets the test server's
 * reviewer pass or reject each application. The client's views are checked against the server's
 * user record read by status. openFromMyCertifications readies a user whose real name has passed
 * and opens a form, submitted taps its button and waits for the form to close with 提交成功, and each
 * review is followed by a freshly built screen so the client reloads the new status. The server's
 * status moves from "review" to "pass", or back to editing after a rejection, and a cancellation
 * returns it to "none".
 */
package com.quadevex.pmtmerchants.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.pmtmerchants.JobSteps
import com.quadevex.pmtmerchants.JobSteps.serverUser
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.assertShows
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.text
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuth
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQ
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQChooseCompany
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQResult
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleIn
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYQSettleInResult
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYS
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserAuthYSResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Certification jobs (16–19) from 我的认证: dealer, producer and drug-company certification and the
 * company settle-in, with the platform reviewer's decision on each application.
 */
@RunWith(RobolectricTestRunner::class)
class CertificationJobsTest : ServerTest() {
    /**
     * Reads the status of one certification kind, such as "dealer", "producer", "company" or
     * "settled", from the server's view of the logged-in user.
     */
    private fun status(kind: String) = serverUser(app)[kind].asJsonObject["status"].asString

    /** 我的认证 of the logged-in user, once it has loaded the user. */
    private fun myCertifications(): ActivityUserAuth {
        val auth = Robolectric.buildActivity(ActivityUserAuth::class.java).setup().get()
        // Waits until the user manager has loaded a user whose identity has passed, so the entries
        // of 我的认证 act on a loaded user.
        TestServer.runMainLooperUntil { Screens.userManager(app).currentUser.value?.identity?.status == "pass" }
        return auth
    }

    /** A user whose real name passed (its own test covers that) taps [entry] on 我的认证; answers the screen it opens. */
    private fun <T : Activity> openFromMyCertifications(phone: String, entry: Int, screen: Class<T>): T {
        TestServer.loginAs(app, phone)
        // The real-name application is sent straight to the server, where a later myCertifications
        // waits for it to show as passed.
        TestServer.call("api/UserAuth/applyIdentity", mapOf("name" to "王五", "type" to "idcard", "number" to "440304199001011233"),
            Screens.token(app))
        JobSteps.storeBaseConfig(app)
        myCertifications().findViewById<View>(entry).performClick()
        return next(screen)
    }

    private fun submitted(form: Activity, button: Int) {
        form.findViewById<View>(button).performClick()
        // The form closes only after a successful submit. Waiting for that before checking the
        // toast keeps the check from running ahead of the server's answer.
        TestServer.runMainLooperUntil { form.isFinishing }
        Screens.assertToast("提交成功")
    }

    /** Applies as dealer or producer: type from the picker, company, position and the licence photo. */
    private fun applyAsTrader(phone: String, entry: Int) {
        val form = openFromMyCertifications(phone, entry, ActivityUserAuthYS::class.java)
        // The type picker is confirmed with its preselected choice.
        form.findViewById<View>(R.id.ll_choose_auth_type).performClick()
        Screens.tapInDialog("确定")
        form.findViewById<EditText>(R.id.et_company_name).setText("陇西药材经营部")
        form.findViewById<EditText>(R.id.et_position).setText("经理")
        JobSteps.pickPhoto(form, R.id.piv_view_business_license)
        submitted(form, R.id.bt_confirm)
    }

    /** Cancels a passed certification or settle-in on its result screen. */
    private fun cancelOn(result: Activity) {
        result.findViewById<View>(R.id.btCancel).performClick()
        Screens.tapInDialog("确定")
        TestServer.runMainLooperUntil { result.isFinishing }
    }

    /**
     * A dealer application is rejected with a reason, re-edited from the failure screen and
     * resubmitted, then passed and finally cancelled. Along the way the server's status goes
     * review, review, pass and ends at none.
     */
    @Test
    fun dealerRejectedReEditedPassedThenCancelled() {
        val phone = "13833330016"
        applyAsTrader(phone, R.id.ll_go_auth_ys)
        assertEquals("review", status("dealer"))

        TestServer.backend.reviewCertification(phone, "dealer", "营业执照不清晰")
        // A new 我的认证 is built so that it loads the status left by the rejection.
        val again = myCertifications()
        assertShows("认证失败", again, R.id.tv_auth_status_ys)
        again.findViewById<View>(R.id.ll_go_auth_ys).performClick()
        val result = next(ActivityUserAuthYSResult::class.java)
        // The result screen shows the reviewer's reason after the prefix 原因：.
        assertEquals("原因：营业执照不清晰", text(result, R.id.tvAuthFailReason))

        result.findViewById<View>(R.id.btReAuth).performClick()
        val edit = next(ActivityUserAuthYS::class.java)
        // The re-edit form comes back filled with the company name from the first submission.
        assertEquals("陇西药材经营部", text(edit, R.id.et_company_name))
        submitted(edit, R.id.bt_confirm)
        assertEquals("review", status("dealer"))

        TestServer.backend.reviewCertification(phone, "dealer", null)
        // Once the application has passed, the dealer's result screen is built directly, with the
        // extra type 1, instead of being reached through 我的认证.
        val passed = Robolectric.buildActivity(ActivityUserAuthYSResult::class.java, Intent().putExtra("type", 1)).setup().get()
        assertShows("认证成功", passed, R.id.tv_auth_status_text)
        cancelOn(passed)
        assertEquals("none", status("dealer"))
    }

    @Test
    fun producerPassedShowsCertified() {
        val phone = "13833330017"
        applyAsTrader(phone, R.id.ll_go_auth_cds)
        TestServer.backend.reviewCertification(phone, "producer", null)
        assertShows("已认证", myCertifications(), R.id.tv_auth_status_cds)
        assertEquals("pass", status("producer"))
    }

    /**
     * A drug-company certification for a company already settled in is submitted and then
     * rejected. The company is picked on a separate screen whose result is delivered back to the
     * form by hand.
     */
    @Test
    fun drugCompanyForASettledCompanyRejectedShowsTheReason() {
        val phone = "13833330018"
        val form = openFromMyCertifications(phone, R.id.ll_go_auth_yq, ActivityUserAuthYQ::class.java)
        form.findViewById<View>(R.id.ll_company_name_full).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        // The same start is also queued on the application. Popping it here keeps a later
        // Screens.nextStarted from returning this picker.
        shadowOf(app).nextStartedActivity
        val choose = Robolectric.buildActivity(ActivityUserAuthYQChooseCompany::class.java, pick.intent).setup().get()
        choose.findViewById<EditText>(R.id.et_company_name).setText("示例一号")
        val companies = choose.findViewById<RecyclerView>(R.id.rl_recycler)
        // The company list fills in asynchronously after typing, and the first row is tapped.
        // Tapping a row finishes the picker, which the next assertion checks.
        TestServer.runMainLooperUntil { companies.childCount > 0 }
        companies.getChildAt(0).performClick()
        assertTrue(choose.isFinishing)
        shadowOf(form).receiveResult(pick.intent, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("示例一号药业有限公司", text(form, R.id.tv_company_name_full))

        form.findViewById<EditText>(R.id.et_position).setText("质量负责人")
        JobSteps.pickPhoto(form, R.id.piv_view_business_license)
        JobSteps.pickPhoto(form, R.id.piv_view_drug_production_license)
        submitted(form, R.id.bt_confirm)
        assertEquals("review", status("company"))

        TestServer.backend.reviewCertification(phone, "company", "授权书已过期")
        // After the rejection, the company result screen is built directly and shows both the
        // reason and 认证失败.
        val result = Robolectric.buildActivity(ActivityUserAuthYQResult::class.java).setup().get()
        assertShows("原因：授权书已过期", result, R.id.tvAuthFailReason)
        assertEquals("认证失败", text(result, R.id.tv_auth_status_text))
    }

    /**
     * A settle-in application is passed and then shows on its result screen and in the public list
     * of settled companies. Cancelling it sets the server's status back to "none".
     */
    @Test
    fun settleInPassedIsListedThenCancelled() {
        val phone = "13833330019"
        val form = openFromMyCertifications(phone, R.id.tv_enterprise_manage, ActivityUserAuthYQSettleIn::class.java)
        form.findViewById<EditText>(R.id.et_company_name_full).setText("示例三号药业有限公司")
        form.findViewById<EditText>(R.id.et_company_name_short).setText("示例三号")
        form.findViewById<EditText>(R.id.et_content_introduce).setText("中药饮片生产。")
        form.findViewById<EditText>(R.id.et_company_address).setText("示例省示例市药港路8号")
        submitted(form, R.id.bt_save)
        assertEquals("review", status("settled"))

        TestServer.backend.reviewCertification(phone, "settled", null)
        val again = myCertifications()
        // Waits until the loaded user shows the settle-in as passed, which is the state the result
        // screen is expected to open from.
        TestServer.runMainLooperUntil { Screens.userManager(app).currentUser.value?.settled?.status == "pass" }
        again.findViewById<View>(R.id.tv_enterprise_manage).performClick()
        val result = next(ActivityUserAuthYQSettleInResult::class.java)
        assertEquals("入驻成功", text(result, R.id.tv_auth_status_text))
        assertEquals("示例三号药业有限公司", text(result, R.id.et_company_name_full))
        // The public list is queried with a percent-encoded keyword and no token. The single match
        // must carry the short name entered on the form.
        val listed = TestServer.call("api/index/getSettled?keyword=%E7%A4%BA%E4%BE%8B%E4%B8%89%E5%8F%B7", null)["list"].asJsonArray
        assertEquals("示例三号", listed.single().asJsonObject["short_name"].asString)

        cancelOn(result)
        assertEquals("none", status("settled"))
    }
}
