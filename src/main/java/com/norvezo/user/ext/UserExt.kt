/*
 * Reads this app's own version name and code from PackageManager, and returns fallback values when
 * the package lookup fails.
 */
package com.norvezo.user.ext

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

fun Context.getAppVersionName(): String {
    return try {
        val packageInfo: PackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        "unknown"
    }
}


fun Context.getAppVersionCode(): Long {
    // Stays -1 if the package lookup throws.
    var appVersionCode: Long = -1
    try {
        val packageInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        // longVersionCode exists from API 28 on; older releases only have the int versionCode,
        // which is widened to Long here.
        appVersionCode = if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // 找不到包时保持 -1
    }
    return appVersionCode
}
