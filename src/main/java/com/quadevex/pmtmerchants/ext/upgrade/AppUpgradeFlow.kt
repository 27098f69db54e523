/*
 * Validates an APK URL or path, downloads the file into the app cache while a progress dialog
 * shows the percentage, and then installs it or reports the error. The download runs in the
 * activity's lifecycleScope. ApkDownloader passes each percent to the dialog. Its Result then
 * decides between ApkInstallHelper and showing a message plus deleting the partial file.
 */
package com.quadevex.pmtmerchants.ext.upgrade

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.quadevex.pmtmerchants.ext.upgrade.dialog.ApkDownloadProgressDialog
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.util.DMG
import java.io.File
import kotlinx.coroutines.launch

/**
 * 展示下载进度并安装 APK。
 *
 * - 立即弹出进度框并显示 0%
 * - 下载中逐步更新百分比
 * - 成功后收起进度框并拉起系统安装器
 * - 失败则 Toast 提示，并删除不完整文件
 */
object AppUpgradeFlow {

    fun startDownloadAndInstall(activity: FragmentActivity, apkUrlOrPath: String?) {
        if (apkUrlOrPath.isNullOrBlank()) {
            DMG.show("下载地址无效")
            return
        }
        val fullUrl = TextParseUtil.getImageUrl(apkUrlOrPath.trim())
        if (fullUrl.isBlank()) {
            DMG.show("下载地址无效")
            return
        }
        val progressDialog = ApkDownloadProgressDialog(activity)
        progressDialog.show()
        progressDialog.setProgress(0)

        // The timestamp gives every attempt its own file under cacheDir/apk_upgrade.
        val destFile = File(activity.cacheDir, "apk_upgrade/app_update_${System.currentTimeMillis()}.apk")

        activity.lifecycleScope.launch {
            val result = ApkDownloader.downloadToFile(fullUrl, destFile) { percent ->
                progressDialog.setProgress(percent)
            }
            // The dialog is dismissed before fold so it closes on both success and failure.
            progressDialog.dismiss()
            result.fold(
                onSuccess = { ApkInstallHelper.installApk(activity, destFile) },
                onFailure = { e ->
                    DMG.show(e.message ?: "下载失败，请重试")
                    runCatching { destFile.delete() }
                }
            )
        }
    }
}
