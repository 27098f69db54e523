/*
 * Declares a Hilt-injected fragment that pairs the fragment_home_search_ys layout with a
 * BasicDataViewModel. Once the base class has created the view, it runs setUpViews and then
 * setupObservers, in that order. The factory's position argument is not passed on to the fragment.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.os.Bundle
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentHomeSearchYsBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentHomeSearchYS : Hilt_FragmentHomeSearchYS<BasicDataViewModel, FragmentHomeSearchYsBinding>(
    R.layout.fragment_home_search_ys, 0, false
) {

    companion object {
        const val TAG = "FragmentHomeSearchYS"
        fun newInstance(position: Int) = FragmentHomeSearchYS()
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
