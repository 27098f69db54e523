/*
 * A full-width update prompt whose content is set either as raw text or as a numbered feature
 * list, with close and upgrade buttons that report to one optional listener. Every constructor
 * runs initView, which inflates the layout, styles the window and wires the buttons, so the
 * binding exists before any public method is called. Both content setters write the same text
 * view, so the last call wins.
 */
package com.quadevex.pmtmerchants.ext.upgrade.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.WindowManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutAppUpdateDialogBinding

/**
 * 应用更新提示对话框
 */
class AppUpdateDialog : Dialog {

    private lateinit var binding: LayoutAppUpdateDialogBinding

    private var listener: OnAppUpdateDialogListener? = null

    constructor(context: Context) : super(context, R.style.STYLE_DefaultDialog) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    protected constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private fun initView() {
        // 加载布局
        binding = LayoutAppUpdateDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Outside taps are ignored, while whether the back key cancels follows the Dialog's
        // cancelable setting.
        setCanceledOnTouchOutside(false)
        // 初始化对话框样式
        initWindow()
        // 初始化视图
        initViews()
    }

    private fun initWindow() {
        window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // The transparent window background leaves only the layout visible, and the screen
            // behind is dimmed by 0.4.
            window.setDimAmount(0.4f)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // 当对话框的horizontalMargin>0且decorView.minimumWidth=0时，对话框此时的宽度=屏幕宽度-横向边距
            attributes.horizontalMargin = 0f
            window.attributes = attributes
            window.decorView.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews() {
        // Close dismisses and then notifies onCancel, while upgrade only notifies and leaves the
        // listener to decide whether to close.
        binding.ivClose.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        binding.btnUpgrade.setOnClickListener {
            listener?.onUpgrade()
        }
    }

    fun setUpdateContent(text: String?) {
        binding.tvContent.text = text ?: ""
    }

    fun setFeatures(features: List<String>) {
        val content = StringBuilder()
        // For example, [A, B] becomes "1. A", a newline, then "2. B", with no trailing newline; an
        // empty list clears the text.
        features.forEachIndexed { index, s ->
            content.append("${index + 1}. $s")
            if (index < features.size - 1) {
                content.append("\n")
            }
        }
        binding.tvContent.text = content.toString()
    }

    fun setOnAppUpdateDialogListener(listener: OnAppUpdateDialogListener) {
        this.listener = listener
    }

    interface OnAppUpdateDialogListener {

        /**
         * This has an empty default body, so implementers only need to supply onUpgrade.
         */
        fun onCancel() {}

        fun onUpgrade()
    }

}
