/*
 * Lets a user set a new password after phone verification. The screen reads two password fields,
 * checks them locally, and sends them with a reset code to LoginViewModel.resetPassword. resetCode
 * comes from the launching intent through the ARouter injector, and if it is null or empty nothing
 * is sent. onCreate sets up click listeners and then LiveData observers. The observers show
 * messages and toggle a loading indicator; on success they close this screen and go to the
 * settings screen if it is still in the stack, otherwise to the phone login screen.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.app.ActivityStackManager
import com.quadevex.pmtmerchants.databinding.ActivityResetPasswordBinding
import com.quadevex.pmtmerchants.ui.login.viewmodel.LoginViewModel
import com.quadevex.pmtmerchants.ui.set.activity.ActivitySet
import com.norvezo.ui.ext.navigateAndClearTop
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityResetPasswordByPhone @Inject constructor() :
    Hilt_ActivityResetPasswordByPhone<LoginViewModel, ActivityResetPasswordBinding>() {

    /**
     * Written by the ARouter injector from the intent's resetCode extra. It stays null if absent,
     * and onConfirmChangeClick refuses to submit while it is null or empty.
     */
    @JvmField
    var resetCode: String? = null
    /**
     * Each flag records whether its field shows plain text; both start false, so the first tap
     * reveals the text.
     */
    private var isPasswordVisible = false
    private var isConfirmPasswordVisible = false

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_reset_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置沉浸式状态栏
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.transparent),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding?.apply {
            ivBack.setOnClickListener {
                finish()
            }

            // 密码可见性切换
            ivPasswordVisibility.setOnClickListener {
                togglePasswordVisibility()
            }

            // 确认密码可见性切换
            ivConfirmPasswordVisibility.setOnClickListener {
                toggleConfirmPasswordVisibility()
            }

            // 确认修改按钮点击事件
            btConfirmChange.setOnClickListener {
                onConfirmChangeClick()
            }
        }
    }

    /**
     * 切换密码可见性
     */
    private fun togglePasswordVisibility() {
        // The flag is flipped first so the branch below applies the new state: true shows plain
        // text with the open-eye icon, false restores the password variation with the closed-eye
        // icon.
        isPasswordVisible = !isPasswordVisible
        mBinding?.apply {
            if (isPasswordVisible) {
                // Plain TYPE_CLASS_TEXT without the password variation makes the typed characters
                // visible.
                etPassword.inputType = InputType.TYPE_CLASS_TEXT 
                ivPasswordVisibility.setImageResource(R.mipmap.ic_eye_open)
            } else {
                etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivPasswordVisibility.setImageResource(R.mipmap.ic_eye_close)
            }
            // 光标定位到末尾
            etPassword.setSelection(etPassword.text.length)
        }
    }

    /**
     * 切换确认密码可见性
     */
    private fun toggleConfirmPasswordVisibility() {
        // Same toggle as togglePasswordVisibility, applied to the confirmation field with its own
        // flag and icon.
        isConfirmPasswordVisible = !isConfirmPasswordVisible
        mBinding?.apply {
            if (isConfirmPasswordVisible) {
                etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT 
                ivConfirmPasswordVisibility.setImageResource(R.mipmap.ic_eye_open)
            } else {
                etConfirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivConfirmPasswordVisibility.setImageResource(R.mipmap.ic_eye_close)
            }
            // 光标定位到末尾
            etConfirmPassword.setSelection(etConfirmPassword.text.length)
        }
    }

    /**
     * 确认修改按钮点击
     */
    private fun onConfirmChangeClick() {
        // Both values are trimmed, so surrounding spaces are neither checked nor sent. A missing
        // binding yields an empty string, which then fails the first check.
        val newPassword = mBinding?.etPassword?.text?.toString()?.trim() ?: ""
        val confirmPassword = mBinding?.etConfirmPassword?.text?.toString()?.trim() ?: ""

        // 验证输入
        if (TextUtils.isEmpty(newPassword)) {
            DMG.show("请填写密码")
            return
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            DMG.show("请填写确认密码")
            return
        }

        // 验证两次密码是否一致
        if (newPassword != confirmPassword) {
            DMG.show("两次输入的密码不一致")
            return
        }

        // 验证密码格式
        if (!isPasswordValid(newPassword)) {
            DMG.show("密码至少8个字符，不能全是字母或数字，需包含字母和数字")
            return
        }

        // 调用重置密码接口
        val resetCode = resetCode
        if (resetCode.isNullOrEmpty()) {
            DMG.show("重置码无效，请重新验证")
            return
        }

        // Only the request starts here; its outcome arrives through resetPasswordLiveData,
        // errorMsgLiveData and showLoadingLiveData, observed in setupObservers.
        mViewModel.resetPassword(resetCode, newPassword, confirmPassword)
    }

    /**
     * 验证密码是否有效
     */
    private fun isPasswordValid(password: String): Boolean {
        // Requires at least 8 characters with at least one letter and one digit; other characters
        // are allowed. For example "abc12345" passes, "abcdefgh" fails for lacking a digit and
        // "a1b2c3" fails for length. isLetter also accepts non-Latin letters.
        if (password.length < 8) {
            return false
        }

        val hasLetter = password.any { it.isLetter() }
        val hasDigit = password.any { it.isDigit() }

        return hasLetter && hasDigit
    }

    private fun setupObservers() {
        // 重置密码结果
        mViewModel.resetPasswordLiveData.observe(this@ActivityResetPasswordByPhone) { success ->
            if (success) {
                DMG.show("重置密码成功")
                finish()
                // 设置页仍在栈中则回到设置页，否则回到登录页
                if (ActivityStackManager.isActivityInStack(ActivitySet::class.java)) {
                    navigateAndClearTop(ActivitySet::class.java, { true })
                } else {
                    navigateAndClearTop(ActivityPhoneRegLogin::class.java, { true })
                }
            }
        }

        // 错误消息
        mViewModel.errorMsgLiveData.observe(this@ActivityResetPasswordByPhone) { errMsg ->
            if (!errMsg.errMsg.isNullOrEmpty()) {
                // Null or empty messages are skipped, so nothing blank is shown.
                DMG.show(errMsg.errMsg)
            }
        }

        // 加载状态
        mViewModel.showLoadingLiveData.observe(this@ActivityResetPasswordByPhone) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
}
