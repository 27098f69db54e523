/*
 * Login screen offering phone login and WeChat login, both blocked until the agreement checkbox is
 * ticked. For WeChat, the button calls WechatLoginHelper, which passes an auth code to
 * mViewModel.wechatLogin. The wechatLoginLiveData observer then either routes to phone binding
 * with the returned token, or stores the token and requests user info. The
 * waitingWechatUserInfoRefresh flag links that request to the getUserInfoLiveData observer, which
 * saves the user, posts LoginSuccessEvent and closes the screen. Phone login only routes to a
 * separate screen.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityLoginBinding
import com.quadevex.pmtmerchants.ext.eventbus.LoginSuccessEvent
import com.quadevex.pmtmerchants.ext.wechat.WechatLoginHelper
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.ext.hideNavigationBars
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityLogin @Inject constructor() : Hilt_ActivityLogin<UserViewModel, ActivityLoginBinding>(),
    View.OnClickListener {

    /**
     * Set only after a WeChat login has stored a token and asked for user info; while false,
     * getUserInfoLiveData results are ignored. It is cleared on the bind-phone route, by the first
     * accepted user info, or by a non-empty error message.
     */
    private var waitingWechatUserInfoRefresh = false

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.transparent),
            false
        )
        setUpViews()
        setupObservers()
        hideNavigationBars()
    }

    private fun setUpViews() {
        setAgreementText()

        mBinding.run {
            btPhoneLogin.setOnClickListener(this@ActivityLogin)
            ivBack.setOnClickListener { finish() }
            btWechatLogin.setOnClickListener {
                if (!mBinding.cbAgreement.isChecked) {
                    DMG.show("请先阅读并同意用户协议和隐私政策")
                    return@setOnClickListener
                }
                // Loading is shown before the WeChat request. onError and onCancel hide it, but
                // onSuccess leaves it up, so after a success only the showLoadingLiveData observer
                // can hide it.
                showLoading()
                WechatLoginHelper.getInstance(this@ActivityLogin).login(
                    this@ActivityLogin,
                    object : WechatLoginHelper.WechatLoginCallback {
                        override fun onSuccess(code: String, state: String?) {
                            // Only the code is forwarded here; the result is handled by the
                            // wechatLoginLiveData observer set up in setupObservers.
                            mViewModel.wechatLogin(code)
                        }

                        override fun onError(errorMsg: String) {
                            hideLoading()
                            DMG.show(errorMsg)
                        }

                        override fun onCancel() {
                            hideLoading()
                        }
                    }
                )
            }
        }
    }

    private fun setAgreementText() {
        val fullText = "登录即同意《用户协议》、《隐私政策》,未注册的手机号验证后将自动创建账号"
        val ssb = SpannableStringBuilder(fullText)

        // 找到用户协议的位置
        val userAgreementStart = fullText.indexOf("《用户协议》")
        // Span positions come from searching the text, so they follow any edit to fullText. For
        // example, 《用户协议》 starts at 5 and ends at 11, and 《隐私政策》 spans 12 to 18. A missing marker
        // gives -1, and the >= 0 checks below then skip its spans.
        val userAgreementEnd = userAgreementStart + "《用户协议》".length

        // 找到隐私政策的位置
        val privacyStart = fullText.indexOf("《隐私政策》")
        val privacyEnd = privacyStart + "《隐私政策》".length

        // 设置用户协议颜色和点击事件
        if (userAgreementStart >= 0) {
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#0065FF")),
                userAgreementStart,
                userAgreementEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onUserAgreementClick()
                }

                // ClickableSpan draws as an underlined link by default; this override keeps the
                // blue colour and drops the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.color = Color.parseColor("#0065FF")
                }
            }, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置隐私政策颜色和点击事件
        if (privacyStart >= 0) {
            ssb.setSpan(
                ForegroundColorSpan(Color.parseColor("#0065FF")),
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPrivacyPolicyClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false // 去掉下划线
                    ds.color = Color.parseColor("#0065FF")
                }
            }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // 设置给 TextView
        mBinding.tvAgreement.text = ssb
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans.
        // The transparent highlight stops a coloured background appearing on a pressed link.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    // 用户协议点击事件
    private fun onUserAgreementClick() {
        // Both agreement links open the same web-detail route and differ only in the title and the
        // AppConfig URL.
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_WEBDETAIL")
            .withString("title", "用户协议")
            .withString("url", AppConfig.APP_USER_PROTOCOL)
            .navigation(this)
    }

    // 隐私政策点击事件
    private fun onPrivacyPolicyClick() {
        ARouter.getInstance()
            .build("/app/ACTIVITY_URL_WEBDETAIL")
            .withString("title", "隐私政策")
            .withString("url", AppConfig.APP_USER_SECRET)
            .navigation(this)
    }

    private fun setupObservers() {
        mViewModel.wechatLoginLiveData.observe(this) { resp ->
            if (resp == null) return@observe
            // is_register is compared with true, so a null value takes the else branch just like
            // false. When true, no token is stored; it is only passed to the bind-phone screen as
            // wxapp_token.
            if (resp.is_register == true) {
                waitingWechatUserInfoRefresh = false
                // 跳转绑定手机号，带上 wxapp_token
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_BIND_PHONE")
                    .withString("wxapp_token", resp.token)
                    .navigation(this)
            } else {
                // 保存 token 后重新加载用户信息，由 getUserInfo 成功观察者统一处理登录成功
                resp.token?.let { mViewModel.userManager.updateToken(it) }
                // Set before getUserInfo so that the user-info observer accepts the response this
                // call triggers.
                waitingWechatUserInfoRefresh = true
                mViewModel.getUserInfo(true)
            }
        }

        mViewModel.getUserInfoLiveData.observe(this) { userInfo ->
            if (!waitingWechatUserInfoRefresh || userInfo == null) return@observe
            // Cleared first so that only one user-info result completes the login, even if the
            // LiveData emits again.
            waitingWechatUserInfoRefresh = false
            mViewModel.userManager.saveUser(userInfo)
            EventBus.getDefault().post(LoginSuccessEvent())
            DMG.show("登录成功")
            finish()
        }

        // A null or empty message leaves the flag set, so a later user-info result can still
        // finish the login. Any non-empty message is shown, whether or not a WeChat login is
        // pending.
        mViewModel.errorMsgLiveData.observe(this) { errMsg ->
            if (waitingWechatUserInfoRefresh && !errMsg?.errMsg.isNullOrEmpty()) {
                waitingWechatUserInfoRefresh = false
            }
            errMsg?.errMsg?.let { DMG.show(it) }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }
    }

    override fun onClick(v: View?) {
        // Only bt_phone_login is handled here, because the WeChat and back buttons use their own
        // lambdas; any other id does nothing.
        when (v?.id) {
            R.id.bt_phone_login -> {
                if (!mBinding.cbAgreement.isChecked) {
                    DMG.show("请先阅读并同意用户协议和隐私政策")
                    return
                }
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_PHONE_REG_LOGIN")
                    .navigation(mContext)
            }
        }
    }
}
