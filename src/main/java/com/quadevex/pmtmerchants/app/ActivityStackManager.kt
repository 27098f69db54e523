/*
 * Keeps an in-memory list of activities in push order. The last one pushed is reported as the top,
 * and popActivity removes the given instance wherever it sits.
 */
package com.quadevex.pmtmerchants.app

import android.app.Activity

object ActivityStackManager {
    private val ACTIVITY_STACK = mutableListOf<Activity>()

    /**
     * Compares exact runtime classes, so a subclass of activityClass does not match.
     */
    fun isActivityInStack(activityClass: Class<out Activity>): Boolean = ACTIVITY_STACK.any { it.javaClass == activityClass }

    fun getTopActivity(): Activity? = if (ACTIVITY_STACK.isNotEmpty()) ACTIVITY_STACK.last() else null

    fun pushActivity(activity: Activity) {
        ACTIVITY_STACK.add(activity)
    }

    fun popActivity(activity: Activity) {
        ACTIVITY_STACK.remove(activity)
    }
}
