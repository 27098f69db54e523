/*
 * Builds modal message dialogs from view bindings. Each call inflates a layout, fills the title
 * and message, wraps the view in a Dialog styled STYLE_DefaultDialog, wires the buttons, shows it
 * and returns the dialog already showing. Every button first dismisses the dialog and then calls
 * its listener with that dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE. The five-argument
 * showNomalDialog forwards to the full form with null button texts, and @JvmOverloads adds a Java
 * form without the cancel listener.
 */
package com.norvezo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import com.norvezo.ui.R
import com.norvezo.ui.databinding.DialogCustomNomalOneBtnErrorBinding
import com.norvezo.ui.databinding.DialogCustomNomalTwoBtnBinding

/**
 * 通用提示弹窗
 */
object DialogHelper {

    /**
     * 错误提示：只有确定按钮
     */
    @JvmStatic
    fun showErrorDialog(
        context: Context,
        title: String,
        msg: String?,
        confirmButtonlMethod: DialogInterface.OnClickListener
    ): Dialog {
        val binding = DialogCustomNomalOneBtnErrorBinding.inflate(android.view.LayoutInflater.from(context))
        binding.tvTitle.text = title
        // A null msg leaves the message empty; unlike the two-button form, this title stays
        // visible even when empty.
        binding.tvMessage.text = msg
        val dialog = Dialog(context, R.style.STYLE_DefaultDialog)
        dialog.setContentView(binding.root)
        binding.btConfirm.setOnClickListener {
            // The dialog is closed before the listener runs, so a listener that throws still
            // leaves it dismissed.
            dialog.dismiss()
            confirmButtonlMethod.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
        dialog.show()
        return dialog
    }

    /**
     * 确定 / 取消 两个按钮的提示
     */
    @JvmStatic
    fun showNomalDialog(
        context: Context,
        title: String?,
        msg: String?,
        confirmButtonlMethod: DialogInterface.OnClickListener?,
        cancelButtonlMethod: DialogInterface.OnClickListener?
    ): Dialog = showNomalDialog(context, title, msg, null, null, confirmButtonlMethod, cancelButtonlMethod)

    /**
     * 按钮文字为空时用布局中的“确定”“取消”
     */
    @JvmStatic
    @JvmOverloads
    fun showNomalDialog(
        context: Context,
        title: String?,
        msg: String?,
        confirmText: String?,
        cancelText: String?,
        confirmButtonlMethod: DialogInterface.OnClickListener?,
        cancelButtonlMethod: DialogInterface.OnClickListener? = null
    ): Dialog {
        val binding = DialogCustomNomalTwoBtnBinding.inflate(android.view.LayoutInflater.from(context))
        binding.tvTitle.text = title
        // A null or empty title hides the title row; the message view is never hidden.
        binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvMessage.text = msg
        confirmText?.let { binding.btConfirm.text = it }
        cancelText?.let { binding.btCancel.text = it }
        val dialog = Dialog(context, R.style.STYLE_DefaultDialog)
        dialog.setContentView(binding.root)
        binding.btConfirm.setOnClickListener {
            dialog.dismiss()
            // With no listener, the button only dismisses.
            confirmButtonlMethod?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        }
        binding.btCancel.setOnClickListener {
            dialog.dismiss()
            cancelButtonlMethod?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        }
        dialog.show()
        return dialog
    }
}
