/*
 * Shows the user's certification status for dealer, company and producer, and routes taps on each
 * entry to a form or result page. On every resume the cached user from userManager is drawn at
 * once, then a fresh fetch is requested; the observer saves the returned user and redraws. The
 * labels and the click routing both read the same cached current user, so they agree only after a
 * fetch has been saved. Every certification route, and enterprise management, first requires
 * identity status "pass".
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserAuthBinding
import com.quadevex.pmtmerchants.ui.main.widget.ShowContactServiceDialog
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.model.UserInfo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserAuth @Inject constructor() :
    Hilt_ActivityUserAuth<UserViewModel, ActivityUserAuthBinding>(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.activity_user_auth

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

    /**
     * Runs on each return to this screen, so statuses changed on a certification page are redrawn
     * without recreating the activity.
     */
    override fun onResume() {
        super.onResume()
        // 每次页面显示时刷新认证状态
        refreshAuthStatus()
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.setTitle("我的认证")

            // 点击事件
            llGoAuthYs.setOnClickListener(this@ActivityUserAuth)
            llGoAuthYq.setOnClickListener(this@ActivityUserAuth)
            llGoAuthCds.setOnClickListener(this@ActivityUserAuth)
            btContact.setOnClickListener(this@ActivityUserAuth)
            tvRealNameAuth.setOnClickListener(this@ActivityUserAuth)
            tvEnterpriseManage.setOnClickListener(this@ActivityUserAuth)
        }
    }

    private fun setupObservers() {
        // Only a non-null user is saved and drawn; a null emission leaves the previous labels in
        // place.
        mViewModel.getUserInfoLiveData.observe(this) { userInfo ->
            userInfo?.let {
                // 保存用户信息
                mViewModel.userManager.saveUser(it)
                // 更新认证状态显示
                updateAuthStatus(it)
            }
        }
    }

    /**
     * 刷新认证状态
     */
    private fun refreshAuthStatus() {
        // 先用当前用户信息更新显示
        val localUserInfo = mViewModel.userManager.getCurrentUser().value
        // On a first open the cache may be empty, so the labels keep their layout text until the
        // fetch answers.
        localUserInfo?.let {
            updateAuthStatus(it)
        }

        // 然后重新获取最新用户信息
        mViewModel.getUserInfo(false)
    }

    /**
     * 更新认证状态显示
     */
    private fun updateAuthStatus(userInfo: UserInfo) {
        // 经销商认证状态
        val dealerStatus = if (userInfo.dealer?.status == "pass") {
            userInfo.dealer?.status
        } else {
            // Any top-level value other than "pass", including null, falls back to the nested auth
            // status. For example, status "review" with auth.status "fail" gives "fail", shown as
            // 认证失败. A null dealer gives null, shown as 去认证.
            userInfo.dealer?.auth?.status
        }
        updateAuthStatusView(dealerStatus, mBinding.tvAuthStatusYs)


        // 药企认证状态
        val companyStatus = if (userInfo.company?.status == "pass") {
            userInfo.company?.status
        } else {
            userInfo.company?.auth?.status
        }
        updateAuthStatusView(companyStatus, mBinding.tvAuthStatusYq)

        // 生产商认证状态
        val producerStatus = if (userInfo.producer?.status == "pass") {
            userInfo.producer?.status
        } else {
            userInfo.producer?.auth?.status
        }
        updateAuthStatusView(producerStatus, mBinding.tvAuthStatusCds)
    }

    /**
     * 更新单个认证状态视图
     */
    private fun updateAuthStatusView(authStatus: String?, textView: TextView?) {
        // Null and unrecognised values share the "none" text, so the label cannot tell a missing
        // record from an unstarted one.
        val statusText = when (authStatus) {
            "none" -> "去认证"
            "review" -> "认证中"
            "pass" -> "已认证"
            "fail" -> "认证失败"
            else -> "去认证"
        }
        // A null view is skipped, so nothing else happens for it.
        textView?.setText(statusText)
    }

    /**
     * Ids not listed here are ignored. Every branch except contact and real-name auth stops early
     * when identity is not "pass".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_go_auth_ys -> {
                // 点击经销商认证
                if (!checkRealNameAuth()) return
                // Routing reads the top-level status, not the nested auth status used for the
                // label. Only the exact string "none" opens the form. A null value, from a missing
                // user or dealer, opens the result page.
                val dealerStatus = mViewModel.userManager.getCurrentUser().value?.dealer?.status
                // 跳转到对应的认证页面
                if(dealerStatus == "none"){
                    // The "type" extra 1 separates this from the producer entry, which uses the
                    // same two routes with type 2.
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YS").withInt("type", 1).navigation(/* context = */ this)
                }else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YS_RESULT").withInt("type", 1).navigation(/* context = */ this)
                }
            }
            R.id.ll_go_auth_yq -> {
                // 点击药企认证
                if (!checkRealNameAuth()) return
                val yqStatus = mViewModel.userManager.getCurrentUser().value?.company?.status
                // 跳转到对应的认证页面
                if(yqStatus == "none"){
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ").navigation(/* context = */ this)
                }else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ_RESULT").navigation(/* context = */ this)
                }
            }
            R.id.ll_go_auth_cds -> {
                // 点击生产商认证
                if (!checkRealNameAuth()) return
                val cdsStatus = mViewModel.userManager.getCurrentUser().value?.producer?.status
                // 跳转到对应的认证页面
                if(cdsStatus == "none"){
                    // Same routes as the dealer entry; only the type extra of 2 differs.
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YS").withInt("type", 2).navigation(/* context = */ this)
                }else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YS_RESULT").withInt("type", 2).navigation(/* context = */ this)
                }
            }
            R.id.bt_contact -> {
                // 咨询客服
                ShowContactServiceDialog(this@ActivityUserAuth,mViewModel.userManager).show()
            }
            // Not gated by checkRealNameAuth, because this is the page that completes the identity
            // check.
            R.id.tv_real_name_auth -> {
                // 实名认证
                ARouter.getInstance().build("/app/ACTIVITY_URL_REAL_NAME_AUTH").navigation(this)
            }
            R.id.tv_enterprise_manage -> {
                // 企业管理
                if (!checkRealNameAuth()) return
                // The settled status picks the settle-in form only when it is exactly "none";
                // anything else, including null, opens the result page.
                val settledStatus = mViewModel.userManager.getCurrentUser().value?.settled?.status
                if(settledStatus == "none"){
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN").navigation(/* context = */ this)
                }else {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT").navigation(/* context = */ this)
                }
            }
        }
    }

    /**
     * 检查实名认证状态
     * @return true表示已认证，false表示未认证（已显示提示）
     */
    private fun checkRealNameAuth(): Boolean {
        // A null cached user gives null here, which is not "pass". That blocks the tap and shows
        // the prompt.
        val identityStatus = mViewModel.userManager.getCurrentUser().value?.identity?.status
        if (identityStatus != "pass") {
            DMG.show("请先完成实名认证")
            return false
        }
        return true
    }
}
