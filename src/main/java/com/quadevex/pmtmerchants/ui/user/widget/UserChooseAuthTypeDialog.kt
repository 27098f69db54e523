/*
 * Declares a dialog on BaseDialog that supplies its view binding through createBinding and leaves
 * the rest of the dialog's setup to BaseDialog. Its initViews override sets nothing on the
 * binding.
 */
package com.quadevex.pmtmerchants.ui.user.widget

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import com.quadevex.pmtmerchants.databinding.LayoutUserChooseAuthTypeBinding
import com.norvezo.ui.dialog.BaseDialog

class UserChooseAuthTypeDialog : BaseDialog<LayoutUserChooseAuthTypeBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun createBinding(): LayoutUserChooseAuthTypeBinding {
        // Inflates with mContext from BaseDialog and does not attach the view to a parent.
        return LayoutUserChooseAuthTypeBinding.inflate(LayoutInflater.from(mContext))
    }

    override fun initViews() {
        binding.apply {
        }
    }
}
