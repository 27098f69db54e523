/*
 * Wraps the cost-accounting type layout in a BaseDialog, passing each constructor straight to the
 * matching BaseDialog constructor and supplying the view binding through createBinding.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import com.quadevex.pmtmerchants.databinding.LayoutChooseCostAccountingTypeDialogBinding
import com.norvezo.ui.dialog.BaseDialog

class ChooseCostAccountingTypeDialog : BaseDialog<LayoutChooseCostAccountingTypeDialogBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun createBinding(): LayoutChooseCostAccountingTypeDialogBinding {
        // Inflates without a parent view, using mContext, which comes from BaseDialog.
        return LayoutChooseCostAccountingTypeDialogBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun initViews() {
        with(binding) {
        }
    }
}
