/*
 * Standalone dialog that builds its own content: each constructor calls initView, which inflates
 * LayoutSampleBinding, makes it the content view, lets outside touches cancel, styles the window
 * full-width and transparent, and finally runs an empty view hook.
 */
package com.quadevex.pmtmerchants.ui.template

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.WindowManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutSampleBinding

class TemplateDialog2 : Dialog {
    /**
     * Nullable only because it is assigned in initView rather than at declaration; every
     * constructor sets it.
     */
    private var binding: LayoutSampleBinding? = null

    /**
     * Without an explicit theme the dialog uses STYLE_DefaultDialog.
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
        binding = LayoutSampleBinding.inflate(LayoutInflater.from(getContext()))
        // binding was assigned on the line above, so the !! cannot throw here.
        setContentView(binding!!.getRoot())

        setCanceledOnTouchOutside(true)
        initWindow()
        initViews()
    }

    private fun initWindow() {
        val window = getWindow()
        // With no window the styling is skipped and the dialog keeps its default window look.
        if (window == null) {
            return
        } else {
            //去掉Dialog 默认的 padding
            window.getDecorView().setPadding(0, 0, 0, 0)
            //设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // Dims what is behind the dialog to 0.4 on the scale from 0, no dimming, to 1, fully
            // dark.
            window.setDimAmount(0.4f)
            val lp = window.getAttributes()
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.horizontalMargin = 0f
            window.setAttributes(lp)

            // Uses the system display width in pixels, so on a 1080-pixel-wide screen the decor
            // view is at least 1080 pixels wide.
            window.getDecorView().setMinimumWidth(Resources.getSystem().getDisplayMetrics().widthPixels)
        }
    }

    private fun initViews() {
    }
}
