/*
 * Runs a StubBackend for each test class and tells the app its base URL through a system property.
 * It also offers helpers that talk to the backend as the app would. call sends JSON with an
 * optional token header and unwraps the data object of the reply. loginAs and member chain the
 * captcha, SMS and login endpoints, reading each code back from the backend. runMainLooperUntil is
 * the polling loop that every waiting helper relies on.
 */
package com.quadevex.pmtmerchants

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.norvezo.user.data.model.UserInfo
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.quadevex.stub.backend.StubBackend
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server for a test class, and the setting that points the app at it. The app reads
 * the setting (AppConfig.BASE_URL) when it starts, so start this in @BeforeClass.
 */
object TestServer {
    lateinit var backend: StubBackend

    fun start() {
        // The property is set from baseUrl, so it carries wherever the backend actually listens.
        backend = StubBackend.start(0)
        System.setProperty("pmt.base_url", backend.baseUrl())
    }

    fun stop() = backend.stop()

    /**
     * Logs [phone] in through the server's own SMS login and stores the session in the app, as the
     * login screens do (their job has its own test).
     */
    fun loginAs(app: Application, phone: String) {
        val captcha = call("api/login/getCaptcha", null)["captcha_token"].asString
        call("api/login/sendSms", mapOf("itu_code" to "+86", "phone" to phone, "captcha_token" to captcha,
            "captcha_code" to backend.lastCaptchaCode(captcha)))
        val login = call("api/login/smsLogin", mapOf("itu_code" to "+86", "phone" to phone, "sms_code" to backend.lastSmsCode(phone)))
        // Goes through the Hilt entry point, so the token and user land in the UserManager the
        // app's graph provides.
        val userManager = EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager()
        userManager.updateToken(login["token"].asString)
        userManager.saveUser(Gson().fromJson(login["userInfo"], UserInfo::class.java))
    }

    /** A request to the server as the app makes it; answers the envelope's data. */
    fun call(path: String, body: Map<String, String?>?, token: String? = null): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        // The token goes in a header named token.
        token?.let { connection.setRequestProperty("token", it) }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // Setting doOutput and writing the body makes HttpURLConnection send a POST; with no
            // body the request stays a GET.
            connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        }
        // An HTTP error status throws from inputStream, and a reply whose data is not a JSON
        // object throws from asJsonObject.
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["data"].asJsonObject
    }

    /** Runs the main looper, letting the server answer, until [done] or the timeout. */
    fun runMainLooperUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        // Wall-clock timeout: each round advances the main looper by 100 ms of simulated time and
        // then sleeps 20 ms, so the backend's threads can answer.
        val end = System.currentTimeMillis() + timeoutMs
        // done is checked first, so a condition that already holds returns without idling; a
        // timeout returns silently and callers check again.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Another user: [phone] logs in on the server only (the app's session stays) and takes
     * [nickname]; answers the token, with which that user acts through the server's endpoints.
     */
    fun member(phone: String, nickname: String): String {
        val captcha = call("api/login/getCaptcha", null)["captcha_token"].asString
        call("api/login/sendSms", mapOf("itu_code" to "+86", "phone" to phone, "captcha_token" to captcha,
            "captcha_code" to backend.lastCaptchaCode(captcha)))
        val token = call("api/login/smsLogin", mapOf("itu_code" to "+86", "phone" to phone, "sms_code" to backend.lastSmsCode(phone)))["token"].asString
        // changeInfo uses only the new token, so the app's own session is untouched.
        call("api/user/changeInfo", mapOf("nickname" to nickname), token)
        return token
    }

    /** A new unpaid VIP order of the monthly package, created on the server: its id and order number. */
    fun newVipOrder(token: String): Pair<String, String> {
        val id = call("api/VipOrder/orderAdd", mapOf("package_id" to "1"), token)["id"].asString
        return id to call("api/VipOrder/orderInfo", mapOf("id" to id), token)["order_sn"].asString
    }
}
