/*
 * Third-party account screen that shows whether WeChat is bound to the current user and lets the
 * user bind or unbind it. The bound flag and nickname live in a private WechatBindUiState, and
 * refreshWechatBindUi copies them into the name text and the button label. Binding runs
 * WechatLoginHelper to get an authorization code, then passes it to UserViewModel.bindWechat.
 * Unbinding calls unbindWechat directly. Responses on the bind and unbind LiveData update the
 * state and redraw the views.
 */
package com.quadevex.pmtmerchants.ui.set.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityThirdAccountBinding
import com.quadevex.pmtmerchants.ext.wechat.WechatLoginHelper
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *  File: ActivityThirdAccount.kt
 *  Description: 第三方账号
 **/
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityThirdAccount @Inject constructor():
    Hilt_ActivityThirdAccount<UserViewModel,ActivityThirdAccountBinding>() {

    /**
     * The state is held only in memory, so a recreated activity rebuilds it from the current user
     * in setUpViews.
     */
    private val wechatBindUiState = WechatBindUiState()

    override fun getLayoutId(): Int {
        return R.layout.activity_third_account
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏和状态栏字体颜色(设置成背景色同色)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext,R.color.app_nav_background),false)
        setUpViews()
        setupObservers()
    }

    /**
     *  初始化View
     **/
    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("第三方账号")

        // The current user may be null, which gives isBound false and an empty nickname. Only the
        // exact string "yes" counts as bound, so "no" or null both show as unbound.
        val user = mViewModel.userManager.getCurrentUser().value
        wechatBindUiState.isBound = user?.is_wxapp == "yes"
        wechatBindUiState.nickname = user?.nickname.orEmpty()
        refreshWechatBindUi()

        // Tapping the row only starts binding while unbound; once bound, unbinding is possible
        // only through the button.
        mBinding.llWechat.setOnClickListener {
            if (!wechatBindUiState.isBound) {
                startBindWechatFlow()
            }
        }
        mBinding.btWechatOperator.setOnClickListener {
            // The button acts on the current state, and unbinding starts with no confirmation.
            if (wechatBindUiState.isBound) {
                mViewModel.unbindWechat()
            } else {
                startBindWechatFlow()
            }
        }
    }

    private fun setupObservers() {
        mViewModel.bindWechatLiveData.observe(this) { resp ->
            if (resp != null) {
                wechatBindUiState.isBound = true
                wechatBindUiState.nickname = resp.userInfo?.nickname.orEmpty()
                refreshWechatBindUi()
                DMG.show("绑定微信成功")
            }
        }

        mViewModel.unbindWechatLiveData.observe(this) { resp ->
            if (resp != null) {
                wechatBindUiState.isBound = false
                wechatBindUiState.nickname = ""
                refreshWechatBindUi()
                DMG.show("解绑微信成功")
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { error ->
            if (!error.errMsg.isNullOrEmpty()) {
                DMG.show(error.errMsg)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }
    }

    private fun startBindWechatFlow() {
        WechatLoginHelper.getInstance(this).login(
            this,
            object : WechatLoginHelper.WechatLoginCallback {
                // The state argument is ignored; only the code is forwarded to the view model.
                override fun onSuccess(code: String, state: String?) {
                    mViewModel.bindWechat(code)
                }

                override fun onError(errorMsg: String) {
                    DMG.show(errorMsg)
                }

                // Cancelling login does nothing and leaves the UI unchanged.
                override fun onCancel() = Unit
            }
        )
    }

    /**
     * Call this after changing wechatBindUiState; it only reads the state and does not change it.
     */
    private fun refreshWechatBindUi() {
        if (wechatBindUiState.isBound) {
            mBinding.tvWechatName.text = wechatBindUiState.nickname
            mBinding.btWechatOperator.text = "解绑微信账号"
        } else {
            mBinding.tvWechatName.text = "未绑定"
            mBinding.btWechatOperator.text = "去绑定微信账号"
        }
    }

    /**
     * Both fields are mutable vars, changed in place by the observers and setUpViews.
     */
    private data class WechatBindUiState(
        var isBound: Boolean = false,
        var nickname: String = ""
    )
}
