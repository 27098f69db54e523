/*
 * Starts a target activity with SINGLE_TOP and CLEAR_TOP, so an instance already in the task is
 * brought forward and the activities above it are removed instead of a new copy being stacked. The
 * caller is then finished if it is an Activity. The main and user-info helpers skip finishing when
 * the caller is already the target type, because finishing it would close the screen that was just
 * reused.
 */
package com.quadevex.pmtmerchants.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.quadevex.pmtmerchants.ui.login.activity.ActivityInvitationCode
import com.quadevex.pmtmerchants.ui.main.activity.ActivityMain
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserInfo

object ActivityManager {

    fun navigateToMainAndClearStack(context: Context) {
        val intent = Intent(context, ActivityMain::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        // 如果当前Activity不是目标Activity，则关闭当前Activity
        if (context is Activity && context !is ActivityMain) {
            context.finish()
        }
    }
    fun navigateToUserInfoAndClearStack(context: Context) {
        val intent = Intent(context, ActivityUserInfo::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        // 如果当前Activity不是目标Activity，则关闭当前Activity
        if (context is Activity && context !is ActivityUserInfo) {
            context.finish()
        }
    }

    fun navigateToInviteCodeAndClearStack(context: Context) {
        val intent = Intent(context, ActivityInvitationCode::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        if (context is Activity && context !is ActivityMain) {
            context.finish()
        }
    }

    /**
     * The parameter is Class<Activity> rather than a wildcard type, so callers must pass a value
     * of exactly that type.
     */
    fun navigateToTargetAndClearStack(context: Context, cls: Class<Activity>) {
        val intent = Intent(context, cls).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        context.startActivity(intent)
        // This helper has no target-type check, so an Activity caller is finished even when it is
        // the target class.
        if (context is Activity) {
            context.finish()
        }
    }
}
