/*
 * Skeleton fragment that hands its layout, activity_template, and two further values to the base
 * constructor instead of overriding getLayoutId. When the base calls initOnViewCreate, the base
 * work runs first, then an empty view hook and then an empty observer hook.
 */
package com.quadevex.pmtmerchants.ui.template

import android.os.Bundle
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityTemplateBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentInViewPagerTemplate :
    Hilt_FragmentInViewPagerTemplate<BasicDataViewModel, ActivityTemplateBinding>(
        R.layout.activity_template,
        0,
        false
    ) {

    companion object {
        /**
         * The class name as a compile-time constant, usable as a fragment tag.
         */
        const val TAG = "FragmentInViewPagerTemplate"

        fun newInstance(position: Int): FragmentInViewPagerTemplate {
            return FragmentInViewPagerTemplate()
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
}
