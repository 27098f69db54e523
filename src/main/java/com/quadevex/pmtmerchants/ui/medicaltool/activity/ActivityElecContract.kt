/*
 * Shows the electronic contract menu: a titled top bar and two entries, each opening its screen
 * through an ARouter path, one for contract templates and one for the contract archive. No data is
 * loaded here.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityElecContractBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 电子合同
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityElecContract @Inject constructor() :
    Hilt_ActivityElecContract<BasicDataViewModel, ActivityElecContractBinding>() {

    override fun getLayoutId() = R.layout.activity_elec_contract

    override fun getViewModelId() = 0

    /**
     * The status bar is tinted to the navigation background colour before the views are wired up.
     */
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

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("电子合同")

        mBinding.llContractTemplate.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_CONTRACT_TEMPLATE").navigation(this)
        }
        mBinding.llContractArchive.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_CONTRACT_ARCHIVE").navigation(this)
        }
    }

    /**
     * Left empty; this screen observes no LiveData from its view model.
     */
    private fun setupObservers() {

    }
}
