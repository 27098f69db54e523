/*
 * Checks that navigating the about-page route through ARouter from the application context starts
 * ActivityAboutUS, read back from Robolectric's queue of started activities.
 */
package com.quadevex.pmtmerchants.router

import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.set.activity.ActivityAboutUS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A route from RouterPaths, navigated through ARouter as the app initialised it, opens its activity. */
@RunWith(RobolectricTestRunner::class)
class RouterPathsTest {
    @Test
    fun routeOpensItsActivity() {
        val app = RuntimeEnvironment.getApplication()
        // No ARouter setup happens in this test, so it depends on the application Robolectric
        // created having done it.
        ARouter.getInstance().build(RouterPaths.ACTIVITY_URL_ABOUT).navigation(app)
        assertEquals(ActivityAboutUS::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
