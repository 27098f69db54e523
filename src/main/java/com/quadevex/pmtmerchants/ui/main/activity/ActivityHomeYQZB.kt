/*
 * Shows a pull-to-refresh, paged list of "tender" content items, with a debounced keyword search,
 * item navigation and a publish button. onCreate wires the views and observers, then calls
 * autoRefresh, which fires the same refresh listener a manual pull does. Listeners send requests
 * to MainViewModel, and results come back through its LiveData observers. The isRefreshingLocal
 * flag, set by the listeners and read by the observers, decides whether an emission is handled as
 * a first page or a next page. originalList caches the last unfiltered list so that clearing the
 * search can restore it without a request.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomeYqzbBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.global.data.BannerData
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The generic arguments give the base activity its view model type and its binding type; the
 * layout comes from getLayoutId.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomeYQZB @Inject constructor()
        : Hilt_ActivityHomeYQZB<MainViewModel, ActivityHomeYqzbBinding>() {

    /**
     * Set to true before every first-page request (pull refresh, debounced search, reload on
     * clear) and to false before load-more. Because there is a single flag, a response is handled
     * as whichever kind of request started last.
     */
    private var isRefreshingLocal = false
    private val mAdapter: YQZZAdapter by lazy {
        YQZZAdapter()
    }
    /**
     * Updated on every keystroke, before the debounce delay ends, so a pull or load-more during
     * that window already uses the new keyword.
     */
    private var currentKeyword: String = ""
    private val searchHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The last list loaded with an empty keyword; it stays empty until such a load succeeds with
     * items.
     */
    private var originalList: List<ContentInfo> = emptyList()

    inner class YQZZAdapter : BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_yqzz) {

        override fun convert(holder: BaseViewHolder, item: ContentInfo) {

            holder.setText(R.id.tv_title, item.name ?: "")

            // Fall back to the company logo when the issuer has no avatar
            var imageUrl = if (item.issuer?.avatar.isNullOrEmpty()) {
                TextParseUtil.getImageUrl(mViewModel.userManager.getBaseConfig()?.companyLogo)
            } else {
                TextParseUtil.getImageUrl(item.issuer?.avatar)
            }
            AppImageLoader.getInstance().displayImage(imageUrl, holder.getView<ImageView>(R.id.iv_header), R.mipmap.ic_header_default)

            holder.setText(R.id.tv_company_name, item.issuer?.name ?: "")
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))

            // Top, hot and urgent flags are shown when set to "open"
            val topStatus = item.topStatus
            val ivTopStatus = holder.getView<View>(R.id.ivTopStatus)
            // equals on a nullable String returns false for null, so a null status hides the icon,
            // while "OPEN" or "Open" shows it.
            ivTopStatus.visibility = if (topStatus.equals("open", ignoreCase = true)) View.VISIBLE else View.GONE

            val hotStatus = item.hotStatus
            val ivHotStatus = holder.getView<View>(R.id.ivHotStatus)
            ivHotStatus.visibility = if (hotStatus.equals("open", ignoreCase = true)) View.VISIBLE else View.GONE

            val urgentStatus = item.urgentStatus
            val ivUrgentStatus = holder.getView<View>(R.id.ivUrgentStatus)
            ivUrgentStatus.visibility = if (urgentStatus.equals("open", ignoreCase = true)) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_yqzb
    }

    override fun getViewModelId(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext!!, R.color.app_nav_background), false)
        // Hide banner view
        mBinding.nvwBannerView.visibility = View.GONE
        setUpViews()
        setupObservers()
        // This must run after setUpViews and setupObservers, because it works only through the
        // registered refresh listener and the result reaches only observers that are already
        // attached.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("药企招标")
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The flag is set before the request so that the result is treated as a replacing
                // first page.
                isRefreshingLocal = true
                val type = "tender" // 药企招标 type
                // The first argument is true for refresh and false for load-more, and passing
                // currentKeyword keeps an active search filter on refresh.
                mViewModel.getContentList(true, type,currentKeyword)
                // Load banner data
                mViewModel.getBannerList("tender")
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefreshingLocal = false
                val type = "tender" // 药企招标 type
                mViewModel.getContentList(false, type,currentKeyword)
            }
        })

        // Setup RecyclerView
        mBinding.rlRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlRecycler.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                // An item with no id does nothing on tap.
                item?.id?.let {
                    // Navigate to tender detail
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                        .withInt("contentId", it)
                        .navigation(this@ActivityHomeYQZB)
                }
            }
        })

        // Setup search view
        val searchView = mBinding.searchView
        // Debounce: each change cancels the pending task and posts a new one 500 ms later. Typing
        // "a" and then "ab" within 500 ms sends one request, for "ab".
        searchView.iNewsSearchViewTextChangedBlock = { text ->
            currentKeyword = text ?: ""

            // 取消之前的延迟任务
            searchHandler.removeCallbacksAndMessages(null)
            // 500毫秒后执行搜索
            searchHandler.postDelayed({
                isRefreshingLocal = true
                val type = "tender"
                mViewModel.getContentList(true, type, text)
            }, 500)
        }

        // Set click listener for clear button
        searchView.iNewsSearchViewTextClearBlock = {
            currentKeyword = ""
            // 取消搜索任务
            searchHandler.removeCallbacksAndMessages(null)
            // 点击清除按钮立即恢复
            if (originalList.isNotEmpty()) {
                // A copy is passed so that the adapter's own edits never change the cached list.
                mAdapter.setList(originalList.toMutableList())
            } else {
                // 原始数据不存在，重新加载
                isRefreshingLocal = true
                // There is nothing cached to restore, so the first page is requested with an empty
                // keyword.
                mViewModel.getContentList(true, "tender", "")
            }
        }

        // Setup publish button
        mBinding.ivPublic.setOnClickListener {
            RouterUtils.navigateToPublish(this, "/app/ACTIVITY_URL_PUBLISH_FOR_QYZB")
        }
    }

    private fun setupObservers() {
        // Observe content list data
        mViewModel.contentListLiveData.observe(this) { contentList ->
            if (isRefreshingLocal) {
                // Only the no-keyword case clears originalList, so an empty search result keeps
                // the cached full list for the clear button.
                if (contentList.isNullOrEmpty()) {
                    if (currentKeyword.isNotEmpty()) {
                        // 搜索关键词不为空，显示空数据
                        mAdapter.setList(emptyList<ContentInfo>().toMutableList())
                        mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext!!, "暂无搜索结果"))
                    } else {
                        // 搜索关键词为空，显示空数据
                        mAdapter.setList(emptyList<ContentInfo>().toMutableList())
                        mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext!!, "暂无数据"))
                        originalList = emptyList()
                    }
                } else {
                    mAdapter.setList(contentList.toMutableList())
                    if (currentKeyword.isEmpty()) {
                        // Only unfiltered results are cached. Search results never overwrite the
                        // list that clear restores.
                        originalList = contentList
                    }
                }
                // The refresh header is closed in both the empty and the filled case, so it never
                // stays spinning after a response.
                mBinding.refreshLayout.finishRefresh()
            } else {
                if (contentList.isNullOrEmpty()) {
                    // An empty next page only closes the footer, and the current items stay shown.
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // setList replaces the adapter's data with the emitted list, so the screen
                    // shows exactly what was emitted rather than appending to it.
                    mAdapter.setList(contentList)
                    mBinding.refreshLayout.finishLoadMore()
                    if (currentKeyword.isEmpty()) {
                        // This keeps the adapter's data list itself, not a copy, as the cached
                        // unfiltered list.
                        originalList = mAdapter.data
                    }
                }
            }
        }

        // Observe has more data
        mViewModel.hasMoreContentListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // The no-more-data footer is shown only after load-more. After a refresh, load-more is
            // only disabled by the line above.
            if (!hasMore && !isRefreshingLocal) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Observe banner list data
        mViewModel.bannerListLiveData.observe(this) { bannerList ->
            if (bannerList.isEmpty()) {
                // This hides the banner again when the list is empty, undoing a previous non-empty
                // emission.
                mBinding.nvwBannerView.visibility = View.GONE
            } else {
                val bannerDataList = arrayListOf<BannerData>()
                bannerList.forEach {
                    // Each banner item is wrapped with its cover resolved to an image URL, and the
                    // item is kept for later use.
                    bannerDataList.add(BannerData().also { data ->
                        data.imageUrl = TextParseUtil.getImageUrl(it.cover)
                        data.bannerItem = it
                    })
                }
                mBinding.nvwBannerView.setBannerDataList(bannerDataList)
                mBinding.nvwBannerView.visibility = View.VISIBLE
            }
        }

        // Observe error message
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { DMG.show(it) }
            // The flag decides which loader to close as failed: the refresh header or the
            // load-more footer.
            if (isRefreshingLocal) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        // Observe loading state
        mViewModel.showLoadingLiveData.observe(this) { isShow ->
            if (isShow) {
                // The loading indicator follows the view model's state directly, independent of
                // the refresh header.
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
}
