package com.quadevex.pmtmerchants.ui.publish

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.quadevex.pmtmerchants.R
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
    companion object {

        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    @Test
    fun publishedPostShowsInTheList() {
        TestServer.loginAs(app, "13700002222")
        val title = "求购甘草 50 公斤"

        val publish = Robolectric.buildActivity(ActivityPublishForYSLBM::class.java).setup().get()
        publish.findViewById<EditText>(R.id.et_title).setText(title)
        publish.findViewById<EditText>(R.id.et_content).setText("产地甘肃，要求统货，价格面议。")
        publish.findViewById<View>(R.id.bt_public).performClick()
        TestServer.runMainLooperUntil { publish.isFinishing }
        assertTrue(publish.isFinishing)

        val list = Robolectric.buildActivity(ActivityHomeYSLBM::class.java).setup().get()
        TestServer.runMainLooperUntil { title in texts(list.window.decorView) }
        assertTrue(title in texts(list.window.decorView))
    }
}
