/*
 * Dialog on BaseDialog whose content comes from createBinding, which inflates LayoutSampleBinding
 * with mContext, while initViews reads the resulting binding back. The three constructors only
 * forward to the matching base constructors.
 */
package com.quadevex.pmtmerchants.ui.template

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.quadevex.pmtmerchants.databinding.LayoutSampleBinding
import com.norvezo.ui.dialog.BaseDialog

class TemplateDialog : BaseDialog<LayoutSampleBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun initViews() {
        val binding = this.binding
    }

    override fun createBinding(): LayoutSampleBinding {
        // Inflated with no parent, so the root gets no parent layout params at this point.
        val binding = LayoutSampleBinding.inflate(LayoutInflater.from(mContext))
        return binding
    }
}
