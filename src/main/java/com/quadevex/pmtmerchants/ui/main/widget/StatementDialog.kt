/*
 * Shows a full-width modal dialog with the user agreement and privacy policy statement, and
 * reports the user's choice to an optional listener. Every constructor runs initView, which
 * inflates the layout, turns off cancel-on-outside-touch, resizes the window and wires the views.
 * Agree and Disagree dismiss the dialog and then notify the listener. The close icon only
 * dismisses. The listener is read when a click happens, so it can be set any time before the user
 * taps.
 */
package com.quadevex.pmtmerchants.ui.main.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutStatementDialogBinding

/**
 * 隐私协议声明弹窗
 */
class StatementDialog : Dialog {

    // 默认弹窗主题样式资源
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

    /**
     * Assigned in initView, which every constructor calls before anything else can read it.
     */
    private lateinit var binding: LayoutStatementDialogBinding
    /**
     * Stays null until setOnStatementDialogListener is called; every callback uses a safe call, so
     * without a listener the buttons only dismiss.
     */
    private var listener: OnStatementDialogListener? = null

    private fun initView() {
        binding = LayoutStatementDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Only touches outside the window are blocked; the back key can still cancel the dialog,
        // and that path notifies no listener.
        setCanceledOnTouchOutside(false)
        initWindow()
        initViews()
    }

    private fun initWindow() {
        window?.let { window ->
            // 移除所有可能存在的 padding
            window.decorView.setPadding(0, 0, 0, 0)

            // Replaces the theme's window background, so only the layout's own drawing is visible
            // over the dimmed screen.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            // 设置背景遮罩透明度
            window.setDimAmount(0.4f)

            val lp = window.attributes
            // MATCH_PARENT alone can still leave the theme's minimum-width limits in effect, which
            // is why the full display width is also forced as the decor view's minimum width
            // below.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.horizontalMargin = 0f

            window.attributes = lp
            // 强制设置最小宽度，填满屏幕
            window.decorView.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews() {
        setContentText()

        binding.ivClose.setOnClickListener {
            // Closes without calling onAgree or onDisagree, so the caller gets no decision from
            // this path.
            this.dismiss()
        }

        binding.btnAgree.setOnClickListener {
            // Dismisses before the callback, so the callback runs with the dialog already gone
            // from the screen.
            this.dismiss()
            listener?.onAgree()
        }

        binding.btnDisagree.setOnClickListener {
            this.dismiss()
            listener?.onDisagree()
        }
    }

    private fun setContentText() {
        val content =
            "亲爱的用户，感谢您使用药能手!\n\n" +
                    "我们依据相关法律制定了《用户协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款，" +
                    "其中的重点条款已为您标注，我们将严格遵守相关法律法规和隐私政策以保护您的个人信息！\n\n" +
                    "当您点击\"同意\"代表您已充分阅读并接受《用户协议》和《隐私政策》。"

        // 1. 创建一个可编辑的Spannable字符串
        val spannableString = SpannableStringBuilder(content)

        // 2. 找到"《用户协议》"的位置并设置点击事件
        val userAgreementStart = content.indexOf("《用户协议》")
        // indexOf finds only the first match. The text names each title twice, so only the copies
        // in the first paragraph become bold and clickable. If a title were missing, start would
        // be -1 and the span is skipped by the check below.
        val userAgreementEnd = userAgreementStart + "《用户协议》".length
        // 找到"《隐私政策》"的位置并设置点击事件
        val privacyPolicyStart = content.indexOf("《隐私政策》")
        val privacyPolicyEnd = privacyPolicyStart + "《隐私政策》".length

        // 设置《用户协议》的样式和点击事件
        if (userAgreementStart >= 0) {
            // 设置文字加粗效果
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                userAgreementStart,
                userAgreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置点击事件
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onUserAgreementClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // The base ClickableSpan paints link colour and an underline; both are
                    // overridden after the super call so the title reads as bold body text.
                    super.updateDrawState(ds)
                    // 去除下划线并使用正常文字颜色
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#222222") // 根据需求设置文字颜色
                }
            }, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置《隐私政策》的样式和点击事件
        if (privacyPolicyStart >= 0) {
            // 设置文字加粗效果
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                privacyPolicyStart,
                privacyPolicyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 设置点击事件
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener?.onPrivacyPolicyClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // 去除下划线并使用正常文字颜色
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#222222") // 根据需求设置文字颜色
                }
            }, privacyPolicyStart, privacyPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 3. 将Spannable设置到TextView中
        binding.tvContent.text = spannableString
        // ClickableSpan.onClick is only delivered when the TextView has a LinkMovementMethod.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // 设置高亮颜色为透明，避免点击状态样式
        binding.tvContent.highlightColor = 0
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnStatementDialogListener(listener: OnStatementDialogListener) {
        this.listener = listener
    }

    /**
     * The two link callbacks have empty defaults and may be left out; onAgree and onDisagree must
     * be implemented.
     */
    interface OnStatementDialogListener {
        // 处理用户协议点击事件
        fun onUserAgreementClick() {}

        // 处理隐私政策点击事件
        fun onPrivacyPolicyClick() {}

        // 处理同意事件
        fun onAgree()

        // 处理不同意事件
        fun onDisagree()
    }
}
