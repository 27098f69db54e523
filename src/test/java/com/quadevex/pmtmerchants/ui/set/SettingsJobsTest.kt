/*
 * Drives the settings screens, the update check, the web pages, customer service and the
 * pharmacopoeia entry under Robolectric against the test backend, and asserts on what each click
 * starts or shows. Each test clicks a view, then takes the started Intent or activity through
 * Screens. Server replies arrive asynchronously, so TestServer.runMainLooperUntil pumps the main
 * looper until the expected toast, dialog or view appears. launchMain chains the splash to
 * ActivityMain and agrees to the statement; only the customer-service and pharmacopoeia tests use
 * it. Backend state such as a published app version, a login or a paid order is set before the
 * screen that reads it is opened.
 */
package com.quadevex.pmtmerchants.ui.set

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ext.upgrade.dialog.AppUpdateDialog
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.main.widget.ShowContactServiceDialog
import com.quadevex.pmtmerchants.ui.set.activity.ActivityCheckUpdate
import com.quadevex.pmtmerchants.ui.set.activity.ActivitySet
import com.quadevex.pmtmerchants.ui.splash.activity.ActivitySplash
import com.quadevex.pmtmerchants.ui.web.activity.ActivityWebDetail
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Settings and utilities: the update check and the new APK handed to the installer, the about,
 * agreement and privacy pages, dialling customer service, and the pharmacopoeia page for a VIP.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest : ServerTest() {
    /** Starts the app from its launcher (the splash loads the server's base config) and agrees to the statement. */
    private fun launchMain(): ActivityController<ActivityMain> {
        // The launcher intent gives the splash its normal start path, and setup() runs it through
        // create, start and resume. Screens.nextStarted then takes the intent the splash started
        // and hands it to the ActivityMain builder.
        Robolectric.buildActivity(ActivitySplash::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = Robolectric.buildActivity(ActivityMain::class.java, Screens.nextStarted()).setup()
        // The statement dialog appears only after the main looper has run, so the test waits for
        // it before looking up and clicking the agree button.
        TestServer.runMainLooperUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_agree).performClick()
        // The predicate is never true, so the looper runs for the whole 2_000 budget and work
        // after agreeing can finish before callers inspect main.
        TestServer.runMainLooperUntil(2_000) { false }
        return main
    }

    /**
     * Reads the URL last given to the page's WebView through its Robolectric shadow, so the test
     * needs no rendered page.
     */
    private fun loadedUrl(page: ActivityWebDetail) = shadowOf(page.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl

    @Test
    fun updateCheckDownloadsTheNewApkAndHandsItToTheInstaller() {
        // With no newer release published yet, the first check is expected to end in the
        // latest-version toast.
        val set = Robolectric.buildActivity(ActivitySet::class.java).setup().get()
        set.findViewById<View>(R.id.rl_check_update).performClick()
        val check = Screens.next(ActivityCheckUpdate::class.java)
        check.findViewById<View>(R.id.ll_check_update).performClick()
        TestServer.runMainLooperUntil { ShadowToast.showedToast("已是最新版本") }
        assertTrue(ShadowToast.showedToast("已是最新版本"))

        // Publishing 1.2.0 with code 120 makes the next check find a newer release, so the update
        // dialog appears instead of the toast.
        TestServer.backend.publishAppVersion("android", "1.2.0", "120")
        check.findViewById<View>(R.id.ll_check_update).performClick()
        TestServer.runMainLooperUntil { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("1. 修复已知问题\n2. 优化使用体验", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.btn_upgrade).performClick()

        // Clicking upgrade downloads the APK and starts the install intent, which nextStarted
        // returns here.
        val install = Screens.nextStarted()
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The content URI has to come from the app's own fileprovider authority.
        assertEquals("${app.packageName}.fileprovider", install.data!!.authority)
        // single() also asserts that exactly one file, the downloaded APK, sits in
        // cacheDir/apk_upgrade.
        val apk = File(check.cacheDir, "apk_upgrade").listFiles()!!.single()
        assertTrue(install.data!!.path!!.endsWith(apk.name))
        // A byte-for-byte comparison with the server's file shows the download finished complete.
        assertArrayEquals(URL(TestServer.backend.baseUrl() + "files/app-release.apk").readBytes(), apk.readBytes())

        // Once 1.2.0 is the installed version, the same release is no upgrade.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.2.0"
        // The toast from the first check would otherwise satisfy the wait below.
        ShadowToast.reset()
        check.findViewById<View>(R.id.ll_check_update).performClick()
        TestServer.runMainLooperUntil { ShadowToast.showedToast("已是最新版本") }
        assertTrue(ShadowToast.showedToast("已是最新版本"))
    }

    @Test
    fun aboutAgreementAndPrivacyOpenTheirPages() {
        val set = Robolectric.buildActivity(ActivitySet::class.java).setup().get()
        // Each triple holds the row id, the title the page must show and the HTML file it must
        // load from the server's files/ path.
        for ((row, title, file) in listOf(Triple(R.id.rl_about_us, "关于我们", "about_us.html"),
            Triple(R.id.rl_user_agreement, "用户协议", "user_protocol.html"), Triple(R.id.rl_privacy_policy, "隐私政策", "user_secret.html"))) {
            set.findViewById<View>(row).performClick()
            val page = Screens.next(ActivityWebDetail::class.java)
            assertTrue(Screens.texts(page.window.decorView).contains(title))
            assertEquals(TestServer.backend.baseUrl() + "files/" + file, loadedUrl(page))
            // The URL is fetched for real to check that the served HTML carries the same title in
            // an h1.
            assertTrue(URL(loadedUrl(page)).readText().contains("<h1>$title</h1>"))
        }
    }

    @Test
    fun customerServiceDialsTheCompanyPhone() {
        val main = launchMain().get()
        main.findViewById<View>(R.id.tabbutton_5).performClick()
        TestServer.runMainLooperUntil(1_000) { false }
        // single requires exactly one visible 联系客服 label; isShown leaves out copies that are not
        // on screen.
        val row = Screens.views(main.window.decorView).single { it is TextView && it.text == "联系客服" && it.isShown }
        // Walks up the parents from the label until it reaches the view whose parent is the
        // RecyclerView, that is the item view, and clicks that.
        generateSequence(row) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ShowContactServiceDialog)
        assertEquals("400-000-0000", dialog.findViewById<TextView>(R.id.tv_contact_phone).text.toString())

        // The permission is granted before the call button is pressed, so the flow reaches the
        // confirmation dialog checked below.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        dialog.findViewById<View>(R.id.bt_call_service).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(Screens.texts(confirm.window!!.decorView).contains("是否拨打 400-000-0000 ？"))
        confirm.findViewById<View>(R.id.bt_confirm).performClick()
        val dial = Screens.nextStarted()
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and places no
        // call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:400-000-0000"), dial.data)
    }

    @Test
    fun pharmacopoeiaOpensForAVipUser() {
        TestServer.loginAs(app, "13800007701")
        // The VIP order is paid on the backend before launch, so main loads an account that
        // already holds VIP.
        TestServer.backend.markOrderPaid(TestServer.newVipOrder(Screens.token(app)).second)
        val main = launchMain()
        val search = main.get().findViewById<View>(R.id.ll_medical_search)
        // The search entry shows only after that state has loaded, so the test waits for isShown.
        TestServer.runMainLooperUntil { search.isShown }
        assertTrue(search.isShown)
        search.performClick()
        val page = Screens.next(ActivityWebDetail::class.java)
        assertTrue(Screens.texts(page.window.decorView).contains("药典查询"))
        assertEquals(TestServer.backend.baseUrl() + "files/dict.html", loadedUrl(page))
        // Closes the controller, which destroys the main activity this test started.
        main.close()
    }
}
