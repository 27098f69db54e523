/*
 * Settings screen that sends each tappable row to another screen through ARouter and handles
 * logout and account cancellation. Every row and the logout button share one onClick, which
 * dispatches by view id. Logout is confirmed in a dialog and then handled locally. Cancellation is
 * confirmed, then requested through UserViewModel.applyDestroy, and the screen waits for
 * applyDestroyLiveData. Both paths clear the stored user, post UpdateUserInfoEvent on EventBus so
 * subscribers can refresh, and close the screen.
 */
package com.quadevex.pmtmerchants.ui.set.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySetBinding
import com.quadevex.pmtmerchants.ext.eventbus.UpdateUserInfoEvent
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Hilt generates Hilt_ActivitySet on top of BaseBindingActivity, and userManager is injected
 * during super.onCreate, so it can be used from there on and in every callback below.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySet @Inject constructor()
    : Hilt_ActivitySet<UserViewModel, ActivitySetBinding>(), View.OnClickListener {

    /**
     * Field injection into a lateinit var, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userManager: UserManager

    override fun getLayoutId(): Int  = R.layout.activity_set

    override fun getViewModelId(): Int  = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置状态栏和状态栏字体颜色(设置成背景色同色)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext,R.color.app_nav_background),false)

        setUpViews()
        // Observers are bound to this activity's lifecycle, so they stop receiving values once it
        // is destroyed.
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("设置")
        
        mBinding.rlChangePassword.setOnClickListener(this)
        mBinding.rlCheckUpdate.setOnClickListener(this)
        mBinding.rlAboutUs.setOnClickListener(this)
        mBinding.rlUserAgreement.setOnClickListener(this)
        mBinding.rlPrivacyPolicy.setOnClickListener(this)
        mBinding.rlDeleteUser.setOnClickListener(this)
        mBinding.rlThirdPartyBinding.setOnClickListener(this)
        // All eight listeners are this activity, so each id needs its own branch in onClick; an id
        // with no branch does nothing.
        mBinding.btLogout.setOnClickListener(this)
    }

    private fun setupObservers() {
        // Only a true value acts; false is ignored here.
        mViewModel.applyDestroyLiveData.observe(this) { success ->
            if (success) {
                DMG.show("注销申请已提交")
                // The user is cleared before the event is posted, so subscribers that read the
                // user see it already cleared.
                userManager.clearUser()
                EventBus.getDefault().post(UpdateUserInfoEvent())
                finish()
            }
        }

        // Null or empty messages are skipped, so no blank message is shown.
        mViewModel.errorMsgLiveData.observe(this) { error ->
            if (!error.errMsg.isNullOrEmpty()) {
                DMG.show(error.errMsg)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.rl_change_password -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_RESET_PASSWORD_BY_PASSWORD").navigation(this)
            }
            R.id.rl_check_update -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_CHECK_UPDATE").navigation(this)
            }
            R.id.rl_about_us -> {
                // The three web rows use the same WEBDETAIL route and differ only in the title and
                // url extras.
                ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
                    .withString("title", "关于我们")
                    .withString("url", AppConfig.APP_USER_ABOUT_US)
                    .navigation(this)
            }
            R.id.rl_user_agreement -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
                    .withString("title", "用户协议")
                    .withString("url", AppConfig.APP_USER_PROTOCOL)
                    .navigation(this)
            }
            R.id.rl_privacy_policy -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
                    .withString("title", "隐私政策")
                    .withString("url", AppConfig.APP_USER_SECRET)
                    .navigation(this)
            }
            R.id.rl_delete_user -> {
                showDeleteUserDialog()
            }
            R.id.rl_third_party_binding -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_THIRD_ACCOUNT").navigation(this)
            }
            R.id.bt_logout -> {
                showLogoutDialog()
                
            }
        }
    }

    /**
     * Logout never calls the view model; it only clears the local user, unlike account
     * cancellation.
     */
    private fun showLogoutDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定要退出登录吗？")
            .setPositiveButton("确定") { _, _ ->
                userManager.clearUser()
                EventBus.getDefault().post(UpdateUserInfoEvent())
                finish()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * The positive button only starts the request; the outcome is handled by the
     * applyDestroyLiveData observer.
     */
    private fun showDeleteUserDialog() {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定要注销账号吗？注销后将无法恢复，请谨慎操作。")
            .setPositiveButton("确定") { _, _ ->
                mViewModel.applyDestroy()
            }
            .setNegativeButton("取消", null)
            .show()
    }
}
