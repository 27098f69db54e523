/*
 * Starts a password reset for a phone number. The user picks a country calling code from a popup
 * list built from the user manager's base config, then enters an 11-digit number. If a saved SMS
 * cooldown for that number is still running, the screen goes straight to the code-entry page.
 * Otherwise it requests an image captcha and shows a dialog whose confirm asks the view model to
 * send the SMS. The send-result observer saves the returned cooldown, closes the dialog and
 * navigates with verifyType 2. The popup, the dialog callback and both navigation paths all share
 * selectedItuCode.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityForgetPasswordBinding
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
class ActivityForgetPassword @Inject constructor() :
    Hilt_ActivityForgetPassword<LoginViewModel, ActivityForgetPasswordBinding>() {


    @Inject
    lateinit var userManager: UserManager

    /** 选中的国家区号，默认 +86 */
    private var selectedItuCode: String = "+86"

    private var countryCodePopupWindow: PopupWindow? = null

    /**
     * Built on first use, which may be the first click or an earlier captcha emission. Refresh
     * asks the view model for a new captcha. Confirm reads the phone field again at that moment
     * and sends it with the current selectedItuCode, using an empty string when the token is null.
     */
    private val captchaDialog: GetCaptchaDialog by lazy {
        GetCaptchaDialog(this).apply {
            setRefreshCaptchaCallback {
                mViewModel.getCaptcha()
            }
            iGetCaptchaDialogConfirmBlock = { captchaCode, captchaToken ->
                val phone = mBinding.etPhoneNumber.text.toString().trim()
                mViewModel.sendSms(
                    selectedItuCode,
                    phone,
                    captchaToken ?: "",
                    captchaCode
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_forget_password

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.transparent), false)

        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        // Resets to the same default as the field initializer, so the label and the state agree
        // from the start.
        selectedItuCode = DEFAULT_ITU_CODE
        mBinding.tvCountryCode.text = selectedItuCode

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 点击区号区域弹出选择列表
        mBinding.llCountryCode.setOnClickListener {
            showCountryCodePopup()
        }

        mBinding.btVerifyPhone.setOnClickListener {
            onVerifyPhoneClick()
        }
    }

    /**
     * 弹出国家区号选择 PopupWindow
     */
    private fun showCountryCodePopup() {
        // A null config and a null itu list both become an empty list, which only shows a toast
        // and opens no popup.
        val ituList = userManager.getBaseConfig()?.itu ?: emptyList()
        if (ituList.isEmpty()) {
            DMG.show("暂无区号数据")
            return
        }

        // Any popup already open is closed before the reference is replaced, so at most one stays
        // on screen.
        countryCodePopupWindow?.dismiss()

        val adapter = CountryCodeAdapter(ituList)
        val recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // An item with an empty code falls back to the default rather than leaving the label
            // blank.
            selectedItuCode = item.code.ifEmpty { DEFAULT_ITU_CODE }
            mBinding.tvCountryCode.text = selectedItuCode
            countryCodePopupWindow?.dismiss()
        }

        // The width is the code label's width plus getDp(100), but never narrower than the whole
        // code row. For example, 120 + 300 = 420 against a 400 px row gives 420.
        val minWidth = (mBinding.tvCountryCode.width + getDp(100)).coerceAtLeast(
            mBinding.llCountryCode.width
        )
        // 220 dp converted with the screen density, for example 220 × 3.0 = 660 px.
        val popupHeight = (220 * resources.displayMetrics.density).toInt()

        // Being focusable and outside-touchable with a background drawable lets a touch outside
        // close it. It opens below the whole input container, not just the code row.
        countryCodePopupWindow = PopupWindow(
            recyclerView,
            minWidth,
            popupHeight,
            true
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            showAsDropDown(mBinding.llInputContainer)
        }
    }


    private fun onVerifyPhoneClick() {
        val phone = mBinding.etPhoneNumber.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            DMG.show("请输入手机号")
            return
        }
        // The number must be exactly 11 characters that all pass Char.isDigit, so "1380013800" (10
        // characters) is rejected. The chosen country code plays no part in this check.
        if (phone.length != 11 || !phone.all { it.isDigit() }) {
            DMG.show("请输入正确的手机号")
            return
        }

        // 若本地缓存在发送了验证码且冷却未结束，则直接跳转至输入验证码页面
        if (SmsCooldownHelper.remainingMs(this, phone, 2) > 0L) {
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                .withInt("verifyType", 2)
                .withString("phone", phone)
                .withString("itu_code", selectedItuCode)
                .navigation(this)
            return
        }

        // 获取图形验证码并弹窗
        mViewModel.getCaptcha()
        captchaDialog.show()
    }

    private fun setupObservers() {
        // 监听验证码生成请求
        mViewModel.captchaLiveData.observe(this) { captchaResponse ->
            captchaResponse?.captchaBase64?.let { base64 ->
                captchaDialog.setCaptchaImage(base64, captchaResponse.captchaToken)
            }
        }

        // 监听发送短信结果
        mViewModel.sendSmsLiveData.observe(this) { result ->
            when (result) {
                is SendSmsResult.Success -> {
                    // The phone is read from the field again, so an edit made after confirming
                    // would change what gets saved and passed on.
                    val phone = mBinding.etPhoneNumber.text.toString().trim()
                    // A missing value becomes 60 and anything below 1 becomes 1. For example, null
                    // gives 60, and 0 or -5 gives 1.
                    val second = (result.data.secondSecond ?: 60).coerceAtLeast(1)
                    // 持久化当前的冷却时间
                    SmsCooldownHelper.save(this, phone, 2, second)

                    if (captchaDialog.isShowing) {
                        captchaDialog.dismiss()
                    }
                    // The stored result is cleared so the same success is not handled a second
                    // time.
                    mViewModel.clearSendSmsResult()
                    
                    // 跳转到输入验证码页面
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                        .withInt("verifyType", 2)
                        .withString("phone", phone)
                        .withString("itu_code", selectedItuCode)
                        .withInt("sms_second_second", second)
                        .navigation(this)
                }
                is SendSmsResult.Failure -> {
                    // The dialog stays open on failure, and the captcha is refreshed because the
                    // old one was already submitted.
                    DMG.show(result.message)
                    mViewModel.clearSendSmsResult()
                    // 发送失败后刷新验证码
                    mViewModel.getCaptcha()
                }
                else -> {}
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }
    }

    /**
     * The popup is dismissed while its window is still attached, before the activity is torn down.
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
