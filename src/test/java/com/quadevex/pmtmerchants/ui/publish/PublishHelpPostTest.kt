/*
 * Logs a user in against the test server, fills the help-post form and taps 发布. It then builds the
 * help channel's home screen and looks for the new title among all texts in its window. Both steps
 * are asynchronous, so each one pumps the main looper until its condition holds before asserting.
 * The list screen is built only after the publish screen has finished, so its first load already
 * includes the stored post.
 */
package com.quadevex.pmtmerchants.ui.publish

import android.view.View
import android.widget.EditText
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.Screens
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeYSLBM
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishForYSLBM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A logged-in user publishes a help post (药商来帮忙); it is stored and shows in the help list. */
@RunWith(RobolectricTestRunner::class)
class PublishHelpPostTest : ServerTest() {
    @Test
    fun publishedPostShowsInTheList() {
        TestServer.loginAs(app, "13700002222")
        val title = "求购甘草 50 公斤"

        val publish = Robolectric.buildActivity(ActivityPublishForYSLBM::class.java).setup().get()
        publish.findViewById<EditText>(R.id.et_title).setText(title)
        publish.findViewById<EditText>(R.id.et_content).setText("产地甘肃，要求统货，价格面议。")
        publish.findViewById<View>(R.id.bt_public).performClick()
        // The screen finishing is the sign that the server accepted the post. If the wait gives up
        // first, the assertion below fails instead of the test going on to the list.
        TestServer.runMainLooperUntil { publish.isFinishing }
        assertTrue(publish.isFinishing)

        val list = Robolectric.buildActivity(ActivityHomeYSLBM::class.java).setup().get()
        TestServer.runMainLooperUntil { title in Screens.allTexts(list.window.decorView) }
        assertTrue(title in Screens.allTexts(list.window.decorView))
    }
}
