package com.quadevex.pmtmerchants

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvezo.user.data.model.UserInfo
import com.norvezo.user.manager.UserManager
import com.quadevex.pmtmerchants.app.ActivityStackManager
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
import org.robolectric.shadows.ShadowToast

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
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The app's user manager: the session and the user the app holds. */
    fun userManager(app: Application): UserManager =
        EntryPointAccessors.fromApplication(app, UserManagerEntryPoint::class.java).getUserManager()

    /** The token of the user logged in to the app. */
    fun token(app: Application): String = userManager(app).getToken()!!

    /** [view] and every view under it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun root(activity: Activity): View = activity.window.decorView

    /** The texts on screen under [root]: shown text views only (buttons and fields too). */
    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    fun texts(activity: Activity): List<String> = texts(root(activity))

    /** The texts of every text view under [root], shown or not. */
    fun allTexts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

    /** The text of the view with [id]. */
    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /**
     * Whether a text the user can see under [root] contains [text]; a text typed into a field
     * counts only when [typed].
     */
    fun shows(root: View, text: String, typed: Boolean = false): Boolean =
        views(root).any { it is TextView && (typed || it !is EditText) && it.isShown && it.text.toString().contains(text) }

    /** Runs the app until a shown text under [root] (a field's too) contains [text], and fails if none ever does. */
    fun await(root: View, text: String) {
        TestServer.runMainLooperUntil { shows(root, text, typed = true) }
        assertTrue("\"$text\" not shown in ${texts(root)}", shows(root, text, typed = true))
    }

    fun await(activity: Activity, text: String) = await(root(activity), text)

    /** Runs the main looper until a text view under [root] shows exactly [text]; answers that view. */
    fun waitForText(root: View, text: String): TextView {
        fun find() = views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?
        TestServer.runMainLooperUntil { find() != null }
        return find() ?: throw AssertionError("\"$text\" is not shown; shown: ${texts(root)}")
    }

    /** Waits until the view with [id] shows [expected] (the server's answer arrives), then checks it. */
    fun assertShows(expected: String, activity: Activity, id: Int) {
        TestServer.runMainLooperUntil { text(activity, id) == expected }
        assertEquals(expected, text(activity, id))
    }

    /** Waits until the app has shown the message [expected] (its latest toast), then checks it. */
    fun assertToast(expected: String) {
        TestServer.runMainLooperUntil { ShadowToast.getTextOfLatestToast() == expected }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }

    /** Whether [view] shows the drawable [resId]. */
    fun showsIcon(view: ImageView, resId: Int) = view.drawable?.constantState == ContextCompat.getDrawable(app, resId)?.constantState

    /** The window of the dialog shown last, once it shows. */
    fun dialog(): View {
        TestServer.runMainLooperUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Waits until a shown dialog (not the loading one) shows [text] and answers its window's view. */
    fun dialogShowing(text: String): View {
        fun find() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.lastOrNull { shows(it, text) }
        TestServer.runMainLooperUntil { find() != null }
        return find() ?: throw AssertionError("no dialog shows $text")
    }

    /** Taps the button with this text in the dialog shown last (confirmations, pickers), and lets the app answer. */
    fun tapInDialog(text: String) {
        views(dialog()).first { it is TextView && it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the text the user sees as [text] (a tab title, a button). */
    fun tap(root: View, text: String) =
        views(root).first { it is TextView && it.isShown && it.text.toString() == text }.performClick()

    /** The list rows (RecyclerView items) under [root] that show exactly [text]. */
    fun rows(root: View, text: String): List<View> =
        views(root).filter { it is TextView && it.isShown && it.text.toString() == text }.map {
            var row: View = it
            while (row.parent !is RecyclerView) row = row.parent as View
            row
        }

    /** The list row that shows exactly [text]. */
    fun row(root: View, text: String): View = rows(root, text).first()

    fun row(activity: Activity, text: String): View = row(root(activity), text)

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
        row(root, text).performClick()
    }

    /** The row of a list that shows [text]: its view with [id]. */
    fun inRow(root: View, text: String, id: Int): View {
        waitForText(root, text)
        return row(root, text).findViewById(id)
    }

    /** The list rows (RecyclerView items) under [root] that the user can see. */
    private fun rows(root: View): List<View> =
        views(root).filter { it.isShown && it.parent is RecyclerView }

    private fun rowWith(root: View, text: String): View? =
        rows(root).firstOrNull { row -> views(row).any { it is TextView && it.text.toString().contains(text) } }

    /** Whether a list row under [root] shows [text]. */
    fun listShows(root: View, text: String): Boolean = rowWith(root, text) != null

    /** Waits until a list row under [root] shows [text] and answers that row. */
    fun waitForRow(root: View, text: String): View {
        TestServer.runMainLooperUntil { listShows(root, text) }
        return rowWith(root, text) ?: throw AssertionError("no list row shows $text")
    }

    /** The shown texts of each row of [list] once it shows [count] rows. */
    fun rowTexts(list: RecyclerView, count: Int): List<List<String>> {
        val rows = { (0 until list.childCount).map { texts(list.getChildAt(it)) } }
        TestServer.runMainLooperUntil { rows().size == count }
        return rows()
    }

    /** Forgets the activities started so far. */
    fun forgetStarted() {
        val started = shadowOf(app)
        while (started.nextStartedActivity != null) Unit
    }

    /** Waits for the next screen the app starts and answers its intent. */
    fun nextStarted(): Intent {
        var intent: Intent? = null
        TestServer.runMainLooperUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent ?: throw AssertionError("no screen was started")
    }

    /** Opens the screen [intent] names, which must be [screen], as Android would. */
    fun <T : Activity> open(intent: Intent, screen: Class<T>): T {
        assertEquals(screen.name, intent.component?.className)
        return launch(screen, intent)
    }

    /** The system recreates [screen] (a rotation, say); answers the new instance once it is up. */
    fun recreate(screen: Activity): Activity {
        screen.recreate()
        TestServer.runMainLooperUntil { ActivityStackManager.getTopActivity() !== screen }
        return ActivityStackManager.getTopActivity()!!
    }

    /** Waits for the app to start its next screen, which must be [screen], and shows it as Android does. */
    fun <T : Activity> next(screen: Class<T>): T = open(nextStarted(), screen)

    /** Starts [screen] with [intent] (by default the plain one) and shows it. */
    fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent(app, screen)): T =
        Robolectric.buildActivity(screen, intent).setup().get()

    /** Starts [screen] with these int extras and shows it. */
    fun <T : Activity> launch(screen: Class<T>, vararg extras: Pair<String, Int>): T =
        launch(screen, Intent(app, screen).apply { extras.forEach { putExtra(it.first, it.second) } })

    /** The main screen with its middle tab (工具) shown; [menu] tapped there opens that tool. */
    fun openTool(menu: String) {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        main.findViewById<View>(R.id.tabbutton_3).performClick()
        forgetStarted()
        tapRow(root(main), menu)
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
        userManager(app).saveUser(Gson().fromJson(user, UserInfo::class.java))
    }
}
