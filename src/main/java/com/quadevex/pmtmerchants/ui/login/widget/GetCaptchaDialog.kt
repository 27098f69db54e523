/*
 * Shows a full-width captcha dialog. The caller supplies a Base64 image and its token, the user
 * types the code, and confirm hands the trimmed text plus the stored token to a callback. Every
 * constructor runs initView, which inflates the layout, sizes the window and wires cancel and
 * confirm. The refresh button is wired separately, by the caller, through
 * setRefreshCaptchaCallback.
 */
package com.quadevex.pmtmerchants.ui.login.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.WindowManager
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutGetCaptchaDialogBinding
import com.norvezo.ui.util.DMG

/**
 * 获取图形验证码弹窗
 */
class GetCaptchaDialog : Dialog {

    /**
     * Assigned in initView from every constructor, so it is ready before any public method runs.
     */
    private lateinit var binding: LayoutGetCaptchaDialogBinding

    /** 关闭或取消的回调 */
    var iGetCaptchaDialogCloseBlock: (() -> Unit)? = null

    /** 确认的回调（带 captcha 和 captchaToken） */
    var iGetCaptchaDialogConfirmBlock: ((captcha: String, captchaToken: String?) -> Unit)? = null

    /**
     * Token of the last image that decoded without throwing; empty input or a Base64 error leaves
     * it unchanged.
     */
    private var currentCaptchaToken: String? = null

    constructor(context: Context) : super(
        context, R.style.CommonDialog
    ) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(
        context,
        cancelable,
        cancelListener
    ) {
        initView()
    }

    /**
     * 设置验证码图片（Base64 格式）
     * @param base64String Base64 编码的图片字符串（可能包含 data:image/png;base64, 前缀）
     * @param captchaToken 验证码token（用于后续提交时传递）
     */
    fun setCaptchaImage(base64String: String?, captchaToken: String? = null) {
        // Null or empty input keeps the old image, token and typed text.
        if (base64String.isNullOrEmpty()) {
            return
        }

        try {
            // 处理 Base64 字符串，可能包含 data:image/xxx;base64, 前缀
            val base64Data = if (base64String.contains(",")) {
                // Only the text after the first comma is kept, e.g. "abc,XYZ" gives "XYZ".
                base64String.substring(base64String.indexOf(",") + 1)
            } else {
                base64String
            }

            // 解码 Base64
            val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
            // Returns null for bytes that are not an image, which clears ivCaptcha while the token
            // below is still replaced.
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            binding.ivCaptcha.setImageBitmap(bitmap)
            currentCaptchaToken = captchaToken

            // 清空输入框
            binding.etCaptcha.setText("")
        } catch (e: Exception) {
            // Invalid Base64 throws in decode, so the earlier image and token stay in place.
            e.printStackTrace()
        }
    }

    override fun show() {
        // The input is cleared after showing, so a reused dialog always opens empty.
        super.show()
        // 每次显示时清空输入框
        binding.etCaptcha.setText("")
    }

    private fun initView() {
        binding = LayoutGetCaptchaDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Only outside touches are blocked from closing the dialog.
        setCanceledOnTouchOutside(false)
        initWindow()
        initViews()
    }

    private fun initWindow() {
        val window = window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            // Transparent background and zero padding let the layout's own shape form the visible
            // edge.
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.setDimAmount(0.4f)

            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.horizontalMargin = 0f
            window.setAttributes(layoutParams)

            // Forces the content to the full screen width even when the layout is narrower.
            val minWidth = Resources.getSystem().displayMetrics.widthPixels
            window.decorView.minimumWidth = minWidth
        }
    }

    private fun initViews() {
        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener {
            // The dialog is dismissed before the close callback runs.
            dismiss()
            iGetCaptchaDialogCloseBlock?.invoke()
        }

        // 确认按钮点击事件
        binding.tvConfirm.setOnClickListener {
            val captcha = binding.etCaptcha.text?.toString()?.trim()
            // Input is trimmed, so whitespace alone is rejected with a toast.
            if (captcha.isNullOrEmpty()) {
                DMG.show("请输入验证码")
                return@setOnClickListener
            }

            // Confirm does not dismiss; the caller decides whether to close or load a new image.
            iGetCaptchaDialogConfirmBlock?.invoke(captcha, currentCaptchaToken)
        }
    }
    /**
     * 设置刷新验证码的回调
     */
    fun setRefreshCaptchaCallback(callback: () -> Unit) {
        // Each call replaces the previous listener, so only the latest callback is used.
        binding.tvChangeCaptcha.setOnClickListener {
            callback()
        }
    }
}
