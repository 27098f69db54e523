/*
 * Dialog that collects one line of text and hands it back through onConfirmListener when confirm
 * is pressed. Every constructor runs initView, which inflates the layout, makes the window full
 * width over a dimmed, transparent backdrop and wires the two buttons. Text can be prefilled with
 * setInitialText or with show(initialText).
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutInputCostEventNameDialogBinding

/**
 * 本对话框的作用：输入核算名称
 */
class InputCostEventNameDialog : Dialog {

    private lateinit var binding: LayoutInputCostEventNameDialogBinding

    var onConfirmListener: ((key: String) -> Unit)? = null


    constructor(context: Context) : super(context, R.style.PMTUITheme_Dialog) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = LayoutInputCostEventNameDialogBinding.inflate(inflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        initWindow()

        initViews()
    }


    private fun initWindow() {
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            // Darkens the screen behind the dialog with a dim amount of 0.4, on a scale where 0 is
            // no dimming and 1 is fully dark.
            setDimAmount(0.4F)

            val p = attributes

            //此处设置的是对话框的宽度为手机屏幕的宽度
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            p.horizontalMargin = 0f
            attributes = p

            decorView.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews() {
        binding.btCancel.setOnClickListener {
            this.dismiss()
        }

        binding.btConfirm.setOnClickListener {
            // The text is trimmed before the callback, so "  Q1 cost " arrives as "Q1 cost". Empty
            // input still reaches the listener as an empty string, and the dialog closes in either
            // case.
            val s = binding.etContent.text?.toString()?.trim() ?: ""
            onConfirmListener?.invoke(s)
            this.dismiss()
        }
    }

    fun setInitialText(text: String) {
        if (::binding.isInitialized) {
            binding.etContent.setText(text)
        }
    }

    /**
     * An empty initialText leaves the field as it was, so on a reused dialog the text from an
     * earlier showing stays unless setInitialText replaces it.
     */
    fun show(initialText: String = "") {
        super.show()
        if (initialText.isNotEmpty()) {
            binding.etContent.setText(initialText)
        }
    }

}
