package com.quadevex.pmtmerchants.ui.main

import android.app.Dialog
import android.os.Looper
import android.widget.Button
import com.norvezo.user.data.local.UserPreferences
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.ServerTest
import com.quadevex.pmtmerchants.TestServer
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * On first launch the main screen shows the privacy statement: agreeing stores it (the next
 * launch goes straight on), disagreeing closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class StatementDialogTest : ServerTest() {

    private fun launchMain(): Pair<ActivityMain, Dialog> {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return main to ShadowDialog.getLatestDialog()
    }

    @Test
    fun agreeIsStoredAndTheStatementIsNotShownAgain() {
        val (main, dialog) = launchMain()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btn_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.userPreferences.hasEnteredApp())

        ShadowDialog.reset()
        launchMain()
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test
    fun disagreeClosesTheApp() {
        val (main, dialog) = launchMain()
        dialog.findViewById<Button>(R.id.btn_disagree).performClick()
        assertTrue(main.isFinishing)
        assertFalse(main.userPreferences.hasEnteredApp())
    }
}
