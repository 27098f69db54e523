/*
 * Runs a phone-number sign-in screen with two modes that one button switches between. In SMS-code
 * mode a captcha dialog collects an image code before sendSms is called; in password mode
 * passwordLogin is called directly. onCreate wires the views and then registers observers on
 * LoginViewModel LiveData. The click handler starts each request, and the observers react by
 * opening the verify page, showing errors, or saving the user and token and jumping to the main
 * page. selectedItuCode is shared state: the country-code popup sets it, and the captcha callback,
 * the send-SMS success path and password login read it.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPhoneRegLoginBinding
import com.quadevex.pmtmerchants.ext.eventbus.LoginSuccessEvent
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResult
import com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel
import com.quadevex.pmtmerchants.ui.login.widget.GetCaptchaDialog
import com.quadevex.pmtmerchants.utils.ActivityManager
import com.quadevex.pmtmerchants.utils.SmsCooldownHelper
import com.norvezo.ui.ext.dp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * 手机号登录/注册页面
 * - 未注册手机号会自动创建账号
 * - 支持两种模式：验证码登录（默认）/ 密码登录
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPhoneRegLogin :
    Hilt_ActivityPhoneRegLogin<LoginViewModel, ActivityPhoneRegLoginBinding>(), View.OnClickListener {

    companion object {
        /**
         * Fallback area code, used at setup and whenever a picked list item has an empty code.
         */
        private const val DEFAULT_ITU_CODE = "+86"
    }

    /** 当前选中的区号（如 +86） */
    private var selectedItuCode: String = DEFAULT_ITU_CODE

    /** true=密码登录模式 / false=验证码登录模式 */
    private var isPasswordLoginMode: Boolean = false

    /** 密码可见状态 */
    private var isPasswordVisible: Boolean = false

    /** 区号下拉列表 Popup */
    private var countryCodePopupWindow: PopupWindow? = null

    /**
     * Field-injected by Hilt during super.onCreate, so it must not be read before that call. It
     * supplies the area-code list and stores the user and token after login.
     */
    @Inject
    lateinit var userManager: UserManager

    /** 图形验证码弹窗（懒加载） */
    private val captchaDialog: GetCaptchaDialog by lazy {
        // Built on first access: either the first captchaLiveData result that carries an image, or
        // the first tap on the get-code button.
        GetCaptchaDialog(this).apply {
            // Refresh asks for a new captcha, and the result returns through the captchaLiveData
            // observer into this same dialog.
            setRefreshCaptchaCallback { mViewModel.getCaptcha() }
            // The phone is read when confirm is pressed, not when the dialog opened, so edits made
            // in between are used. A null token is sent as an empty string.
            iGetCaptchaDialogConfirmBlock = { captchaStr, captchaToken ->
                val phone = mBinding.etPhoneNumber.text.toString().trim()
                mViewModel.sendSms(selectedItuCode, phone, captchaToken ?: "", captchaStr)
            }
        }
    }

    /**
     * The status bar is made translucent with a transparent color before the views and observers
     * are set up. The observers are tied to this activity's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, com.quadevex.pmtmerchants.R.color.transparent),
            false
        )
        setUpViews()
        setupObservers()
    }

    override fun getLayoutId(): Int = R.layout.activity_phone_reg_login

    override fun getViewModelId(): Int = 0

    private fun setUpViews() {
        // The area code is reset on every setup and is not kept in savedInstanceState, so a
        // recreated screen starts again at the default.
        selectedItuCode = DEFAULT_ITU_CODE
        mBinding.tvCountryCode.text= selectedItuCode

        // The agreement text and the initial mode are applied before the listeners are attached.
        setAgreementText()
        initLoginMode()

        // These controls all share the id-based onClick dispatch; the country-code row uses its
        // own lambda.
        mBinding.apply {
            ivBack.setOnClickListener(this@ActivityPhoneRegLogin)
            btGetVerificationCode.setOnClickListener(this@ActivityPhoneRegLogin)
            btPasswordLogin.setOnClickListener(this@ActivityPhoneRegLogin)
            btLogin.setOnClickListener(this@ActivityPhoneRegLogin)
            btForgetPassword.setOnClickListener(this@ActivityPhoneRegLogin)
            ivShowPwd.setOnClickListener(this@ActivityPhoneRegLogin)
            llCountryCode.setOnClickListener { showCountryCodePopup() }
        }
    }

    // ─────────── 区号选择 ───────────

    private fun showCountryCodePopup() {
        // Area codes come from the base config. A null config or an empty list shows a message and
        // returns without opening a popup.
        val itu = userManager.getBaseConfig()?.itu ?: emptyList()
        if (itu.isEmpty()) {
            DMG.show("暂无区号数据")
            return
        }
        // Any popup still open is dismissed first, so repeated taps do not stack windows.
        countryCodePopupWindow?.dismiss()
        val adapter = CountryCodeAdapter(itu)
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ActivityPhoneRegLogin)
            this.adapter = adapter
        }
        // A position with no item is ignored; an empty code falls back to the default.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            selectedItuCode = item.code.ifEmpty { DEFAULT_ITU_CODE }
            mBinding.tvCountryCode.text = selectedItuCode
            countryCodePopupWindow?.dismiss()
        }
        // Width is the larger of the row width and the code text width plus 100dp. For example, at
        // density 3 with a 200px row and 60px text, the width is max(200, 60+300) = 360px. Height
        // is 220dp, which is 660px at density 3. The window is focusable.
        countryCodePopupWindow = PopupWindow(
            recyclerView,
            mBinding.llCountryCode.width.coerceAtLeast(mBinding.tvCountryCode.width + 100.dp),
            (220 * resources.displayMetrics.density).toInt(),
            true
        ).apply {
            // Tapping outside closes the popup. It is anchored below the phone input row.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            showAsDropDown(mBinding.llPhoneInput)
        }
    }

    // ─────────── 登录模式切换 ───────────

    private fun initLoginMode() {
        // The screen always opens in SMS-code mode.
        isPasswordLoginMode = false
        switchLoginMode()
    }

    /**
     * Toggles the password row, login button, divider and forget-password link against the
     * get-code button. Each entry into password mode hides the password again.
     */
    private fun switchLoginMode() = with(mBinding) {
        if (isPasswordLoginMode) {
            llPasswordInput.visibility = View.VISIBLE
            btLogin.visibility = View.VISIBLE
            btGetVerificationCode.visibility = View.GONE
            btPasswordLogin.text = "验证码登录"
            vDivider.visibility = View.VISIBLE
            btForgetPassword.visibility = View.VISIBLE
            isPasswordVisible = false
            updatePasswordVisibleState()
        } else {
            llPasswordInput.visibility = View.GONE
            btLogin.visibility = View.GONE
            btGetVerificationCode.visibility = View.VISIBLE
            btPasswordLogin.text = "密码登录"
            vDivider.visibility = View.GONE
            btForgetPassword.visibility = View.GONE
        }
    }

    private fun updatePasswordVisibleState() {
        with(mBinding) {
            if (isPasswordVisible) {
                etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                ivShowPwd.setImageResource(R.mipmap.ic_eye_open)
            } else {
                etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                ivShowPwd.setImageResource(R.mipmap.ic_eye_close)
            }
            // Moves the cursor to the end after the transformation changes; a null text gives
            // position 0.
            etPassword.setSelection(etPassword.text?.length ?: 0)
        }
    }

    // ─────────── 协议文字 ───────────

    private fun setAgreementText() {
        // Links are placed by searching this literal text for the bracketed titles. If a title is
        // edited out, indexOf returns -1 and that link is skipped.
        val text = "登录即同意《用户协议》、《隐私政策》,未注册的手机号验证后将自动创建账号"
        val spannable = SpannableStringBuilder(text)
        val userProtocolSpan = "《用户协议》"
        val privacySpan = "《隐私政策》"
        val idxUserProtocol = text.indexOf(userProtocolSpan)
        val idxPrivacy = text.indexOf(privacySpan)
        // The same color is set both by ForegroundColorSpan and in updateDrawState, and the
        // underline is removed.
        val clickableColor = Color.parseColor("#0065FF")
        if (idxUserProtocol >= 0) {
            spannable.setSpan(ForegroundColorSpan(clickableColor), idxUserProtocol, idxUserProtocol + userProtocolSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onUserAgreementClick()
                override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds); ds.isUnderlineText = false; ds.color = clickableColor }
            }, idxUserProtocol, idxUserProtocol + userProtocolSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (idxPrivacy >= 0) {
            spannable.setSpan(ForegroundColorSpan(clickableColor), idxPrivacy, idxPrivacy + privacySpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onPrivacyPolicyClick()
                override fun updateDrawState(ds: TextPaint) { super.updateDrawState(ds); ds.isUnderlineText = false; ds.color = clickableColor }
            }, idxPrivacy, idxPrivacy + privacySpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mBinding.tvAgreement.text = spannable
        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight hides the press background.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    /**
     * Opens the web-detail route with a title and the protocol URL from AppConfig.
     */
    private fun onUserAgreementClick() {
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_WEBDETAIL")
            .withString("title", "用户协议")
            .withString("url", AppConfig.APP_USER_PROTOCOL)
            .navigation(this)
    }

    private fun onPrivacyPolicyClick() {
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_WEBDETAIL")
            .withString("title", "隐私政策")
            .withString("url", AppConfig.APP_USER_SECRET)
            .navigation(this)
    }

    // ─────────── Observers ───────────

    private fun setupObservers() {
        // Only a result that carries base64 image data reaches the dialog, together with its
        // token.
        mViewModel.captchaLiveData.observe(this) { result ->
            result?.captchaBase64?.let { captchaDialog.setCaptchaImage(it, result.captchaToken) }
        }

        // Null results are skipped, and each branch calls clearSendSmsResult after handling its
        // result.
        mViewModel.sendSmsLiveData.observe(this) { result ->
            result ?: return@observe
            when (result) {
                is SendSmsResult.Success -> {
                    val phoneValue = mBinding.etPhoneNumber.text.toString().trim()
                    // The cooldown seconds default to 60 when absent and are floored at 1: null
                    // gives 60, 0 gives 1. The same phone and type 1 are what remainingMs checks
                    // in onClick.
                    val second = result.data.secondSecond ?: 60
                    SmsCooldownHelper.save(this, phoneValue, 1, second.coerceAtLeast(1))
                    if (captchaDialog.isShowing) captchaDialog.dismiss()
                    mViewModel.clearSendSmsResult()
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                        .withInt("verifyType", 1)
                        .withString("phone", phoneValue)
                        .withString("itu_code", selectedItuCode)
                        .withInt("sms_second_second", second.coerceAtLeast(1))
                        .navigation(this)
                }

                is SendSmsResult.Failure -> {
                    // The dialog stays open on failure, and a fresh captcha is requested for the
                    // retry.
                    DMG.show(result.message)
                    mViewModel.clearSendSmsResult()
                    mViewModel.getCaptcha()
                }
            }
        }

        // Null responses are ignored. User info and token are each saved only when present, then
        // the success event is posted before switching to the main page with the stack cleared.
        mViewModel.passwordLoginLiveData.observe(this) { resp ->
            if (resp == null) return@observe
            resp.userInfo?.let { userManager.saveUser(it) }
            resp.token?.let { userManager.updateToken(it) }
            EventBus.getDefault().post(LoginSuccessEvent())
            ActivityManager.navigateToMainAndClearStack(this)
        }

        mViewModel.errorMsgLiveData.observe(this) { msg ->
            if (!msg.errMsg.isNullOrEmpty()) DMG.show(msg.errMsg)
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }
    }

    // ─────────── 点击事件 ───────────

    override fun onClick(v: View?) {
        with(mBinding) {
            when (v?.id) {
                R.id.iv_back -> finish()

                R.id.bt_get_verification_code -> {
                    // The SMS path checks the agreement before the phone; the password path checks
                    // phone, then password, then agreement. This order decides which message
                    // appears first.
                    if (!cbAgreement.isChecked) { DMG.show("请先阅读并同意用户协议"); return }
                    val phone = etPhoneNumber.text?.toString()?.trim().orEmpty()
                    if (phone.isEmpty()) { DMG.show("请填写手机号码"); return }
                    // A positive remaining time for this phone and type 1 skips the captcha and
                    // goes straight to the verify page without sending again.
                    val remain = SmsCooldownHelper.remainingMs(this@ActivityPhoneRegLogin, phone, 1)
                    if (remain > 0L) {
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                            .withInt("verifyType", 1)
                            .withString("phone", phone)
                            .withString("itu_code", selectedItuCode)
                            .navigation(this@ActivityPhoneRegLogin)
                    } else {
                        // The captcha is requested before the dialog opens; its image arrives
                        // through the captchaLiveData observer.
                        mViewModel.getCaptcha()
                        captchaDialog.show()
                    }
                }

                R.id.bt_password_login -> {
                    // Flipping the flag and re-running switchLoginMode keeps the button label in
                    // step with the mode.
                    isPasswordLoginMode = !isPasswordLoginMode
                    switchLoginMode()
                }

                R.id.bt_login -> {
                    val phone = etPhoneNumber.text?.toString()?.trim().orEmpty()
                    if (TextUtils.isEmpty(phone)) { DMG.show("请填写手机号码"); return }
                    val pwd = etPassword.text?.toString()?.trim().orEmpty()
                    if (TextUtils.isEmpty(pwd)) { DMG.show("请填写密码"); return }
                    if (!cbAgreement.isChecked) { DMG.show("请先阅读并同意用户协议"); return }
                    // The currently selected area code is sent along with the trimmed phone and
                    // password.
                    mViewModel.passwordLogin(selectedItuCode, phone, pwd)
                }

                R.id.bt_forget_password -> {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_FORGET_PASSWORD").navigation(this@ActivityPhoneRegLogin)
                }

                R.id.iv_show_pwd -> {
                    isPasswordVisible = !isPasswordVisible
                    updatePasswordVisibleState()
                }
            }
        }
    }

    /**
     * The popup is dismissed and released before super.onDestroy, so it does not outlive the
     * activity window.
     */
    override fun onDestroy() {
        countryCodePopupWindow?.dismiss()
        countryCodePopupWindow = null
        super.onDestroy()
    }
}
