/*
 * Drives SMS login end to end under Robolectric against the test server. The phone screen is
 * filled in, its code button tapped and the captcha passed. The started verification intent then
 * builds the next screen, where the code the backend recorded for that phone is typed. The app's
 * UserManager is the shared state: it must report no user until the code is entered, and a user
 * once the login reply has run on the main looper.
 */
package com.quadevex.pmtmerchants.ui.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.JobSteps
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInputVerify
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInvitationCode
import com.quadevex.pmtmerchants.ui.login.activity.ActivityPhoneRegLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Login by SMS as a user does it: phone, agreement, the captcha from the image, then the code the
 * server sent; a new user is logged in and asked for an invitation code.
 */
@RunWith(RobolectricTestRunner::class)
class LoginBySmsTest : ServerTest() {
    @Test
    fun theSentCodeLogsInANewUser() {
        val userManager: UserManager = Screens.userManager(app)
        val phone = "13900001111"

        val login = Robolectric.buildActivity(ActivityPhoneRegLogin::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<View>(R.id.bt_get_verification_code).performClick()
        JobSteps.passCaptcha()

        val verify = Screens.nextStarted()
        // The started intent is checked before use because it also builds the verification screen
        // below, with whatever extras the phone screen put in it.
        assertEquals(ActivityInputVerify::class.java.name, verify.component!!.className)
        assertFalse(userManager.isUserAvailable())

        val input = Robolectric.buildActivity(ActivityInputVerify::class.java, verify).setup().get()
        JobSteps.typeSmsCode(input, TestServer.backend.lastSmsCode(phone))
        // The login reply arrives through the main looper, so the looper is pumped until the user
        // appears; the assert below then fails plainly if it never does.
        TestServer.runMainLooperUntil { userManager.isUserAvailable() }
        assertTrue(userManager.isUserAvailable())
        assertEquals(ActivityInvitationCode::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
