/*
 * Shows an example layout in a full-width dialog with a transparent background and a 0.4 dim
 * behind it. Every constructor inflates the layout, sets it as content, sets up the window and
 * wires the clicks. Both the close icon and the close button only dismiss the dialog, and a tap
 * outside also cancels it. The dialog sends nothing back to its caller.
 */
package com.quadevex.pmtmerchants.ui.user.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutShowPowerAttorneyExampleBinding

class ShowPowerAttorneyExampleDialog : Dialog {

    private lateinit var binding : LayoutShowPowerAttorneyExampleBinding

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
        binding = LayoutShowPowerAttorneyExampleBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        initWindow()
        initViews()
    }

    private fun initWindow() {
        window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setDimAmount(0.4f)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.horizontalMargin = 0f
            it.attributes = lp
            // The minimum width is the full device screen width, so the content spans the whole
            // display.
            it.decorView.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews(){
        // The icon and the button do the same thing, so the user can close the dialog from either
        // one.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btClose.setOnClickListener {
            dismiss()
        }
    }

}
