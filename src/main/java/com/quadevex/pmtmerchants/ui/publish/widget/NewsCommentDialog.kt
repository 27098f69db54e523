/*
 * Shows a comment-entry dialog with a text field and an image picker, and hands the trimmed text
 * plus the chosen images to iNewsCommentDialogSubmitBlock once the send button's checks pass.
 * initViews sets the keyboard mode and wires the close and send buttons. show focuses the text
 * field and asks for the soft keyboard after layout. clearContent empties both inputs so the same
 * dialog can be shown again.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.quadevex.pmtmerchants.databinding.LayoutNewsCommentDialogBinding
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.norvezo.ui.dialog.BaseDialog
import com.norvezo.ui.util.DMG

/**
 * 评论弹框
 */
class NewsCommentDialog : BaseDialog<LayoutNewsCommentDialogBinding> {

    // 提交事件，文本+图片集合
    var iNewsCommentDialogSubmitBlock: ((text: String, imgList: List<LocalMedia>) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    /**
     * Inflates the layout without a parent view, using the dialog's mContext.
     */
    override fun createBinding(): LayoutNewsCommentDialogBinding =
        LayoutNewsCommentDialogBinding.inflate(LayoutInflater.from(mContext))

    override fun initViews() {
        // 设置输入法弹出模式

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        binding.apply {
            val dialog = this@NewsCommentDialog


            // 图片选择控件初始化 最多12张
            pivView.initDefaultView("添加图片", 12)
            // The picker allows at most 12 images, matching the limit checked again on send.
            pivView.iPicImageViewChooseImgBlock = {
            }

            ivClose.setOnClickListener {
                dialog.dismiss()
            }
            btSend.setOnClickListener {
                // Trimming first means whitespace-only input counts as empty, so the callback
                // never receives a blank comment.
                val text = etComment.text.toString().trim()
                if (text.isEmpty()) {
                    DMG.show("请输入评论")
                    return@setOnClickListener
                }
                // Entries flagged isAdd are dropped so only real images are counted and sent, e.g.
                // three photos plus the add tile give a list of three.
                val realImageList = pivView.getAdapterData()
                    .filterNot { it.isAdd }.toList()
                if (realImageList.size > 12) {
                    DMG.show("最多上传12张图片")
                    return@setOnClickListener
                }
                // The dialog closes before the callback runs, and the inputs are kept;
                // clearContent must be called separately to reset them.
                dialog.dismiss()
                iNewsCommentDialogSubmitBlock?.invoke(text, realImageList)
            }
        }
    }

    override fun show() {
        super.show()
        // 自动弹出输入法的焦点设置	以及	延时弹出输入法代码
        binding.etComment.apply {
            // Posting delays the focus and keyboard request until the text field has been laid out
            // after super.show().
            this.post {
                this.requestFocus()
                val imm = this@NewsCommentDialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.etComment, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }


    // 恢复默认
    fun clearContent() {
        binding.etComment.setText("")
        binding.pivView.setAdapterData(listOf())
    }
}
