/*
 * Skeleton fragment that, unlike the view-pager variant, passes nothing to the base constructor
 * and supplies activity_template through getLayoutId instead. initOnViewCreate runs the base work
 * and then two empty hooks, views first and observers second.
 */
package com.quadevex.pmtmerchants.ui.template

import android.os.Bundle
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityTemplateBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentTemplate :
    Hilt_FragmentTemplate<BasicDataViewModel, ActivityTemplateBinding>(
    ) {
    companion object {
        const val TAG = "FragmentTemplate"

        fun newInstance(position: Int): FragmentTemplate {
            return FragmentTemplate()
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
    }

    private fun setupObservers() {
    }

    /**
     * The layout comes only from this override, since the constructor call passes no layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_template
    }
}
