/*
 * Shows a refreshable, pageable list of settled companies, with a keyword search and a tap that
 * opens the company's page. If the host activity is ActivityUserFollows, the list is fetched with
 * collect type "yes" and each row shows a follow button; otherwise it uses "all" and hides the
 * button. Pull-to-refresh, load-more, search and resume all call the view model's getSettledList.
 * The isRefreshingLocal flag carries over from the request to the list observer, so the empty view
 * is set only for first-page results.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserFollows
import com.quadevex.pmtmerchants.ui.user.bean.SettledItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserFollowsViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.quadevex.pmtmerchants.databinding.FragmentInUserFollowCompanyBinding
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_FragmentInUserFollowCompany on top of BaseBindingFragment, and the
 * mViewModel and mBinding used below come through it.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentInUserFollowCompany :
    Hilt_FragmentInUserFollowCompany<UserFollowsViewModel, FragmentInUserFollowCompanyBinding>(R.layout.fragment_in_user_follow_company, 0, false) {

    // 是否是我的关注
    private var isFollows = false

    // 标记是否是局部刷新（如搜索或下拉刷新），用于决定是否处理空视图
    private var isRefreshingLocal = false

    // 当前的搜索关键词
    private var currentKeyword: String = ""

    companion object {
        const val TAG = "FragmentInUserFollowCompany"

        fun newInstance(position: Int): FragmentInUserFollowCompany {
            return FragmentInUserFollowCompany()
        }
    }

    /**
     * Being lazy, the adapter reads isFollows at its first use in setUpViews, which runs after
     * onAttach. It reads it only once, so later changes to isFollows never reach the adapter.
     */
    private val mAdapter: UserFollowCompanyAdapter by lazy {
        UserFollowCompanyAdapter(isFollows)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mContext = context
        // Only this host activity turns the fragment into the user's own follow list; any other
        // host keeps isFollows false.
        if (mContext is ActivityUserFollows) {
            isFollows = true
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        // 1. 刷新控件初始化
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)

            // 下拉刷新
            setOnRefreshListener {
                // Set before the request so that an empty first page is shown with the empty view.
                isRefreshingLocal = true
                // 刷新时带上当前的 keyword
                mViewModel.getSettledList(true, collectType, currentKeyword)
            }

            // 加载更多
            setOnLoadMoreListener {
                // A load-more page replaces nothing with an empty view, so the flag is cleared
                // here.
                isRefreshingLocal = false
                // 加载更多时也要带关键词
                mViewModel.getSettledList(false, collectType, currentKeyword)
            }
        }

        // 2. 列表初始化
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // 3. 点击事件
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item: SettledItem = mAdapter.getItem(position)
                // The tapped item's id is sent to the company page route as the int extra
                // settledId.
                ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
                    .withInt("settledId", item.id!!)
                    .navigation(requireContext())
            }
        })
    }

    private fun setupObservers() {
        // 观察数据列表变化
        mViewModel.settledListLiveData.observe(this) { dataList ->
            mAdapter.setList(dataList)

            // 只有在“局部刷新”（搜索或下拉）且列表为空时，才设置空视图
            if (isRefreshingLocal && dataList.isEmpty()) {
                // An empty first page gets the empty view; an empty load-more page leaves the
                // current empty view as it was.
                val emptyView = ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据")
                mAdapter.setEmptyView(emptyView)
            }

            // Both indicators are stopped because this observer cannot tell whether a refresh or a
            // load-more produced the list.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Cleared after each list, so the next emission counts as local only if a refresh or
            // search sets the flag again.
            isRefreshingLocal = false
        }

        // 观察是否还有更多数据
        mViewModel.hasMoreSettledDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // When the server reports no more data, load-more is turned off and the no-more-data
            // footer is shown.
            if (!hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // 异常处理
        mViewModel.errorMsgLiveData.observe(this) {
            // A failed request shows its message if there is one and stops both loading
            // indicators.
            it?.errMsg?.let { DMG.show(it) }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Fragment 显示时，列表为空则自动刷新
     */
    override fun onResume() {
        super.onResume()
        // 如果适配器没数据，再刷新
        if (mAdapter.data.isEmpty()) {
            // autoRefresh fires the refresh listener above, so the first load goes through the
            // same path, with the flag set and the current keyword.
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 供外部调用的搜索方法
     */
    fun searchByKeyword(keyword: String) {
        // The keyword is stored after trimming, for example "  abc " becomes "abc", so later
        // refreshes and load-mores reuse it.
        currentKeyword = keyword.trim()
        // The search skips the refresh layout, so the flag is set here directly, letting an empty
        // result show the empty view.
        isRefreshingLocal = true

        // 触发 ViewModel 请求，从第一页重新加载
        mViewModel.getSettledList(true, collectType, currentKeyword)
    }

    // 获取关注类型
    private val collectType: String
        get() = if (isFollows) "yes" else "all"

    // ==========================================
    // Adapter
    // ==========================================

    inner class UserFollowCompanyAdapter(private val isFollows: Boolean) :
        BaseQuickAdapter<SettledItem, BaseViewHolder>(R.layout.item_user_follow_company) {
        override fun convert(holder: BaseViewHolder, item: SettledItem) {
            val logo = TextParseUtil.getImageUrl(item.logo)
            // A company with no usable logo URL falls back to the configured default logo. If
            // there is no config, an empty URL is passed and only the placeholder shows.
            if (logo.isNullOrEmpty()) {
                // 没有自己的 logo 时使用配置中的默认公司 logo
                val companyLogo = mViewModel.userManager.getBaseConfig()?.companyLogo ?: ""
                AppImageLoader.getInstance()
                    .displayImage(companyLogo, holder.getView(R.id.iv_logo), R.mipmap.ic_header_default)
            } else {
                AppImageLoader.getInstance()
                    .displayImage(logo, holder.getView(R.id.iv_logo), R.mipmap.ic_header_default)
            }

            holder.setText(R.id.tv_company_name, item.name ?: "")
            // setGone with true hides the follow button, so it shows only in the follow list.
            holder.setGone(R.id.bt_follow, !isFollows)
        }
    }
}
