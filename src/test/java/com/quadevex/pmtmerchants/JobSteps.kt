/*
 * Steps shared by the account and profile tests, acting through the app's UI and checking against
 * the backend. serverUser and storeBaseConfig call TestServer directly with the token the app's
 * user manager holds. passCaptcha, typeSmsCode and pickPhoto drive views, then run the main looper
 * through TestServer.runMainLooperUntil so network answers reach the screen. The captcha and photo
 * steps read from TestServer.backend, so the server must already be started.
 */
package com.quadevex.pmtmerchants

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.utils.DoubleUtils
import com.norvezo.user.data.model.BaseConfig
import com.quadevex.pmtmerchants.ui.global.view.PicImageView
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.luck.picture.lib.entity.LocalMedia as PickedMedia

/** What a user does and sees on the account and profile screens, for the job tests. */
object JobSteps {
    /** The logged-in user as the server stores it. */
    fun serverUser(app: Application): JsonObject = TestServer.call("api/user/getUserInfo", null, Screens.userManager(app).getToken())

    /** The base config the splash stores at launch (its own test covers that). */
    fun storeBaseConfig(app: Application) =
        Screens.userManager(app).saveBaseConfig(Gson().fromJson(TestServer.call("api/index/getBaseConfig", null), BaseConfig::class.java))

    /** Reads the captcha picture of the dialog shown last and confirms its code. */
    fun passCaptcha() {
        // Takes whichever dialog was shown most recently, so call this right after the screen
        // opens the captcha.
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
        // The add cell is taken to be the recycler's last child; its content view receives the
        // tap.
        cells.getChildAt(cells.childCount - 1).findViewById<View>(R.id.cv_content).performClick()
        // The tap must start PictureSelector's host activity; this is the only check that the
        // gallery opened.
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity.application).nextStartedActivity?.component?.className)

        // nanoTime keeps the file name distinct from that of any photo picked earlier in the run.
        val photo = File(activity.cacheDir, "photo-${System.nanoTime()}.png")
        // The bytes come from the backend's files endpoint, so the picked file is a real PNG.
        photo.writeBytes(URL(TestServer.backend.baseUrl() + "files/logo.png").readBytes())
        val picked = PickedMedia().apply { path = photo.path; realPath = photo.path; mimeType = "image/png" }
        // Counts photo cells only, leaving out the add cell, so the wait below ends once at least
        // one photo has been added.
        val before = picker.getAdapterData().count { !it.isAdd }
        // Calls the result listener held in the selector's shared config, the one the gallery
        // would call after a pick.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        TestServer.runMainLooperUntil { picker.getAdapterData().count { !it.isAdd } > before }
    }
}
