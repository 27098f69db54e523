/*
 * A screen for changing a password by entering the current one. The form has three fields: the
 * current password, the new password and the new password typed again. Each field has an eye icon
 * that switches it between masked and plain text. On confirm, the input is validated locally
 * before anything goes to UserViewModel.changePassword. The activity then watches the view model's
 * LiveData for success, error messages and loading state.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityResetPasswordByPasswordBinding
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 通过原密码修改密码页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
@Suppress("Unused")

class ActivityResetPasswordByPassword @Inject constructor() :
    Hilt_ActivityResetPasswordByPassword<UserViewModel, ActivityResetPasswordByPasswordBinding>() {

    /**
     * Each flag mirrors whether its field currently shows plain text. They start false, so the
     * first tap on an eye icon reveals that field.
     */
    private var isPasswordVisible = false
    private var isConfirmPasswordNewVisible = false
    private var isConfirmPasswordVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made translucent and then given a transparent colour, so the layout
        // can draw underneath it.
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
        mBinding.apply {
            // 返回按钮
            ivBack.setOnClickListener { finish() }

            // 密码可见性切换
            ivPasswordVisibility.setOnClickListener {
                togglePasswordVisibility()
            }
            ivConfirmPasswordNewVisibility.setOnClickListener {
                toggleConfirmPasswordNewVisibility()
            }
            ivConfirmPasswordVisibility.setOnClickListener {
                toggleConfirmPasswordVisibility()
            }

            // 确认更换
            btConfirmChange.setOnClickListener {
                onConfirmChangeClick()
            }
            btForgetPassword.setOnClickListener {
                onForgetPasswordClick()
            }
        }
    }

    /**
     * The flag is flipped first, and the field is then rebuilt from it. TYPE_CLASS_TEXT alone
     * shows plain text, while adding TYPE_TEXT_VARIATION_PASSWORD masks the characters. The icon
     * is swapped to match.
     */
    private fun togglePasswordVisibility() {
        isPasswordVisible = !isPasswordVisible
        mBinding.apply {
            if (isPasswordVisible) {
                etPassword.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT
                ivPasswordVisibility.setImageResource(R.mipmap.ic_eye_open)
            } else {
                etPassword.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivPasswordVisibility.setImageResource(R.mipmap.ic_eye_close)
            }
            // Replacing the input type can move the cursor, so it is put back at the end of the
            // existing text.
            etPassword.setSelection(etPassword.text.length)
        }
    }

    /**
     * etConfirmPasswordNew holds the new password, as read in onConfirmChangeClick.
     */
    private fun toggleConfirmPasswordNewVisibility() {
        isConfirmPasswordNewVisible = !isConfirmPasswordNewVisible
        mBinding.apply {
            if (isConfirmPasswordNewVisible) {
                etConfirmPasswordNew.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT
                ivConfirmPasswordNewVisibility.setImageResource(R.mipmap.ic_eye_open)
            } else {
                etConfirmPasswordNew.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivConfirmPasswordNewVisibility.setImageResource(R.mipmap.ic_eye_close)
            }
            etConfirmPasswordNew.setSelection(etConfirmPasswordNew.text.length)
        }
    }

    /**
     * etConfirmPassword holds the repeated new password.
     */
    private fun toggleConfirmPasswordVisibility() {
        isConfirmPasswordVisible = !isConfirmPasswordVisible
        mBinding.apply {
            if (isConfirmPasswordVisible) {
                etConfirmPassword.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT
                ivConfirmPasswordVisibility.setImageResource(R.mipmap.ic_eye_open)
            } else {
                etConfirmPassword.inputType =
                    android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
                ivConfirmPasswordVisibility.setImageResource(R.mipmap.ic_eye_close)
            }
            etConfirmPassword.setSelection(etConfirmPassword.text.length)
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its message and returns,
     * so the user sees one message per tap. All three values are trimmed first, so leading and
     * trailing spaces are neither validated nor sent.
     */
    private fun onConfirmChangeClick() {
        val oldPassword = mBinding.etPassword.text.toString().trim()
        val newPassword = mBinding.etConfirmPasswordNew.text.toString().trim()
        val confirmNewPassword = mBinding.etConfirmPassword.text.toString().trim()

        // 检查密码是否为空
        if (oldPassword.isEmpty()) {
            DMG.show("请输入密码")
            return
        }

        // 检查新密码是否为空
        if (newPassword.isEmpty()) {
            DMG.show("请输入新密码")
            return
        }

        // 检查确认密码是否为空
        if (confirmNewPassword.isEmpty()) {
            DMG.show("请输入确认密码")
            return
        }

        // 检查密码长度（至少8个字符）
        if (newPassword.length < 8) {
            DMG.show("新密码至少需要8个字符")
            return
        }

        // 检查密码是否同时包含字母和数字
        val hasLetter = newPassword.any { it.isLetter() }
        val hasDigit = newPassword.any { it.isDigit() }
        if (!hasLetter || !hasDigit) {
            DMG.show("新密码不能全是字母或数字，需包含字母和数字")
            return
        }

        // 检查两次新密码是否一致
        if (newPassword != confirmNewPassword) {
            DMG.show("两次输入的新密码不一致")
            return
        }

        // 调用修改密码接口
        mViewModel.changePassword(oldPassword, newPassword, confirmNewPassword)
    }

    /**
     * The route string is resolved by ARouter, and this activity is passed as the context to
     * navigate from.
     */
    private fun onForgetPasswordClick() {
        // 跳转到忘记密码页面
        ARouter.getInstance().build("/app/ACTIVITY_URL_FORGET_PASSWORD")
            .navigation(this)
    }

    /**
     * All three observers are bound to this activity's lifecycle, so they only deliver while it is
     * active.
     */
    private fun setupObservers() {
        // 修改密码成功后的回调
        mViewModel.changePasswordLiveData.observe(this) { success ->
            if (success) {
                DMG.show("修改成功")
                finish()
            }
        }

        // 错误信息处理
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { DMG.show(it) }
        }

        // 加载状态处理
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    // Boilerplate methods
    override fun getLayoutId(): Int = R.layout.activity_reset_password_by_password
    override fun getViewModelId(): Int = 0
}
