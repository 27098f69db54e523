package com.quadevex.pmtmerchants

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvezo.user.data.model.UserInfo
import com.quadevex.pmtmerchants.di.UserManagerEntryPoint
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A test class of jobs run against the stand-in server, started once for the class, as [app]'s user. */
abstract class ServerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() = TestServer.start()

        @JvmStatic
        @AfterClass
        fun stopServer() = TestServer.stop()
    }

    val app: Application = RuntimeEnvironment.getApplication()
}

/** Driving the app's screens as a user does: what a window shows, taps, and the screen that opens next. */
object Screens {
    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** The texts on screen under [root]. */
    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun root(activity: Activity): View = activity.window.decorView

    /** The window of the dialog shown last. */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Runs the main looper until a text view under [root] shows exactly [text]; answers that view. */
    fun waitForText(root: View, text: String): TextView {
        fun find() = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?
        TestServer.runMainLooperUntil { find() != null }
        return find() ?: throw AssertionError("\"$text\" is not shown; shown: ${texts(root)}")
    }

    /** The list rows (RecyclerView items) under [root] that show [text]. */
    fun rows(root: View, text: String): List<View> =
        views(root).filter { it is TextView && it.isShown && it.text.toString() == text }.map {
            var row: View = it
            while (row.parent !is RecyclerView) row = row.parent as View
            row
        }

    /** The text of the view with [id] in the list row that shows [text]. */
    fun rowText(root: View, text: String, id: Int): String = (inRow(root, text, id) as TextView).text.toString()

    /** A calculation's formula line as shown (e.g. 采购金额 = 20 × 500 = 10000.00): name, expression, value. */
    fun formulaLine(root: View, name: String): String {
        val line = views(root).first { it.id == R.id.tv_name && (it as TextView).text.startsWith("$name ") }.parent as View
        return line.findViewById<TextView>(R.id.tv_name).text.toString() + line.findViewById<TextView>(R.id.tv_value).text
    }

    /** Taps the list row that shows [text]. */
    fun tapRow(root: View, text: String) {
        waitForText(root, text)
        rows(root, text).first().performClick()
    }

    /** The row of a list that shows [text]: its view with [id]. */
    fun inRow(root: View, text: String, id: Int): View {
        waitForText(root, text)
        return rows(root, text).first().findViewById(id)
    }

    /** Forgets the activities started so far. */
    fun forgetStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
    }

    /** Waits for the app to start its next activity, which must be [cls], and shows it as Android does. */
    fun <T : Activity> next(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestServer.runMainLooperUntil { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity ?: throw AssertionError("no activity started, ${cls.simpleName} expected")
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The main screen with its middle tab (工具) shown; [menu] tapped there opens that tool. */
    fun openTool(menu: String) {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.findViewById<View>(R.id.tabbutton_3).performClick()
        forgetStarted()
        tapRow(root(main), menu)
    }

    /** The token of the user logged in to the app. */
    fun token(app: Application): String =
        EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager().getToken()!!

    /**
     * Logs [phone] in and makes it a VIP member: a WeChat Pay order paid as the payment provider
     * reports it (the purchase itself has its own test), then the user's state as the app reloads it.
     */
    fun loginAsVip(app: Application, phone: String) {
        TestServer.loginAs(app, phone)
        val token = token(app)
        val packageId = TestServer.call("api/VipOrder/packageList", null)["list"].asJsonArray[0].asJsonObject["id"].asString
        val orderId = TestServer.call("api/VipOrder/orderAdd", mapOf("package_id" to packageId), token)["id"].asString
        TestServer.call("api/VipOrder/orderPay", mapOf("id" to orderId, "pay_type" to "wxpay"), token)
        val order = TestServer.call("api/VipOrder/orderList", mapOf("page" to "1", "limit" to "10"), token)["data"].asJsonArray[0]
        TestServer.backend.markOrderPaid(order.asJsonObject["order_sn"].asString)
        val user = TestServer.call("api/user/getUserInfo", null, token)
        EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager()
            .saveUser(Gson().fromJson(user, UserInfo::class.java))
    }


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
