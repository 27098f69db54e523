package com.quadevex.pmtmerchants.ui.template

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityTemplateListBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * List screen template: a top bar over a pull-to-refresh RecyclerView.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityListTemplate @Inject constructor() :
    Hilt_ActivityListTemplate<BasicDataViewModel, ActivityTemplateListBinding>() {

    private val mAdapter by lazy { TemplateAdapter() }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.rlRecycler.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The template loads nothing, so each pull ends at once.
        mBinding.refreshLayout.run {
            setOnRefreshListener { it.finishRefresh() }
            setOnLoadMoreListener { it.finishLoadMore() }
        }
    }

    private fun setupObservers() {
    }
}
