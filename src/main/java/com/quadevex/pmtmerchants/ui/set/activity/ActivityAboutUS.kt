/*
 * Shows a static about page as a Hilt entry activity built on BaseBindingActivity. onCreate tints
 * the status bar with the nav background colour, then sets the title bar's text and colours; there
 * is nothing to observe, so setupObservers is empty.
 */
package com.quadevex.pmtmerchants.ui.set.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityAboutUsBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityAboutUS @Inject constructor() : Hilt_ActivityAboutUS<BasicDataViewModel, ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this, ContextCompat.getColor(mContext, R.color.app_nav_background), false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("关于我们")
        // Title colour and background are passed as resource ids, whereas the status bar call
        // resolves its colour first through ContextCompat.getColor.
        mBinding.tvTopBar.setTitleTextColor(R.color.white)
        mBinding.tvTopBar.setTitleBarBg(R.color.app_nav_background)
    }

    private fun setupObservers() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getViewModelId(): Int {
        return 0
    }
}
