/*
 * Lets the user see the installed version and ask for an update check through SetViewModel.
 * Results come back on LiveData: upgrade info opens a reusable AppUpdateDialog whose button starts
 * download-and-install, a latest flag shows a toast, and error messages and loading state drive
 * toasts and the loading indicator. Each one-shot result is handed back through a consume call
 * before it is acted on.
 */
package com.quadevex.pmtmerchants.ui.set.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityCheckUpdateBinding
import com.quadevex.pmtmerchants.ext.upgrade.AppUpgradeFlow
import com.quadevex.pmtmerchants.ext.upgrade.dialog.AppUpdateDialog
import com.quadevex.pmtmerchants.ui.main.bean.NewsVersionInfo
import com.quadevex.pmtmerchants.ui.set.viewmodel.SetViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.ext.getAppVersionCode
import com.norvezo.user.ext.getAppVersionName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityCheckUpdate @Inject constructor() : Hilt_ActivityCheckUpdate<SetViewModel, ActivityCheckUpdateBinding>() {

    /**
     * Created on first use and then reused, so its content and listener are overwritten on each
     * prompt.
     */
    private val upgradeDialog: AppUpdateDialog by lazy { AppUpdateDialog(mContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The translucent status bar lets content draw under it, so the title bar is pushed down
        // by the status bar height.
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.addMarginTopEqualStatusBarHeight(mBinding.tvTopBar, mContext)
        StatusBarUtil.setStatuBarAndFontColor(
            this, ContextCompat.getColor(mContext, R.color.transparent), false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("检查更新")
        mBinding.tvTopBar.setTitleTextColor(R.color.white)
        mBinding.tvTopBar.setTitleBarBg(R.color.transparent)
        val versionName: String = mContext.getAppVersionName()
        val versionCode: Long = mContext.getAppVersionCode()
        // With version name "1.2.0" and code 15 this shows "v1.2.0 Build（15）", using full-width
        // parentheses.
        mBinding.tvVersionValue.setText("v" + versionName + " Build（" + versionCode + "）")
        mBinding.llCheckUpdate.setOnClickListener { onCheckUpdateClick() }
    }

    private fun onCheckUpdateClick() {
        mViewModel.checkAppVersion()
    }

    private fun setupObservers() {
        mViewModel.appVersionUpgradeLiveData.observe(this) { info ->
            if (info == null) return@observe
            mViewModel.consumeAppVersionUpgrade()
            showAppUpgradePrompt(info)
        }

        mViewModel.appVersionLatestLiveData.observe(this) { latest ->
            if (latest != true) return@observe
            mViewModel.consumeAppVersionLatest()
            DMG.show("已是最新版本")
        }

        mViewModel.errorMsgLiveData.observe(this) { msg ->
            if (!msg.errMsg.isNullOrEmpty()) {
                DMG.show(msg.errMsg)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { loading ->
            if (loading) showLoading() else hideLoading()
        }
    }

    private fun showAppUpgradePrompt(info: NewsVersionInfo) {
        // Showing a dialog on a finishing or destroyed Activity fails because its window is gone,
        // so the prompt is dropped.
        if (isFinishing || isDestroyed) return

        upgradeDialog.setUpdateContent(info.text)
        // The listener is replaced on every prompt so the upgrade button uses this info's URL.
        upgradeDialog.setOnAppUpdateDialogListener(object : AppUpdateDialog.OnAppUpdateDialogListener {
            override fun onUpgrade() {
                AppUpgradeFlow.startDownloadAndInstall(this@ActivityCheckUpdate, info.url)
            }
        })

        // An already visible dialog is not shown again, but its text and listener were still
        // updated above.
        if (!upgradeDialog.isShowing) {
            upgradeDialog.show()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_check_update
    }

    override fun getViewModelId(): Int {
        return 0
    }
}
