/*
 * Shows a paged, searchable list of "news" content items with an optional banner, and lets the
 * user open, like and share each item. Pull-to-refresh, load-more and a debounced search box all
 * call the same content-list request on the view model. The isRefreshingLocal flag is set just
 * before each call, and the shared list observer reads it to decide whether to replace the list or
 * finish a load-more. Like and forward results arrive as bare booleans, so the tapped item's id is
 * parked in a pending field first and read back when the result comes. The updated item is then
 * patched into both the adapter data and the cached keyword-free list, so clearing a search
 * restores current counts.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomeCdkxBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.global.data.BannerData
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt-injected screen; all list, banner, like, forward, error and loading state flows in through
 * the LiveData observers registered in setupObservers.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomeCDKX @Inject constructor() : Hilt_ActivityHomeCDKX<MainViewModel, ActivityHomeCdkxBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_home_cdkx
    }
    override fun getViewModelId(): Int = 0

    /**
     * True while the current request is a full reload (pull refresh, a search, or a cleared search
     * with no cache) and false for load-more; the content, hasMore and error observers all branch
     * on it.
     */
    private var isRefreshingLocal: Boolean = false
    private val mAdapter: CDKSAdapter by lazy { CDKSAdapter() }
    /**
     * Sent with every list request, including load-more, so paging continues inside the current
     * search; an empty value means no filter.
     */
    private var currentKeyword: String = ""
    private val searchHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /** 原始列表缓存，用于清除搜索后恢复 */
    private var originalList: List<ContentInfo> = emptyList()
    
    /** 待处理的点赞内容ID（点赞后暂存，点赞成功后使用） */
    private var pendingLikeContentId: Int? = null

    /** 待处理的转发内容ID（分享成功后暂存，转发成功后更新UI） */
    private var pendingForwardContentId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // The banner stays hidden until a non-empty banner list is observed.
        mBinding.nvwBannerView.visibility = View.GONE
        setUpViews()
        setupObservers()
        // This comes last because it fires the refresh listener that setUpViews installs, which
        // starts the first page and banner requests.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.setTitle("产地快讯")

            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener(object : OnRefreshListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        this@ActivityHomeCDKX.isRefreshingLocal = true
                        // Refresh reloads the first page with the current keyword and also reloads
                        // banners; load-more below never touches banners.
                        mViewModel.getContentList(true, "news", currentKeyword)
                        mViewModel.getBannerList("news")
                    }
                })
                setOnLoadMoreListener(object : OnLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        this@ActivityHomeCDKX.isRefreshingLocal = false
                        mViewModel.getContentList(false, "news", currentKeyword)
                    }
                })
            }

            rlRecycler.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
            }

            // Only these two child views reach the child-click listener; taps elsewhere in a row
            // go to the item-click listener.
            mAdapter.addChildClickViewIds(R.id.ll_share, R.id.ll_like)
            
            // 设置item点击事件 - 跳转详情页面
            mAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = mAdapter.getItem(position)
                    // Items with a null id are ignored, so nothing opens for them.
                    item?.id?.let { id ->
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                            .withInt("type", 2)
                            .withInt("contentId", id)
                            .navigation(this@ActivityHomeCDKX)
                    }
                }
            })
            
            mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = mAdapter.getItem(position) ?: return
                    val id = item.id ?: return
                    when (view.id) {
                        R.id.ll_like -> {
                            // The id is stored before the request because likeSetLiveData only
                            // reports success; a second tap before the result replaces it, and
                            // only the latest id is applied.
                            pendingLikeContentId = id
                            mViewModel.likeSet(id)
                        }
                        R.id.ll_share -> {
                            onShareClick(item)
                        }
                    }
                }
            })


            // Debounce: each text change cancels any pending search and schedules a new one 500 ms
            // later, so typing "abc" quickly sends one request for "abc". This handler is used
            // only for search, so clearing all its callbacks affects nothing else.
            searchView.iNewsSearchViewTextChangedBlock = { keyword ->
                currentKeyword = keyword
                searchHandler.removeCallbacksAndMessages(null)
                searchHandler.postDelayed({
                    this@ActivityHomeCDKX.isRefreshingLocal = true
                    mViewModel.getContentList(true, "news", keyword)
                }, 500)
            }
            // Clearing cancels a pending search. If a keyword-free list is cached, it is shown
            // without a request; otherwise the first page is fetched with no keyword.
            searchView.iNewsSearchViewTextClearBlock = {
                currentKeyword = ""
                searchHandler.removeCallbacksAndMessages(null)
                if (originalList.isNotEmpty()) {
                    mAdapter.setList(originalList.toMutableList())
                } else {
                    this@ActivityHomeCDKX.isRefreshingLocal = true
                    mViewModel.getContentList(true, "news", "")
                }
            }

            ivPublic.setOnClickListener {
                RouterUtils.navigateToPublish(this@ActivityHomeCDKX, "/app/ACTIVITY_URL_PUBLISH_FOR_CDKX")
            }
        }
    }

    private fun setupObservers() {
        mViewModel.contentListLiveData.observe(this) { list ->
            if (isRefreshingLocal) {
                // On a full reload an empty result clears the list and shows an empty view, with a
                // search-specific message when a keyword is set; only a keyword-free empty result
                // also empties the cache.
                if (list.isNullOrEmpty()) {
                    if (currentKeyword.isNotEmpty()) {
                        mAdapter.setList(arrayListOf())
                        mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无搜索结果"))
                    } else {
                        mAdapter.setList(arrayListOf())
                        mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
                        originalList = emptyList()
                    }
                } else {
                    // Gives the adapter its own mutable copy; only keyword-free results update
                    // originalList, so a search never overwrites the cache.
                    mAdapter.setList(list.toMutableList())
                    if (currentKeyword.isEmpty()) {
                        originalList = list
                    }
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                // Load-more replaces the adapter contents with the emitted list rather than
                // appending, and an empty emission only stops the load-more spinner.
                if (list.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(list)
                    mBinding.refreshLayout.finishLoadMore()
                    if (currentKeyword.isEmpty()) {
                        originalList = mAdapter.data.toList()
                    }
                }
            }
        }

        mViewModel.hasMoreContentListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // The no-more-data footer is set only after a load-more; after a full reload,
            // load-more is just enabled or disabled.
            if (!hasMore && !isRefreshingLocal) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Banner数据
        mViewModel.bannerListLiveData.observe(this) { bannerList ->
            if (bannerList.isNotEmpty()) {
                val bannerDataList = bannerList.map { bannerItem ->
                    BannerData().apply {
                        imageUrl = TextParseUtil.getImageUrl(bannerItem.cover)
                        this.bannerItem = bannerItem
                    }
                }
                mBinding.nvwBannerView.setBannerDataList(bannerDataList)
                mBinding.nvwBannerView.visibility = View.VISIBLE
            } else {
                mBinding.nvwBannerView.visibility = View.GONE
            }
        }

        mViewModel.likeSetLiveData.observe(this) { success ->
            val contentId = pendingLikeContentId
            pendingLikeContentId = null
            if (success && contentId != null) {
                updateLikeState(contentId)
            }
        }

        mViewModel.contentForwardLiveData.observe(this) { success ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (success && contentId != null) {
                updateForwardCount(contentId)
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            errorMsg?.errMsg?.let { DMG.show(it) }
            // Stops whichever spinner the failed request started and marks it as failed; a toast
            // appears only when errMsg is non-null.
            if (isRefreshingLocal) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
        
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Binds ContentInfo rows; like and forward state comes only from the item, so updates replace
     * the item in data and then call notifyItemChanged.
     */
    inner class CDKSAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_cdks) {

        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            val avatarUrl = TextParseUtil.getImageUrl(item.issuer?.avatar)
            
            AppImageLoader.getInstance().displayImage(
                avatarUrl,
                holder.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )

            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")

            // 设置标签
            val userLabelView = holder.itemView.findViewById<UserLabelView?>(R.id.userLabelView)
            userLabelView?.setLabelData(item.issuer?.label)

            holder.setText(R.id.tv_content, item.name ?: "")
            holder.setText(R.id.tv_tag, item.medicineName ?: "")
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))

            // Only the first three image URLs decide visibility; the image widget is shown when
            // any of them is non-empty and receives the whole item to lay out.
            val image1 = item.images?.getOrNull(0)?.url
            val image2 = item.images?.getOrNull(1)?.url
            val image3 = item.images?.getOrNull(2)?.url

            val imageViewV1 = holder.itemView.findViewById<NewsDetailImageViewV1?>(R.id.item_image_view)
            if (!image1.isNullOrEmpty() || !image2.isNullOrEmpty() || !image3.isNullOrEmpty()) {
                imageViewV1?.visibility = View.VISIBLE
                imageViewV1?.setContentInfo(item)
            } else {
                imageViewV1?.visibility = View.GONE
            }

            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            holder.setText(R.id.tv_like, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))
            // The filled icon is used only when isLike is exactly "yes"; any other value,
            // including null, shows the plain one.
            holder.setImageResource(
                R.id.iv_like,
                if (item.isLike == "yes") R.mipmap.ic_news_has_zan else R.mipmap.ic_news_zan
            )
        }
    }

    private fun onShareClick(item: ContentInfo) {
        // Items without share_url do nothing on tap, and no dialog opens.
        val shareInfo = item.share_url ?: return

        val dialog = ShareDialog(this)
        dialog.iShareDialogItemClickBlock = { shareEntry ->
            val shareHelper = WechatShareHelper.getInstance(this@ActivityHomeCDKX)
            val shareScene = when (shareEntry?.shareType) {
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }

            val webpageUrl = TextParseUtil.getImageUrl(shareInfo.webpageUrl)
            val thumbUrl = TextParseUtil.getImageUrl(shareInfo.thumbPath)

            if (this is Activity) {
                // With a thumbnail URL the helper gets the activity and that URL; without one,
                // shareWebpage is called with a null thumbnail.
                if (!thumbUrl.isNullOrEmpty()) {
                    shareHelper.shareWebpageWithThumbUrl(
                        this,
                        shareInfo.title,
                        shareInfo.description,
                        webpageUrl,
                        thumbUrl,
                        shareScene,
                        object : WechatShareHelper.WechatShareCallback {
                            override fun onSuccess() {
                                // On a reported share success the id is parked and contentForward
                                // is requested; the count changes only when contentForwardLiveData
                                // later reports success.
                                item.id?.let { id ->
                                    pendingForwardContentId = id
                                    mViewModel.contentForward(id)
                                }
                            }

                            override fun onError(error: String) {
                            }
                        }
                    )
                } else {
                    shareHelper.shareWebpage(
                        shareInfo.title,
                        shareInfo.description,
                        webpageUrl,
                        null,
                        shareScene,
                        object : WechatShareHelper.WechatShareCallback {
                            override fun onSuccess() {
                                item.id?.let { id ->
                                    pendingForwardContentId = id
                                    mViewModel.contentForward(id)
                                }
                            }

                            override fun onError(error: String) {
                            }
                        }
                    )
                }
            } else {
                // 非Activity上下文，使用原始方法
                shareHelper.shareWebpage(
                    shareInfo.title,
                    shareInfo.description,
                    webpageUrl,
                    null,
                    shareScene,
                    object : WechatShareHelper.WechatShareCallback {
                        override fun onSuccess() {
                            item.id?.let { id ->
                                pendingForwardContentId = id
                                mViewModel.contentForward(id)
                            }
                        }
                        override fun onError(error: String) {
                        }
                    }
                )
            }
        }
        dialog.show()
    }

    private fun updateLikeState(contentId: Int) {
        // Looks up the row by id in the adapter's current data. If the id is absent, for example
        // filtered away by a search, it returns without touching originalList either.
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        // Toggles the local state without a reload. For example, isLike "yes" with likeNum 5
        // becomes "no" and 4. A null likeNum counts as 0, and the count never goes below 0.
        val newIsLike = if (item.isLike == "yes") "no" else "yes"
        val currentLikeNum = item.likeNum ?: 0
        val newLikeNum = if (newIsLike == "yes") currentLikeNum + 1 else maxOf(0, currentLikeNum - 1)
        mAdapter.data[index] = item.copy(likeNum = newLikeNum, isLike = newIsLike)
        // Mirrors the new item into originalList so that clearing a search later shows the updated
        // like state.
        originalList = originalList.map { if (it.id == contentId) mAdapter.data[index] else it }
        mAdapter.notifyItemChanged(index)
    }

    /**
     * Adds one forward to the matching row, following the same lookup, replace and mirror steps as
     * updateLikeState.
     */
    private fun updateForwardCount(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        // A null forwardNum counts as 0 and becomes 1; a forwardNum of 7 becomes 8.
        val newForwardNum = (item.forwardNum ?: 0) + 1
        mAdapter.data[index] = item.copy(forwardNum = newForwardNum)
        originalList = originalList.map { if (it.id == contentId) mAdapter.data[index] else it }
        mAdapter.notifyItemChanged(index)
    }
}
