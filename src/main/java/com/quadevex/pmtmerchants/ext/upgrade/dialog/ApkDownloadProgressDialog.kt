/*
 * A full-width progress dialog with a bar and a percent label. Callers show it, call setProgress
 * repeatedly and dismiss it themselves.
 */
package com.quadevex.pmtmerchants.ext.upgrade.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.DialogApkDownloadProgressBinding

/**
 * 展示APK下载的进度对话框，包含一个百分比标签和一个进度条。
 *
 */
class ApkDownloadProgressDialog(context: Context) :
    Dialog(context, R.style.STYLE_DefaultDialog) {

    private val binding = DialogApkDownloadProgressBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        // Neither the back key nor an outside tap closes it, so only the caller's dismiss ends it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.progressBar.max = 100
        binding.progressBar.progress = 0
    }

    fun setProgress(percent: Int) {
        // Clamped, so 105 shows 100% and -3 shows 0%.
        val p = percent.coerceIn(0, 100)
        binding.progressBar.progress = p
        binding.tvPercent.text = "$p%"
    }
    
}
