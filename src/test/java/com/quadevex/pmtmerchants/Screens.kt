package com.quadevex.pmtmerchants

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What a user sees and taps on the app's screens, for the job tests. */
object Screens {
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The list rows (RecyclerView items) under [root] that the user can see. */
    private fun rows(root: View): List<View> =
        views(root).filter { it.isShown && it.parent is RecyclerView }

    private fun rowWith(root: View, text: String): View? =
        rows(root).firstOrNull { row -> views(row).any { it is TextView && it.text.toString().contains(text) } }

    /** Whether a text the user can see under [root] (not typed into a field) contains [text]. */
    fun shows(root: View, text: String): Boolean =
        views(root).any { it is TextView && it !is EditText && it.isShown && it.text.toString().contains(text) }

    /** Whether a list row under [root] shows [text]. */
    fun listShows(root: View, text: String): Boolean = rowWith(root, text) != null

    /** Waits until a list row under [root] shows [text] and answers that row. */
    fun waitForRow(root: View, text: String): View {
        TestServer.runMainLooperUntil { listShows(root, text) }
        return rowWith(root, text) ?: throw AssertionError("no list row shows $text")
    }

    /** Taps the text the user sees as [text] (a tab title, a button). */
    fun tap(root: View, text: String) =
        views(root).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()

    /** Waits until a shown dialog (not the loading one) shows [text] and answers its window's view. */
    fun dialogShowing(text: String): View {
        fun find() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { shows(it, text) }
        TestServer.runMainLooperUntil { find() != null }
        return find() ?: throw AssertionError("no dialog shows $text")
    }

    /** Waits for the next screen the app starts and answers its intent. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        TestServer.runMainLooperUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent ?: throw AssertionError("no screen was started")
    }

    /** Opens the screen [intent] names, which must be [screen], as Android would. */
    fun <T : Activity> open(intent: Intent, screen: Class<T>): T {
        assertEquals(screen.name, intent.component?.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** Starts the main screen past the first-launch statement, on the tab whose button is [tabButton]. */
    fun launchMain(tabButton: Int): ActivityMain {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_agree)?.performClick()
        main.findViewById<View>(tabButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(main.findViewById<View>(tabButton).isShown)
        return main
    }
}
