/*
 * installApk checks that the file exists, builds a uri the installer may read, and launches the
 * installer. It shows a toast instead when the file is missing or no activity opens the intent.
 */
package com.quadevex.pmtmerchants.ext.upgrade

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.norvezo.ui.util.DMG
import java.io.File

/**
 * Hands a downloaded APK to the system installer.
 */
object ApkInstallHelper {

    private const val APK_MIME = "application/vnd.android.package-archive"

    fun installApk(activity: Activity, apkFile: File) {
        if (!apkFile.exists()) {
            DMG.show("安装包不存在")
            return
        }
        // From Android 7 a file:// uri may not leave the app; the app's FileProvider
        // (packageName + ".fileprovider") grants the installer read access instead.
        val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The file must lie under a path that the provider declares, or getUriForFile throws.
            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apkFile)
        } else {
            Uri.fromFile(apkFile)
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, APK_MIME)
            // FLAG_GRANT_READ_URI_PERMISSION lets the installer open the content uri.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        runCatching { activity.startActivity(intent) }
            .onFailure { DMG.show("无法打开安装程序") }
    }
}
