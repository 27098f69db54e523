/*
 * Runs the account jobs through their screens against TestServer. UI steps are mixed with direct
 * server calls that prepare state or check results. Most tests log in through TestServer.loginAs
 * with their own phone number, so their accounts don't collide. Password tests set a password by
 * API first and confirm the new one afterwards with passwordLogin. SMS flows pass the captcha,
 * read the last code the backend sent to that phone and type it, which works only because the
 * resend interval is set to zero before any test runs.
 */
package com.quadevex.pmtmerchants.ui.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.quadevex.pmtmerchants.JobSteps
import com.quadevex.pmtmerchants.JobSteps.serverUser
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.Screens.next
import com.quadevex.pmtmerchants.Screens.nextStarted
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.login.activity.ActivityForgetPassword
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInputVerify
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInvitationCode
import com.quadevex.pmtmerchants.ui.login.activity.ActivityPhoneRegLogin
import com.quadevex.pmtmerchants.ui.login.activity.ActivityResetPasswordByPassword
import com.quadevex.pmtmerchants.ui.login.activity.ActivityResetPasswordByPhone
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.set.activity.ActivitySet
import com.quadevex.pmtmerchants.ui.splash.activity.ActivitySplash
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserInfo
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPhoneUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Account jobs (1, 4, 6–10, 12) through their screens: splash choice, password login, invitation
 * code, forgot and change password, log out, delete account and change phone.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : ServerTest() {
    companion object {
        /** Runs after [ServerTest]'s start of the stand-in. */
        @JvmStatic
        @BeforeClass
        fun allowQuickResend() {
            // Some jobs send a code to a number that logged in a moment ago; the operator's resend
            // interval (60 s) would refuse it.
            TestServer.backend.setSetting("sms", "second_second", "0")
        }
    }

    /**
     * A getter, so each read asks Screens for the current application's user manager.
     */
    private val userManager get() = Screens.userManager(app)

    /**
     * Takes its token from the app, so it must be called after loginAs while that user is signed
     * in.
     */
    private fun setPassword(password: String) = TestServer.call("api/User/changePassword",
        mapOf("password" to password, "password_confirm" to password), Screens.token(app))

    /**
     * Calls the login endpoint directly without touching the app's session; a non-empty token in
     * the answer shows the password works.
     */
    private fun passwordLogin(phone: String, password: String) =
        TestServer.call("api/login/passwordLogin", mapOf("itu_code" to "+86", "phone" to phone, "password" to password))

    /**
     * The ad type is a server setting, so it is changed before the splash is built and reads its
     * config.
     */
    private fun launchSplash(adType: String): ActivitySplash {
        TestServer.backend.setSetting("base_config", "home_ad_type", adType)
        return Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
    }

    @Test
    fun splashShowsTheImageAdWithSkip() {
        val splash = launchSplash("image")
        TestServer.runMainLooperUntil { splash.findViewById<View>(R.id.iv_home_ad_fullscreen).isShown }
        assertTrue(splash.findViewById<View>(R.id.iv_home_ad_fullscreen).isShown)
        // The skip label must read 跳过 5 once the ad shows; skipping then starts ActivityMain.
        assertEquals("跳过 5", Screens.text(splash, R.id.tv_skip))
        splash.findViewById<View>(R.id.tv_skip).performClick()
        assertEquals(ActivityMain::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun splashWithoutAdShowsTheBrandThenMain() {
        // With an empty ad type, main starts at once, and neither the ad image nor the skip label
        // is shown.
        val splash = launchSplash("")
        assertEquals(ActivityMain::class.java.name, nextStarted().component?.className)
        assertFalse(splash.findViewById<View>(R.id.iv_home_ad_fullscreen).isShown)
        assertFalse(splash.findViewById<View>(R.id.tv_skip).isShown)
    }

    @Test
    fun passwordLoginOpensMain() {
        val phone = "13811110004"
        TestServer.loginAs(app, phone)
        setPassword("pmt2024ab")
        // The password is set while signed in, and then the app's user is cleared so the login
        // screen starts signed out.
        userManager.clearUser()

        val login = Robolectric.buildActivity(ActivityPhoneRegLogin::class.java).setup().get()
        // Switches the screen to password login before the fields are filled; the agreement box is
        // checked before tapping login.
        login.findViewById<View>(R.id.bt_password_login).performClick()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<EditText>(R.id.et_password).setText("pmt2024ab")
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<View>(R.id.bt_login).performClick()
        assertEquals(ActivityMain::class.java.name, nextStarted().component?.className)
        assertTrue(userManager.isUserAvailable())
        assertEquals(phone, userManager.currentUser.value?.phone)
    }

    @Test
    fun invitationCodeOrInvitersPhoneBindsTheInviter() {
        val inviterPhone = "13811110006"
        TestServer.loginAs(app, inviterPhone)
        val inviter = serverUser(app)
        // Each bind signs in a fresh number and types either the inviter's unique_id or the
        // inviter's phone; both must set inviter_id to the inviter's id.
        fun bind(phone: String, typed: String) {
            TestServer.loginAs(app, phone)
            val screen = Robolectric.buildActivity(ActivityInvitationCode::class.java).setup().get()
            screen.findViewById<EditText>(R.id.et_invitation_code).setText(typed)
            screen.findViewById<View>(R.id.bt_login).performClick()
            assertEquals(ActivityMain::class.java.name, nextStarted().component?.className)
            Screens.assertToast("绑定成功")
            assertEquals(inviter["id"].asString, serverUser(app)["inviter_id"].asString)
        }
        bind("13811110016", inviter["unique_id"].asString)
        bind("13811110026", inviterPhone)
    }

    @Test
    fun forgotPasswordResetsItBySmsFromSettings() {
        val phone = "13811110007"
        TestServer.loginAs(app, phone)

        val settings = Robolectric.buildActivity(ActivitySet::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_change_password).performClick()
        // The forgot link sits on the change-password screen; the flow then runs captcha, code
        // entry and reset.
        next(ActivityResetPasswordByPassword::class.java).findViewById<View>(R.id.bt_forget_password).performClick()
        val forget = next(ActivityForgetPassword::class.java)
        forget.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        forget.findViewById<View>(R.id.bt_verify_phone).performClick()
        JobSteps.passCaptcha()
        val verify = next(ActivityInputVerify::class.java)
        // Reads the code the backend just sent to this number; the zero resend interval lets it
        // send right after loginAs.
        JobSteps.typeSmsCode(verify, TestServer.backend.lastSmsCode(phone))
        val reset = next(ActivityResetPasswordByPhone::class.java)
        reset.findViewById<EditText>(R.id.et_password).setText("reset2024x")
        reset.findViewById<EditText>(R.id.et_confirm_password).setText("reset2024x")
        reset.findViewById<View>(R.id.bt_confirm_change).performClick()
        // A successful reset returns to ActivitySet, and the new password is then proven with a
        // direct passwordLogin.
        assertEquals(ActivitySet::class.java.name, nextStarted().component?.className)
        Screens.assertToast("重置密码成功")
        assertTrue(passwordLogin(phone, "reset2024x")["token"].asString.isNotEmpty())
    }

    @Test
    fun changePasswordNeedsTheOldOne() {
        val phone = "13811110008"
        TestServer.loginAs(app, phone)
        setPassword("old2024pw")

        val screen = Robolectric.buildActivity(ActivityResetPasswordByPassword::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_password).setText("old2024pw")
        screen.findViewById<EditText>(R.id.et_confirm_password_new).setText("new2024pw")
        screen.findViewById<EditText>(R.id.et_confirm_password).setText("new2024pw")
        screen.findViewById<View>(R.id.bt_confirm_change).performClick()
        // The screen finishes only after the change is made, so the toast and the login check wait
        // for it.
        TestServer.runMainLooperUntil { screen.isFinishing }
        Screens.assertToast("修改成功")
        assertTrue(passwordLogin(phone, "new2024pw")["token"].asString.isNotEmpty())
    }

    @Test
    fun logOutClearsTheSession() {
        TestServer.loginAs(app, "13811110009")
        val settings = Robolectric.buildActivity(ActivitySet::class.java).setup().get()
        settings.findViewById<View>(R.id.bt_logout).performClick()
        Screens.tapInDialog("确定")
        TestServer.runMainLooperUntil { settings.isFinishing }
        assertTrue(settings.isFinishing)
        // Logging out must leave the app with no available user as well as close settings.
        assertFalse(userManager.isUserAvailable())
    }

    @Test
    fun deletedAccountIsGoneFromTheServer() {
        val phone = "13811110010"
        TestServer.loginAs(app, phone)
        val id = serverUser(app)["id"].asInt
        val settings = Robolectric.buildActivity(ActivitySet::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_delete_user).performClick()
        Screens.tapInDialog("确定")
        TestServer.runMainLooperUntil { settings.isFinishing }
        Screens.assertToast("注销申请已提交")
        assertFalse(userManager.isUserAvailable())
        // The number now registers a new account.
        TestServer.loginAs(app, phone)
        assertNotEquals(id, serverUser(app)["id"].asInt)
    }

    @Test
    fun changePhoneTakesTheNewNumbersCodeOnly() {
        val newPhone = "13811110112"
        TestServer.loginAs(app, "13811110012")
        val update = Robolectric.buildActivity(ActivityUserPhoneUpdate::class.java).setup().get()
        update.findViewById<EditText>(R.id.et_phone_number).setText(newPhone)
        update.findViewById<View>(R.id.bt_verify_phone).performClick()
        JobSteps.passCaptcha()
        val verify = next(ActivityInputVerify::class.java)
        val code = TestServer.backend.lastSmsCode(newPhone)

        // Builds a wrong four-digit code: the sent code plus one, wrapped at 10000 and padded, so
        // 0419 becomes 0420 and 9999 becomes 0000.
        JobSteps.typeSmsCode(verify, ((code.toInt() + 1) % 10000).toString().padStart(4, '0'))
        Screens.assertToast("验证码错误")
        // A wrong code must start no screen and leave the server's phone unchanged.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals("13811110012", serverUser(app)["phone"].asString)

        // The same verify screen then takes the right code, and the new number must show on
        // screen, in the app's user and on the server.
        JobSteps.typeSmsCode(verify, code)
        val info = next(ActivityUserInfo::class.java)
        assertEquals(newPhone, Screens.text(info, R.id.tvPhoneNumber))
        assertEquals(newPhone, userManager.currentUser.value?.phone)
        assertEquals(newPhone, serverUser(app)["phone"].asString)
    }
}
