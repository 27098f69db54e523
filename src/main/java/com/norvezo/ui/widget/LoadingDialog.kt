/*
 * Builds one loading dialog from a layout and then shows or dismisses it. createLoadingDialog must
 * run first because it fills dialog, avView and v_mask. showBlackMaskDialog and closeDialog
 * dereference those fields with !!, while showDialog does nothing while dialog is still null.
 */
package com.norvezo.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.norvezo.ui.R
import com.norvezo.ui.ext.getDp
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog {
    var dialog: Dialog? = null
    var avView: AVLoadingIndicatorView? = null

    var v_mask: View? = null
    fun createLoadingDialog(context: Context): Dialog {
        val inflater =
            LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.layout_progress_dialog, null) // 得到加载view
        val layout =
            view.findViewById<View>(R.id.dialog_view) as RelativeLayout // 加载布局
        // 加载动画控件
        avView = view.findViewById(R.id.av_loading_indicator_view)
        // 遮罩层
        v_mask = view.findViewById(R.id.v_mask)

        // 创建自定义样式dialog
        dialog = Dialog(context, R.style.style_core_loading_dialog)
        dialog!!.apply {
            setCancelable(true) // 可以用“返回键”取消
            setCanceledOnTouchOutside(false)
            // The dialog_view layout found inside the inflated view becomes the content, sized 250
            // by 160 after conversion through getDp.
            setContentView(
                layout, RelativeLayout.LayoutParams(
                    getDp(250),
                    getDp(160)
                )
            ) // 设置布局
        }
        return dialog!!
    }

    fun showDialog() {
        dialog?.let {
            // The isShowing check stops a repeated call from showing an already visible dialog
            // again.
            if (!it.isShowing) {
                it.show()
            }
        }

    }

    fun closeDialog() {
        dialog!!.dismiss()
    }

    fun showBlackMaskDialog() {
        // The mask is only made visible here and this class never hides it, so later showDialog
        // calls on the same instance still show it.
        v_mask!!.visibility = View.VISIBLE
        if (!dialog!!.isShowing) {
            dialog!!.show()
        }
    }
}
