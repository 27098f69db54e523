/*
 * Tests the statement dialog that the main screen shows on first launch. launchMain builds and
 * sets up the activity and lets the main looper run. It then returns the controller together with
 * the last dialog Robolectric recorded. Both tests read the stored agreement through the
 * activity's userPreferences. Each test closes its controller at the end, so no main screen keeps
 * running into a later launch.
 */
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * On first launch the main screen shows the privacy statement: agreeing stores it (the next
 * launch goes straight on), disagreeing closes the app.
 */
@RunWith(RobolectricTestRunner::class)
class StatementDialogTest : ServerTest() {

    private fun launchMain(): Pair<ActivityController<ActivityMain>, Dialog> {
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup()
        // Advances the main looper clock by 500 ms, so posted work, including anything delayed up
        // to then, runs before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return main to ShadowDialog.getLatestDialog()
    }

    @Test
    fun agreeIsStoredAndTheStatementIsNotShownAgain() {
        val (main, dialog) = launchMain()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btn_agree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(main.get().userPreferences.hasEnteredApp())

        // The app is closed before its next launch: a home screen left running would keep its
        // notice rotation going beside the new one, and the looper would never fall idle.
        main.close()
        // Clears the recorded dialogs, so the null check below can pass only if the second launch
        // shows no dialog at all.
        ShadowDialog.reset()
        val (again, _) = launchMain()
        assertTrue(ShadowDialog.getLatestDialog() == null)
        again.close()
    }

    @Test
    fun disagreeClosesTheApp() {
        val (main, dialog) = launchMain()
        dialog.findViewById<Button>(R.id.btn_disagree).performClick()
        assertTrue(main.get().isFinishing)
        assertFalse(main.get().userPreferences.hasEnteredApp())
        main.close()
    }
}
