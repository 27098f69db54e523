/*
 * Launches the app as the launcher does and checks three things: the splash stores the base
 * config, it hands over to the main screen, and that screen shows its five tab labels in order.
 * The companion's visibleTexts walks only views whose own visibility is VISIBLE and keeps
 * non-blank text views. report prints those texts and draws the main window into a PNG file, with
 * any showing dialog centred over a dimmed backdrop.
 */
package com.quadevex.pmtmerchants.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton
import com.quadevex.pmtmerchants.ui.splash.activity.ActivitySplash
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start, as Android runs it: the manifest's application, then its launcher activity; the
 * main looper runs until the splash hands over to the main screen. Prints the activity shown and
 * its visible texts and saves a screenshot (target/start-screen.png). The README's start command
 * runs this test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest : ServerTest() {
    companion object {
        /**
         * A GONE or INVISIBLE parent hides its whole subtree, so its children are never visited.
         */
        fun visibleTexts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        fun report(activity: Activity) {
            val root = activity.window.decorView
            println("Shown: ${activity.javaClass.name}")
            println("Texts: ${visibleTexts(root).joinToString(" | ")}")
            // coerceAtLeast(1) keeps createBitmap from being given a zero size when the window has
            // not been laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            // A dialog (the privacy statement on a first launch) has its own window: drawn on top.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { dialog ->
                println("Dialog: ${visibleTexts(dialog).joinToString(" | ")}")
                // Black at alpha 0x99 dims the screen under the dialog; toInt is needed because
                // the hex literal is a Long in Kotlin.
                canvas.drawColor(0x99000000.toInt())
                // Centres the dialog: a 1080 px wide window and a 900 px wide dialog shift it
                // right by 90 px.
                canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                dialog.draw(canvas)
            }
            val file = File("target/start-screen.png")
            // The quality of 100 has no effect for PNG, which is lossless.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
    }

    @Test
    fun launcherShowsSplashThenMainScreenWithFiveTabs() {
        assertEquals(AppApplication::class.java, app.javaClass)
        // The intent comes from the manifest's launcher entry, so a wrong launcher activity fails
        // here or when the splash is built.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()

        val next = Screens.nextStarted()
        assertEquals(ActivityMain::class.java.name, next.component!!.className)

        // The splash loaded and stored the server's base config.
        val userManager: UserManager = Screens.userManager(app)
        assertNotNull(userManager.getBaseConfig())

        val controller = Robolectric.buildActivity(ActivityMain::class.java, next).setup()
        val main = controller.get()
        // The condition is false, so this always runs two seconds, letting the tabs settle before
        // they are read.
        TestServer.runMainLooperUntil(2_000) { false }
        val tabs = listOf(
            com.quadevex.pmtmerchants.R.id.tabbutton_1, com.quadevex.pmtmerchants.R.id.tabbutton_2,
            com.quadevex.pmtmerchants.R.id.tabbutton_3, com.quadevex.pmtmerchants.R.id.tabbutton_4,
            com.quadevex.pmtmerchants.R.id.tabbutton_5,
        ).map { main.findViewById<NaviTabButton>(it) }
        // single() fails if a tab shows more or fewer than one visible text.
        assertEquals(listOf("首页", "人脉", "工具", "急售", "我的"), tabs.map { visibleTexts(it).single() })
        report(main)
        splash.finish()
        controller.close()
    }
}
