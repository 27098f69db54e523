/*
 * Lets the user enter a new phone number and country code, then starts SMS verification for it.
 * Pressing verify jumps straight to the code-entry screen if an SMS for this number is still
 * cooling down. Otherwise it requests an image captcha and shows a dialog whose confirm calls
 * sendSms. The sendSmsLiveData observer saves the cooldown and navigates on success, or shows the
 * error and fetches a fresh captcha on failure. selectedItuCode is shared by the picker popup, the
 * SMS request and both navigations, so the code picked last is the one sent.
 */
package com.quadevex.pmtmerchants.ui.user.activity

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
import com.quadevex.pmtmerchants.databinding.ActivityUserPhoneUpdateBinding
import com.quadevex.pmtmerchants.ui.login.activity.CountryCodeAdapter
import com.quadevex.pmtmerchants.ui.login.bean.CaptchaResponse
import com.quadevex.pmtmerchants.ui.login.bean.SendSmsResult
import com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel
import com.quadevex.pmtmerchants.ui.login.widget.GetCaptchaDialog
import com.quadevex.pmtmerchants.utils.SmsCooldownHelper
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.ItuItem
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserPhoneUpdate @Inject constructor() : Hilt_ActivityUserPhoneUpdate<LoginViewModel, ActivityUserPhoneUpdateBinding>() {

    private var countryCodePopupWindow: PopupWindow? = null

    @Inject
    lateinit var userManager: UserManager

    /**
     * Only this class can change it, through setUpViews and the picker's item click.
     */
    var selectedItuCode: String = DEFAULT_ITU_CODE
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_user_phone_update
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏颜色和字体模式
        StatusBarUtil.setStatuBarAndFontColor(
            this@ActivityUserPhoneUpdate,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        // 初始化默认值
        selectedItuCode = "+86"
        mBinding.tvCountryCode.text = selectedItuCode
        mBinding.apply {

            ivBack.setOnClickListener { finish() }

            llCountryCode.setOnClickListener { showCountryCodePopup() }

            btVerifyPhone.setOnClickListener { onVerifyPhoneClick() }
        }
    }

    /* ===================== 网络 ===================== */
    private fun onVerifyPhoneClick() {
        val phoneNumber = mBinding.etPhoneNumber.text.toString().trim()
        if (TextUtils.isEmpty(phoneNumber)) {
            DMG.show("请输入手机号")
            return
        }
        // The 3 is passed to both the cooldown lookup and the verifyType extra. A positive
        // remainder means an SMS for this number was sent too recently. This navigation passes no
        // sms_second_second, unlike the success path.
        if (SmsCooldownHelper.remainingMs(this, phoneNumber, 3) > 0) {
            // 仍在冷却期内 → 直接进入输入验证码页面
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                .withInt("verifyType", 3)
                .withString("phone", phoneNumber)
                .withString("itu_code", selectedItuCode)
                .navigation(this)
            return
        }

        // 正常流程：获取图形验证码
        mViewModel.getCaptcha()
        // The dialog is shown before the image exists. The captchaLiveData observer fills it in
        // when getCaptcha delivers.
        getCaptchaDialog.show()
    }

    /**
     * 弹出区号选择列表
     */
    private fun showCountryCodePopup() {
        // A missing base config and a missing itu list both become an empty list, which stops at
        // the toast below.
        val itu: List<ItuItem>? = userManager.getBaseConfig()?.itu
        val list = itu ?: emptyList()

        if (list.isEmpty()) {
            DMG.show("暂无区号数据")
            return
        }

        // Any earlier popup is closed before the reference is replaced, so only one list is on
        // screen.
        countryCodePopupWindow?.dismiss()

        val adapter = CountryCodeAdapter(list)
        val rv = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ActivityUserPhoneUpdate)
            this.adapter = adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // 更新所选区号，为空时使用默认区号
            val code = item.code
            // An item with an empty code falls back to the default code.
            selectedItuCode = if (code.isEmpty()) "+86" else code
            mBinding.tvCountryCode.text = selectedItuCode
            countryCodePopupWindow?.dismiss()
        }

        // The width is the larger of the selector row and the code text width plus getDp(100). For
        // example, a row of 240 px, text of 60 px and getDp(100) of 300 give 360 px. The height is
        // 220 dp in pixels, so 660 px at density 3.
        countryCodePopupWindow = PopupWindow(
            rv,
            mBinding.llCountryCode.width.coerceAtLeast(mBinding.tvCountryCode.width + getDp(100)),
            (resources.displayMetrics.density * 220).toInt(),
            true
        ).also {
            // Together with the focusable flag passed to the constructor, touches outside close
            // the popup.
            it.isOutsideTouchable = true
            it.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            // The popup is anchored under the whole input container, not the tapped selector.
            it.showAsDropDown(mBinding.llInputContainer)
        }
    }

    /**
     * 设置 LiveData 观察者
     */
    private fun setupObservers() {
        // 获取验证码成功,回调
        mViewModel.captchaLiveData.observe(this) { response: CaptchaResponse? ->
            response?.captchaBase64?.let { base64 ->
                getCaptchaDialog.setCaptchaImage(base64, response.captchaToken)
            }
        }

        // Both outcomes call clearSendSmsResult after handling, and the null branch ignores that
        // cleared value, so one result is handled once.
        mViewModel.sendSmsLiveData.observe(this) { result ->
            when (result) {
                is SendSmsResult.Success -> {
                    // The number is re-read when the response arrives. An edit made while the
                    // request was running changes which number gets the cooldown and is navigated
                    // with.
                    val phoneNumber = mBinding.etPhoneNumber.text.toString().trim()
                    // A missing secondSecond becomes 60, and anything below 1 becomes 1. For
                    // example, null gives 60, 0 gives 1 and 45 stays 45.
                    val cooldownSeconds = (result.data.secondSecond ?: 60).coerceAtLeast(1)
                    // This is saved before navigating, so tapping verify again within the window
                    // skips the captcha through remainingMs.
                    SmsCooldownHelper.save(this, phoneNumber, 3, cooldownSeconds)
                    if (getCaptchaDialog.isShowing) {
                        getCaptchaDialog.dismiss()
                    }
                    mViewModel.clearSendSmsResult()
                    // 跳转至输入验证码页面，并传入冷却秒数
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_INPUT_VERIFY")
                        .withInt("verifyType", 3)
                        .withString("phone", phoneNumber)
                        .withString("itu_code", selectedItuCode)
                        .withInt("sms_second_second", cooldownSeconds)
                        .navigation(this)
                }

                is SendSmsResult.Failure -> {
                    DMG.show(result.message)
                    mViewModel.clearSendSmsResult()
                    // A new captcha is requested into the dialog for the next attempt.
                    mViewModel.getCaptcha()
                }

                null -> Unit
            }
        }

        // 加载状态
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

    }

    /* ===================== 自定义弹窗 ===================== */
    private val getCaptchaDialog by lazy {
        // The dialog is built on first use, after onCreate, so mViewModel and mBinding are ready.
        // Refresh asks the view model for another captcha.
        val dialog = GetCaptchaDialog(this)
        dialog.setRefreshCaptchaCallback {
            mViewModel.getCaptcha()
        }
        // Confirm sends the current code, the number as typed now, the captcha token (empty when
        // null) and the entered text.
        dialog.iGetCaptchaDialogConfirmBlock = { captchaStr, captchaToken ->
            val phoneNumber = mBinding.etPhoneNumber.text.toString().trim()
            mViewModel.sendSms(
                selectedItuCode,
                phoneNumber,
                captchaToken ?: "",
                captchaStr,
            )
        }
        dialog
    }

    override fun onDestroy() {
        // The popup holds views of this activity, so it is dismissed and dropped before
        // destruction.
        countryCodePopupWindow?.dismiss()
        countryCodePopupWindow = null
        super.onDestroy()
    }

    companion object {
        /**
         * This has the same value as the literals in setUpViews and the picker fallback. Only the
         * field initializer reads this constant.
         */
        private const val DEFAULT_ITU_CODE = "+86"
    }
}
