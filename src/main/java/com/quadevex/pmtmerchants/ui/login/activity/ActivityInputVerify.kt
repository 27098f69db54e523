/*
 * Runs the four-digit SMS code entry screen. Intent extras set the mode, phone and country code,
 * and four one-digit fields pass focus along as digits are typed; filling the fourth field calls
 * the view-model method picked by verifyType. Resending goes through a captcha dialog: the captcha
 * image is fetched, and confirming it fills captcha_code and captcha_token before sendSms runs. A
 * successful send starts the countdown and records the cooldown in SmsCooldownHelper. LiveData
 * observers save user data, post EventBus events and navigate away on success, or show messages
 * and fetch a new captcha on failure.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityInputVerifyBinding
import com.quadevex.pmtmerchants.ext.eventbus.LoginSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.UserUpdateEvent
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResult
import com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel
import com.quadevex.pmtmerchants.ui.login.widget.GetCaptchaDialog
import com.quadevex.pmtmerchants.utils.ActivityManager
import com.quadevex.pmtmerchants.utils.SmsCooldownHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityInputVerify @Inject constructor() : Hilt_ActivityInputVerify<LoginViewModel, ActivityInputVerifyBinding>() {

    /**
     * Picks the branch in handleVerifyCode; a value outside 1..4 makes a completed code do
     * nothing.
     */
    @JvmField
    var verifyType: Int = 1 // 1-登录 2-重置登录密码 3-验证手机号 4-第三方绑定手机号
    @JvmField
    var phone: String = ""
    @JvmField
    var itu_code: String = ""
    @JvmField
    var captcha_token: String = ""
    @JvmField
    var captcha_code: String = ""
    /**
     * Read only in mode 4, where it is passed to smsLogin; it may stay null.
     */
    @JvmField
    var wxapp_token: String? = null  // 微信第三方登录
    /**
     * Cooldown seconds given by the caller; when above zero it overrides the cooldown stored by
     * SmsCooldownHelper.
     */
    @JvmField
    var sms_second_second: Int = 0

    @Inject
    lateinit var userManager: UserManager

    /**
     * Built on first use. Its refresh callback fetches a new captcha, and confirming stores the
     * typed captcha and its token (a null token becomes an empty string) and then sends the SMS.
     */
    private val getCaptchaDialog by lazy {
        GetCaptchaDialog(this).apply {
            setRefreshCaptchaCallback {
                mViewModel.getCaptcha()
            }
            iGetCaptchaDialogConfirmBlock = { captchaStr, captchaToken ->
                captcha_code = captchaStr
                this@ActivityInputVerify.captcha_token = captchaToken ?: ""
                sendSmsCode()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatuBarAndFontColor(this,
            ContextCompat.getColor(mContext, R.color.transparent),false)
        setUpViews()
        setupObservers()
    }


    override fun onDestroy() {
        // Passes destruction on to the resend button that runs the countdown set up in
        // startCountdown.
        mBinding.tvGetVerify.onDestroy()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_input_verify
    }

    override fun getViewModelId(): Int {
        return 0
    }

    private fun setUpViews() {
        mBinding.tvInfo.text = "验证码已经发送到 $phone"
        initVerifyCodeInputs()
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvGetVerify.setOnClickListener {
            mViewModel.getCaptcha()
            getCaptchaDialog.show()
        }

        // The 200 ms delay makes the focus and keyboard request run after the window is laid out,
        // because a soft-keyboard request made directly in onCreate is often ignored.
        mBinding.root.postDelayed({
            mBinding.etCode1.apply {
                requestFocus()
                showKeyboard(this)
            }
        }, 200)

        // Example: sms_second_second = 45 starts a 45000 ms countdown; with 0, a stored remainder
        // of 12300 ms for this phone and verifyType is resumed instead, and nothing starts if none
        // remains.
        if(sms_second_second > 0){
            // 使用传入的冷却秒数
            startCountdown(sms_second_second * 1000L)
        }else{
            // 进入验证码页时，继承现有的冷却时间
            val remainMs = SmsCooldownHelper.remainingMs(this,phone, verifyType)
            if (remainMs > 0) {
                startCountdown(remainMs)
            }
        }
    }

    /**
     * 验证码发送接口请求
     */
    private fun sendSmsCode(){
        // Disabled before the request so that repeated taps cannot send twice; a failure
        // re-enables it with resetBtn, and a success keeps it disabled by starting the countdown.
        mBinding.tvGetVerify.setEnabled(false)
        mViewModel.sendSms(
            itu_code,
            phone,
            captcha_token,
            captcha_code
        )
    }

    /**
     * 开始倒数
     */
    private fun startCountdown(remainMs: Long) {
        // Rounds up to whole seconds with a floor of one: 12300 ms gives 13 s, 1 ms gives 1 s, and
        // 0 or less also gives 1 s.
        val totalSeconds = kotlin.math.ceil(remainMs / 1000.0).toInt().coerceAtLeast(1)
        mBinding.tvGetVerify.setLenght(totalSeconds * 1000L)
        mBinding.tvGetVerify.setBtnEnable(false)
    }

    private fun initVerifyCodeInputs() {
        // The list order sets the focus order; the index is used to find the next and previous
        // fields.
        val etList = listOf(mBinding.etCode1, mBinding.etCode2, mBinding.etCode3, mBinding.etCode4)

        etList.forEachIndexed { index, currentEt ->
            currentEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the first character is checked. A non-digit empties the field, which
                    // fires this listener again with empty text, so that second pass does nothing.
                    if (s != null && s.isNotEmpty()) {
                        if (!s[0].isDigit()) {
                            currentEt.text.clear()
                            return
                        }

                        // The first three fields pass focus forward; the last one tries to submit.
                        if (index < etList.size - 1) {
                            val nextEt = etList[index + 1]
                            nextEt.requestFocus()
                            nextEt.setSelection(nextEt.text.length)
                        } else {
                            onVerifyCodeComplete()
                        }
                    }
                }
            })

            // Pressing delete in an empty field moves focus back one field and consumes the key.
            // Otherwise returning false lets the field delete its own character, and the first
            // field never moves back.
            currentEt.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentEt.text.isEmpty() && index > 0) {
                        val prevEt = etList[index - 1]
                        prevEt.requestFocus()
                        prevEt.setSelection(prevEt.text.length)
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    private fun showKeyboard(editText: EditText) {
        // The service lookup can return null, so the keyboard is shown only when it exists.
        val imm = getSystemService(InputMethodManager::class.java)
        imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onVerifyCodeComplete() {
        val fullCode = "${mBinding.etCode1.text}${mBinding.etCode2.text}${mBinding.etCode3.text}${mBinding.etCode4.text}"
        // Typing into the last field while an earlier one is still empty gives fewer than four
        // characters, so nothing is submitted.
        if (fullCode.length == 4) {
            handleVerifyCode(fullCode)
        }
    }

    private fun handleVerifyCode(verifyCode: String) {
        // Modes 1 and 4 both log in by SMS, and mode 4 also passes wxapp_token; mode 2 checks the
        // user for a password reset and mode 3 changes the phone.
        when (verifyType) {
            1 -> {
                mViewModel.smsLogin(
                    itu_code,
                    phone,
                    verifyCode
                )
            }
            2 -> {
                mViewModel.authUser(
                    itu_code,
                    phone,
                    verifyCode)
            }
            3 -> {
                mViewModel.changePhone(
                    itu_code,
                    phone,
                    verifyCode)
            }
            4 -> {
                mViewModel.smsLogin(
                    itu_code,
                    phone,
                    verifyCode,
                    wxapp_token,
                )
            }
        }
    }

    private fun setupObservers() {
        // 获取验证码
        mViewModel.captchaLiveData.observe(this) {
            if (it != null) {
                if(it.captchaBase64 != null){
                    // The dialog image is updated only when the response carries base64 image
                    // data.
                    getCaptchaDialog.setCaptchaImage(it.captchaBase64,it.captchaToken)
                }
            }
        }

        // 验证码短信发送
        mViewModel.sendSmsLiveData.observe(this) { result ->
            if (result == null) return@observe
            if (result is SendSmsResult.Success) {
                // A missing server value falls back to 60 seconds, and values below 1 become 1.
                // Saving the cooldown by phone and verifyType lets setUpViews resume it if the
                // screen is opened again.
                val second = result.data.secondSecond ?: 60
                val seconds = second.coerceAtLeast(1)

                SmsCooldownHelper.save(this, phone, verifyType, seconds)

                if (getCaptchaDialog.isShowing) {
                    getCaptchaDialog.dismiss()
                }
                mViewModel.clearSendSmsResult()

                startCountdown(seconds * 1000L)
                DMG.show("验证码已发送")
            } else if (result is SendSmsResult.Failure) {
                // 失败
                mBinding.tvGetVerify.resetBtn()
                DMG.show(result.message)
                mViewModel.clearSendSmsResult()
                // After a failure the button is reset and a new captcha is requested, so the open
                // dialog gets a fresh image through the captcha observer.
                mViewModel.getCaptcha()
            }
        }

        // 验证码登录/第三方登录-验证码接口
        mViewModel.smsLoginLiveData.observe(this) { resp ->
            if (resp != null) {

                // The user and token are stored before LoginSuccessEvent is posted, so handlers of
                // that event see the saved login.
                resp.userInfo?.let {
                    userManager.saveUser(it)
                }
                //  本地先保存 token
                resp.token?.let {
                    userManager.updateToken(it)
                }
                EventBus.getDefault().post(LoginSuccessEvent())

                // Only an explicit true goes to the invite-code page; false or null goes to the
                // main page. Both routes clear the back stack.
                if(resp.is_register == true){//是否首次注册，去邀请码页面
                    ActivityManager.navigateToInviteCodeAndClearStack(this)
                }else{//老用户直接到主页面
                    ActivityManager.navigateToMainAndClearStack(this)
                }
            }
        }

        // 验证码验证 -成功后返回 resetCode 用来接下来设置新密码
        mViewModel.authUserLiveData.observe(this) {
            if (it != null) {
                // Without a resetCode the screen stays open. It also finishes only once the route
                // arrives, so a failed navigation leaves the user here.
                if(it.resetCode != null){
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_RESET_PASSWORD_BY_PHONE")
                        .withString("resetCode", it.resetCode)
                        .navigation(this, object : NavCallback() {
                            override fun onArrival(postcard: Postcard) { finish() }
                        })
                }
            }
        }

        // 更换手机号成功：保存新的用户信息，回到个人信息页
        mViewModel.changePhoneLiveData.observe(this) { resp ->
            if (resp != null) {
                resp.userInfo?.let {
                    userManager.saveUser(it)
                }
                // The update event is posted after the new user info is saved, so listeners read
                // the changed phone.
                EventBus.getDefault().post(UserUpdateEvent())
                ActivityManager.navigateToUserInfoAndClearStack(this)
            }
        }

        //全局错误处理
        mViewModel.errorMsgLiveData.observe(this){
            // A null or empty message shows nothing.
            if(it.errMsg?.isNotEmpty() == true){
                DMG.show(it.errMsg)
            }
        }

        //全局loading处理
        mViewModel.showLoadingLiveData.observe(this){
            // Loading state from the view model drives the shared loading indicator, which is
            // shown on true and hidden on false.
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

}
