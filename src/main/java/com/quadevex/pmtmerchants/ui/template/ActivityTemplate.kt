/*
 * Skeleton activity on the shared binding base that supplies activity_template as its layout and,
 * in onCreate, runs an empty view hook and then an empty observer hook after the base class setup.
 */
package com.quadevex.pmtmerchants.ui.template

import android.os.Bundle
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityTemplateBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityTemplate @Inject constructor() :
    Hilt_ActivityTemplate<BasicDataViewModel, ActivityTemplateBinding>() {

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before both hooks so the base class finishes its own setup from getLayoutId first.
        super.onCreate(savedInstanceState)
        setUpViews()
        setupObservers()

    }

    private fun setUpViews() {
    }

    private fun setupObservers() {
    }
}
