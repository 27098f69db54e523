package com.quadevex.pmtmerchants.ui.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInputVerify
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInvitationCode
import com.quadevex.pmtmerchants.ui.login.activity.ActivityPhoneRegLogin
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Login by SMS as a user does it: phone, agreement, the captcha from the image, then the code the
 * server sent; a new user is logged in and asked for an invitation code.
 */
@RunWith(RobolectricTestRunner::class)
class LoginBySmsTest : ServerTest() {
    @Test
    fun theSentCodeLogsInANewUser() {
        val userManager: UserManager = EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager()
        val phone = "13900001111"

        val login = Robolectric.buildActivity(ActivityPhoneRegLogin::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_phone_number).setText(phone)
        login.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        login.findViewById<View>(R.id.bt_get_verification_code).performClick()
        val captcha = ShadowDialog.getLatestDialog()
        // The image arrives once the server has answered (the dialog asks for a fresh one too).
        TestServer.runMainLooperUntil { captcha.findViewById<ImageView>(R.id.iv_captcha).drawable != null }
        TestServer.runMainLooperUntil(1_000) { false }
        captcha.findViewById<EditText>(R.id.et_captcha).setText(TestServer.backend.lastCaptchaCode(null))
        captcha.findViewById<View>(R.id.tv_confirm).performClick()

        var verify: android.content.Intent? = null
        TestServer.runMainLooperUntil { shadowOf(app).nextStartedActivity?.also { verify = it } != null }
        assertEquals(ActivityInputVerify::class.java.name, verify!!.component!!.className)
        assertFalse(userManager.isUserAvailable())

        val input = Robolectric.buildActivity(ActivityInputVerify::class.java, verify).setup().get()
        val code = TestServer.backend.lastSmsCode(phone)
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4).forEachIndexed { i, id ->
            input.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        TestServer.runMainLooperUntil { userManager.isUserAvailable() }
        assertTrue(userManager.isUserAvailable())
        assertEquals(ActivityInvitationCode::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
