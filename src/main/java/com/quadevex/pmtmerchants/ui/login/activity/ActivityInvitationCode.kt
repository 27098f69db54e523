/*
 * Offers to bind an inviter by code or by the inviter's phone number, or to skip. Skip and "no
 * invitation code" both go to the main screen with the page stack cleared. Binding goes through
 * the view model, and only a result of true navigates. A non-empty error message from the view
 * model is shown as a toast, and the loading flag switches the loading UI on or off.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityInvitationCodeBinding
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.quadevex.pmtmerchants.utils.ActivityManager
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityInvitationCode @Inject constructor() :
    Hilt_ActivityInvitationCode<UserViewModel, ActivityInvitationCodeBinding>() {


    override fun getLayoutId(): Int = R.layout.activity_invitation_code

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
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // 跳过
        mBinding.tvSkip.setOnClickListener {
            ActivityManager.navigateToMainAndClearStack(this)
        }

        // 立即绑定
        mBinding.btLogin.setOnClickListener {
            // Empty or null text both fail TextUtils.isEmpty, so the later non-null assertion is
            // reached only with non-empty trimmed text.
            val text = mBinding.etInvitationCode.text?.toString()?.trim()
            if (TextUtils.isEmpty(text)) {
                DMG.show("请输入邀请码或者邀请人手机号")
                return@setOnClickListener
            }
            mViewModel.bindInviter(text!!)
        }

        // 没有邀请码
        mBinding.tvNoInvitationCode.setOnClickListener {
            ActivityManager.navigateToMainAndClearStack(this)
        }
    }

    private fun setupObservers() {
        // Null and false are both ignored here, and failures surface only through
        // errorMsgLiveData.
        mViewModel.bindInviterLiveData.observe(this) { success ->
            if (success == true) {
                DMG.show("绑定成功")
                // 绑定成功，跳转到主页面并清空页面栈
                ActivityManager.navigateToMainAndClearStack(this)
            }
        }

        // Null or empty messages are skipped so no blank toast appears.
        mViewModel.errorMsgLiveData.observe(this) { errMsg ->
            if (!errMsg.errMsg.isNullOrEmpty()) {
                DMG.show(errMsg.errMsg)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }
    }
}
