/*
 * Wires the objects the DI modules would build: a UserManager over user preferences, a
 * NetworkClient whose only interceptor is the auth interceptor reading that manager, and a
 * UserService on that client. The test then walks the login flow against the test server. User
 * info is refused without a token, then a captcha is fetched and an SMS sent. A wrong SMS code is
 * refused with null data, while the right code is accepted. Once its token is stored, user info
 * succeeds and returns the same phone.
 */
package com.norvezo.net

import com.norvezo.net.core.di.NetworkModule
import com.norvezo.user.di.UserModule
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.di.AppModule
import com.quadevex.pmtmerchants.di.service.UserService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The network rule the jobs rest on, through the Retrofit/Gson client that NetworkClient builds
 * (joined as the app's modules join it) against the stand-in server: a response is a success only
 * with code 1, and the auth header goes out once a token is stored.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest : ServerTest() {
    private lateinit var userManager: UserManager
    private lateinit var service: UserService

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        userManager = UserModule.provideUserManager(UserModule.provideUserPreferences(context, UserModule.providerGson()))
        val client = NetworkModule.provideNetworkClient(
            NetworkModule.provideNetworkConfig(context),
            setOf(NetworkModule.provideAuthInterceptor(context, userManager)),
            NetworkModule.provideNetworkGson()
        )
        service = AppModule().provideUserService(client)
    }

    @Test
    fun onlyCodeOneIsSuccessAndTheTokenIsSentOnceStored() = runBlocking {
        val phone = "13800138000"
        // Without a token the server refuses: a parsed envelope that is no success.
        val refused = service.getUserInfo()
        assertFalse(refused.isSuccess)
        // Both the isSuccess property and the isSuccess() call are checked, so the two must agree.
        assertFalse(refused.isSuccess())
        assertNotNull(refused.message)

        val captcha = service.getCaptcha().data!!
        val token = captcha.captchaToken!!
        // The captcha answer and the SMS code are read back from TestServer.backend for this token
        // and phone.
        val sent = service.sendSms(mapOf("itu_code" to "+86", "phone" to phone, "captcha_token" to token,
            "captcha_code" to TestServer.backend.lastCaptchaCode(token)))
        assertTrue(sent.isSuccess)

        val wrong = service.smsLogin(mapOf("itu_code" to "+86", "phone" to phone, "sms_code" to "0000x"))
        assertFalse(wrong.isSuccess())
        assertEquals(null, wrong.data)

        val login = service.smsLogin(mapOf("itu_code" to "+86", "phone" to phone, "sms_code" to TestServer.backend.lastSmsCode(phone)))
        assertTrue(login.isSuccess())
        // Storing the token in the same UserManager the interceptor reads is what makes the next
        // request authenticated.
        userManager.updateToken(login.data!!.token)

        val me = service.getUserInfo()
        assertTrue(me.isSuccess)
        assertEquals(phone, me.data!!.phone)
    }
}
