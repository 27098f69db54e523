/*
 * Builds a bottom-anchored, full-width dialog whose content comes from a ViewBinding that the
 * subclass supplies. Every constructor stores the context and runs initDialog, which styles the
 * window, inflates and sets the binding, and then calls initViews. Both abstract methods run
 * inside the base constructor, before subclass property initializers, so they must not depend on
 * subclass fields.
 */
package com.norvezo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.norvezo.ui.R

abstract class BaseDialog<B : ViewBinding> : Dialog {

    protected lateinit var binding: B

    protected val mContext: Context

    constructor(context: Context) : this(context, R.style.public_style_dialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        initDialog()
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        mContext = context
        initDialog()
    }

    private fun initDialog() {
        // Window setup comes first because requestWindowFeature must happen before setContentView.
        initWindow()
        binding = createBinding()
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        initViews()
    }

    private fun initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.4f)
            // The keyboard starts hidden and, when shown, pans the window instead of resizing it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Full width, content height, pinned to the bottom edge.
                gravity = Gravity.BOTTOM
            }

            setWindowAnimations(R.style.public_mypopwindow_anim_style)
        }
    }

    protected abstract fun createBinding(): B
    abstract fun initViews()
}
