package com.quadevex.pmtmerchants

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.norvezo.user.data.model.BaseConfig
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.quadevex.pmtmerchants.ui.global.view.PicImageView
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.luck.picture.lib.entity.LocalMedia as PickedMedia

/** What a user does and sees on the account and profile screens, for the job tests. */
object JobSteps {
    fun userManager(app: Application): UserManager =
        EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager()

    /** The logged-in user as the server stores it. */
    fun serverUser(app: Application): JsonObject = TestServer.call("api/user/getUserInfo", null, userManager(app).getToken())

    /** The base config the splash stores at launch (its own test covers that). */
    fun storeBaseConfig(app: Application) =
        userManager(app).saveBaseConfig(Gson().fromJson(TestServer.call("api/index/getBaseConfig", null), BaseConfig::class.java))

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts on screen: shown text views only. */
    fun shownTexts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** Waits until the view shows [expected] (the server's answer arrives), then checks it. */
    fun assertShows(expected: String, activity: Activity, id: Int) {
        TestServer.runMainLooperUntil { text(activity, id) == expected }
        assertEquals(expected, text(activity, id))
    }

    /** Taps the button with this text in the dialog shown last (confirmations, pickers). */
    fun tapInDialog(text: String) {
        views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Waits until the app has shown the message [expected], then checks it. */
    fun assertToast(expected: String) {
        TestServer.runMainLooperUntil { lastToast() == expected }
        assertEquals(expected, lastToast())
    }

    /** Waits until the app starts its next screen; answers the app's intent, null if none came. */
    fun nextIntent(app: Application): Intent? {
        var next: Intent? = null
        TestServer.runMainLooperUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /** The next screen the app starts, built from the app's intent. */
    fun <T : Activity> nextScreen(app: Application, screen: Class<T>): T {
        val next = nextIntent(app)
        assertEquals(screen.name, next?.component?.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /** Reads the captcha picture of the dialog shown last and confirms its code. */
    fun passCaptcha() {
        val captcha = ShadowDialog.getLatestDialog()
        TestServer.runMainLooperUntil { captcha.findViewById<ImageView>(R.id.iv_captcha).drawable != null }
        // The dialog asks for a fresh picture too: the code read is the one of the last picture.
        TestServer.runMainLooperUntil(1_000) { false }
        captcha.findViewById<EditText>(R.id.et_captcha).setText(TestServer.backend.lastCaptchaCode(null))
        captcha.findViewById<View>(R.id.tv_confirm).performClick()
    }

    /** Types the code into the four boxes of the verify screen; the last box submits it. */
    fun typeSmsCode(verify: Activity, code: String) =
        listOf(R.id.et_code_1, R.id.et_code_2, R.id.et_code_3, R.id.et_code_4).forEachIndexed { i, id ->
            verify.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }

    /**
     * Taps the picker's add cell and chooses a photo in the gallery it opens: the gallery hands
     * the chosen photo to the app's result listener, as PictureSelector does.
     */
    fun pickPhoto(activity: Activity, pickerId: Int) {
        val picker = activity.findViewById<PicImageView>(pickerId)
        // The user has allowed the app to read photos.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The gallery ignores a tap within 600 ms of the last one, kept in a static that outlives
        // the clock of an earlier test in this JVM: the last tap was long ago.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }
            .setLong(null, SystemClock.elapsedRealtime() - 1_000)
        val cells = picker.findViewById<RecyclerView>(R.id.rl_recycler_img)
        cells.getChildAt(cells.childCount - 1).findViewById<View>(R.id.cv_content).performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity.application).nextStartedActivity?.component?.className)

        val photo = File(activity.cacheDir, "photo-${System.nanoTime()}.png")
        photo.writeBytes(URL(TestServer.backend.baseUrl() + "files/logo.png").readBytes())
        val picked = PickedMedia().apply { path = photo.path; realPath = photo.path; mimeType = "image/png" }
        val before = picker.getAdapterData().count { !it.isAdd }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        TestServer.runMainLooperUntil { picker.getAdapterData().count { !it.isAdd } > before }
    }
}
