/*
 * Collects a phone number and calling code, then either goes straight to the verification-code
 * input screen while an SMS cooldown for that number is still running, or fetches a captcha and
 * opens GetCaptchaDialog so the user can request an SMS. The dialog's confirm callback calls
 * sendSms on the view model. Results arrive on sendSmsLiveData: success records the cooldown and
 * navigates forward, and failure shows the message and reloads the captcha. selectedItuCode is
 * shared by the popup, the dialog callback and both navigation paths, and wxapp_token is forwarded
 * unchanged on each route.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityBindPhoneBinding
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResult
import com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel
import com.quadevex.pmtmerchants.ui.login.widget.GetCaptchaDialog
import com.quadevex.pmtmerchants.utils.SmsCooldownHelper
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityBindPhone @Inject constructor() : Hilt_ActivityBindPhone<LoginViewModel, ActivityBindPhoneBinding>() {

    @Inject
    lateinit var userManager: UserManager

    // Filled in from the intent extras by ActivityBindPhone$$ARouter$$Autowired
    @JvmField
    var wxapp_token: String? = null

    private var countryCodePopupWindow: PopupWindow? = null

    /** 手机区域号，默认 +86 */
    private var selectedItuCode: String = DEFAULT_ITU_CODE

    /**
     * Built on first use, so the callbacks are wired once. The confirm block reads the phone field
     * when confirm is pressed, so an edit made after the dialog opens changes the number sent. A
     * null token is sent as an empty string.
     */
    private val getCaptchaDialog: GetCaptchaDialog by lazy {
        GetCaptchaDialog(this).apply {
            setRefreshCaptchaCallback { mViewModel.getCaptcha() }
            iGetCaptchaDialogConfirmBlock = { captchaStr: String, token: String? ->
                val phone = mBinding.etPhoneNumber.text.toString().trim()
                mViewModel.sendSms(selectedItuCode, phone, token.orEmpty(), captchaStr)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_bind_phone

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        // 默认 itu 区号固定 +86
        selectedItuCode = DEFAULT_ITU_CODE
        mBinding.tvCountryCode.text = selectedItuCode

        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.llCountryCode.setOnClickListener {
            showCountryCodePopup()
        }

        mBinding.btGetVerificationCode.setOnClickListener {
            onGetVerificationCodeClick()
        }
    }

    private fun showCountryCodePopup() {
        // A missing base config and a missing itu list both end up in the empty case, which shows
        // a toast instead of an empty popup.
        val cfAll = userManager.getBaseConfig()?.itu ?: emptyList()
        if (cfAll.isEmpty()) {
            DMG.show("暂无区号数据")
            return
        }
        // An earlier popup is dismissed first, so repeated taps do not stack windows.
        countryCodePopupWindow?.dismiss()
        val adapter = CountryCodeAdapter(cfAll)
        val list = androidx.recyclerview.widget.RecyclerView(this@ActivityBindPhone).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this@ActivityBindPhone)
            this.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // An item with an empty code falls back to +86, so the label and the SMS request never
            // get an empty prefix.
            selectedItuCode = item.code.ifEmpty { DEFAULT_ITU_CODE }
            mBinding.tvCountryCode.text = selectedItuCode
            countryCodePopupWindow?.dismiss()
        }
        // The width is at least the label width plus 100 dp. The height is 220 dp in pixels, for
        // example 550 px at density 2.5. Focusable plus outside-touchable lets a tap outside close
        // it.
        countryCodePopupWindow = PopupWindow(
            list,
            mBinding.llCountryCode.width.coerceAtLeast(mBinding.tvCountryCode.width + getDp(100)),
            (220 * resources.displayMetrics.density).toInt(),
            true
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
            showAsDropDown(mBinding.llPhoneInput)
        }
    }

    private fun onGetVerificationCodeClick() {
        val phone = mBinding.etPhoneNumber.text?.toString()?.trim().orEmpty()
        if (phone.isEmpty()) {
            DMG.show("请填写手机号码")
            return
        }
        // 本地缓存检查
        val initSecondSecond = SmsCooldownHelper.remainingMs(
            this, phone, 4
        )
        // Any positive remainder for this phone under type 4 skips the captcha and the send. No
        // sms_second_second is passed on this route.
        if (initSecondSecond > 0) {
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                .withInt("verifyType", 4)
                .withString("phone", phone)
                .withString("itu_code", selectedItuCode)
                .withString("wxapp_token", wxapp_token)
                .navigation(this)
            return
        }
        // 发送验证码
        mViewModel.getCaptcha()
        getCaptchaDialog.show()
    }

    private fun setupObservers() {
        mViewModel.captchaLiveData.observe(this) { data ->
            data?.captchaBase64?.let { getCaptchaDialog.setCaptchaImage(it, data.captchaToken) }
        }
        mViewModel.sendSmsLiveData.observe(this) { result ->
            when (result) {
                is SendSmsResult.Success -> {
                    val phone = mBinding.etPhoneNumber.text.toString().trim()
                    // A missing countdown becomes 60, and zero or negative values become 1, so
                    // null gives 60 and 0 gives 1.
                    val secondSecond = (result.data.secondSecond ?: 60).coerceAtLeast(1)
                    SmsCooldownHelper.save(
                        this, phone, 4, secondSecond
                    )
                    if (getCaptchaDialog.isShowing) getCaptchaDialog.dismiss()
                    mViewModel.clearSendSmsResult()
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                        .withInt("verifyType", 4)
                        .withString("phone", phone)
                        .withString("itu_code", selectedItuCode)
                        .withString("wxapp_token", wxapp_token)
                        .withInt("sms_second_second", secondSecond)
                        .navigation(this)
                }
                is SendSmsResult.Failure -> {
                    DMG.show(result.message)
                    mViewModel.clearSendSmsResult()
                    // The dialog stays open on failure, so a fresh captcha is loaded for the next
                    // attempt.
                    mViewModel.getCaptcha()
                }
                else -> Unit
            }
        }
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    /**
     * The popup is dismissed before super.onDestroy, so its window does not outlive the activity.
     */
    override fun onDestroy() {
        countryCodePopupWindow?.dismiss()
        countryCodePopupWindow = null
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_ITU_CODE = "+86"
    }
}
