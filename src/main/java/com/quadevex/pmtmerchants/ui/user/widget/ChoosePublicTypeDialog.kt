/*
 * Shows a full-width dialog with four choices and reports the tapped one as a number from 1 to 4
 * through iChoosePublicTypeDialogClickBlock. Every constructor runs initView, which inflates the
 * layout and sets it as content, then sets up the window and wires the clicks. Each choice
 * dismisses the dialog before it invokes the callback, and the close icon only dismisses.
 */
package com.quadevex.pmtmerchants.ui.user.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutChoosePublicTypeBinding

class ChoosePublicTypeDialog : Dialog {

    private lateinit var binding : LayoutChoosePublicTypeBinding

    /**
     * With no theme given, the dialog uses the app's default dialog style.
     */
    constructor(context: Context) : super(context, R.style.STYLE_DefaultDialog) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private fun initView() {
        binding = LayoutChoosePublicTypeBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        initWindow()
        initViews()
    }

    private fun initWindow() {
        // When the dialog has no window, the size and background setup is skipped.
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.4f)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.horizontalMargin = 0f
            it.attributes = lp
            // Takes the full device screen width from system resources, not from the dialog's own
            // context.
            it.decorView.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews(){
        binding.llYs.setOnClickListener {
            dismiss()
            // Codes: llYs is 1, llHwjs is 2, llCdks is 3 and llYqzz is 4.
            iChoosePublicTypeDialogClickBlock?.invoke(1)
        }
        binding.llHwjs.setOnClickListener {
            dismiss()
            iChoosePublicTypeDialogClickBlock?.invoke(2)
        }
        binding.llCdks.setOnClickListener {
            dismiss()
            iChoosePublicTypeDialogClickBlock?.invoke(3)
        }
        binding.llYqzz.setOnClickListener {
            dismiss()
            iChoosePublicTypeDialogClickBlock?.invoke(4)
        }
        binding.ivClose.setOnClickListener {
           dismiss()
        }
    }

    /**
     * Set this before the user taps; while it is null, a choice only closes the dialog.
     */
    var iChoosePublicTypeDialogClickBlock: ((Int) -> Unit)? = null

}
