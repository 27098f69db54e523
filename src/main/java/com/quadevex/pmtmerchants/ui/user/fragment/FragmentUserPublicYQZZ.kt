/*
 * Shows the user's own published "tender" entries as a paged list, filtered to open or closed by a
 * radio group. Refresh and load-more callbacks go through loadData, which records the request kind
 * in isRefreshing before asking the view model. The list, has-more and error observers read that
 * same flag to decide whether a reply replaces the list or is appended, and which refresh-layout
 * gesture to finish. Tapping an entry opens its detail screen by content id.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserPublicYqzzBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我发布的-用户端
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserPublicYQZZ :
    Hilt_FragmentUserPublicYQZZ<UserPublicViewModel, FragmentUserPublicYqzzBinding>(R.layout.fragment_user_public_yqzz) {

    companion object {
        const val TAG = "FragmentUserPublicYQZZ"
        fun newInstance() = FragmentUserPublicYQZZ()
    }

    /**
     * Lazy and inner because convert reads mViewModel to fall back to the company logo.
     */
    private val mAdapter: YQZZAdapter by lazy { YQZZAdapter() }

    /**
     * Set by every loadData call, so replies are read against the most recent request kind, not
     * the one that produced them.
     */
    private var isRefreshing = false

    /**
     * Sent as the status filter; starts as "open" to match the radio button checked in setUpViews.
     */
    private var currentStatus = "open"

    /**
     * The last list handed to the adapter, so a re-delivered page is not applied twice. Empty
     * replies are shared instances and always pass.
     */
    private var lastContentList: Any? = null
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the adapter is empty, so returning to the screen keeps the loaded
        // pages; this is also where the first load starts.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * While true, the checked-change listener ignores events, so setting the default buttons does
     * not start a refresh.
     */
    private var isInitializing = true

    private fun setUpViews() {
        mBinding.rgPublishStatus.visibility = View.VISIBLE
        mBinding.rgPublishStatus.setOnCheckedChangeListener { _, checkedId ->
            if (!isInitializing) {
                when (checkedId) {
                    R.id.rb_publish_up -> {
                        currentStatus = "open"
                    }

                    R.id.rb_publish_down -> {
                        currentStatus = "close"
                    }
                }
                // A status switch always reloads from the first page with the new filter.
                mBinding.refreshLayout.autoRefresh()
            }
        }
        // Runs while isInitializing is still true, so this default check fires no request.
        mBinding.rbPublishUp.isChecked = true
        mBinding.rbPublishDown.isChecked = false
        isInitializing = false
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { loadData(isRefresh = true) }
            setOnLoadMoreListener { loadData(isRefresh = false) }
        }
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                if (it is ContentInfo) {
                    it.id?.let { id ->
                        ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                            .withInt("contentId", id)
                            .navigation(requireContext())
                    }
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getContentList(isRefresh, type = "tender", status = currentStatus)
    }

    private fun setupObservers() {
        mViewModel.contentListLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty() && it === lastContentList) return@observe
            lastContentList = it
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (it.isNullOrEmpty()) {
                    // Clearing to null before setting the empty view makes a refresh with no
                    // results show the placeholder.
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(
                        ViewUtils.getEmptyViewForHome(
                            requireContext(),
                            "暂无数据"
                        )
                    )
                } else {
                    mAdapter.setList(it)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // An empty next page only ends the load-more gesture and leaves existing rows
                // untouched.
                if (!it.isNullOrEmpty()) {
                    mAdapter.addData(it)
                }
            }
        }

        mViewModel.hasMoreContentListDataLiveData.observe(viewLifecycleOwner) {
            mBinding.refreshLayout.setEnableLoadMore(it)
            // On a refresh, load-more is only turned off. After a load-more, the footer also shows
            // the no-more state. For example, when a third page reports false, the footer says
            // there is no more data.
            if (!it && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }


        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            it?.errMsg?.run {
                DMG.show(this)
            }
            // Passing false ends the gesture as failed. It finishes whichever gesture the last
            // loadData call started.
            if (isRefreshing) mBinding.refreshLayout.finishRefresh(false)
            else mBinding.refreshLayout.finishLoadMore(false)
        }
    }

    inner class YQZZAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_public_yqzz) {
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            holder.setText(R.id.tv_title, item.name ?: "")
            val name = item.issuer?.name ?: ""
            holder.setText(R.id.tv_company_name, name)
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))
            // An issuer with a null or empty avatar shows the configured company logo instead, or
            // an empty id if no config is available.
            val id =
                if (item.issuer?.avatar.isNullOrEmpty()) mViewModel.userManager.getBaseConfig()?.companyLogo.orEmpty() else item.issuer?.avatar
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(id),
                holder.itemView.findViewById(R.id.iv_header), R.mipmap.ic_header_default
            )

            // The comparison ignores case, and a null flag compares unequal to "open", so the
            // badge is hidden.
            holder.getView<View>(R.id.ivTopStatus).visibility =
                if (item.topStatus.equals("open", true)) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility =
                if (item.hotStatus.equals("open", true)) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility =
                if (item.urgentStatus.equals("open", true)) View.VISIBLE else View.GONE


        }
    }


}
