/*
 * Shows a pull-to-refresh list of "help" content items with an optional banner, keyword search,
 * likes and WeChat shares. A pull refresh asks the view model for the first content page and for
 * the banner list. The two observers each set a ready flag, and the refresh ends and the banner is
 * drawn only when both flags are set. Typing runs a debounced content request with the keyword.
 * The unfiltered list is cached in originalList, so clearing the search can restore it without a
 * request. Like and forward actions store the pending content id before calling the view model,
 * and the result observers use that id to patch the item in both the adapter and originalList.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomeYslbmBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.global.data.BannerData
import com.quadevex.pmtmerchants.ui.main.bean.BannerItem
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.ext.dp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * mBinding, mViewModel and mContext used below are inherited through the generated Hilt base
 * class, not declared in this class.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomeYSLBM @Inject constructor() :
    Hilt_ActivityHomeYSLBM<MainViewModel, ActivityHomeYslbmBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_home_yslbm

    override fun getViewModelId(): Int = 0

    private val mAdapter: HomeYSLBMAdapter by lazy { HomeYSLBMAdapter() }

    /**
     * Holds the id whose like request is in flight. The likeSet observer reads and clears it, so a
     * second tap before the first result arrives overwrites it and only the later id is patched.
     */
    private var pendingLikeContentId: Int? = null
    /**
     * Set by the share success callback and read then cleared by the contentForward observer, in
     * the same way as the pending like id.
     */
    var pendingForwardContentId: Int? = null

    /**
     * True when the next content emission is a first-page result (pull refresh or search) and
     * false for load-more. The observers use it to choose between replacing the list and calling
     * finishRefresh, or calling finishLoadMore.
     */
    private var isRefreshingLocal = false
    /**
     * True only for a pull refresh. Search requests leave it false, so the content observer ends
     * the refresh without waiting for a banner result.
     */
    private var isBannerRefreshRequired = false

    /**
     * Refresh handshake state. The content and banner observers set these, and resetRefreshState
     * clears them.
     */
    private var refreshContentReady = false
    private var refreshBannerReady = false
    private var pendingBannerList: List<BannerItem>? = null

    /**
     * Updated on every keystroke before the debounce fires. Refresh and load-more requests reuse
     * it, and an empty value marks a result as unfiltered.
     */
    private var currentKeyword: String = ""
    private val searchHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The last unfiltered list. Like and forward updates patch it too, so a restore after a search
     * shows the current counts.
     */
    private var originalList: List<ContentInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()

        // The banner stays hidden until a pull refresh returns at least one banner item.
        // autoRefresh then fires the refresh listener set in setUpViews, and the observers are
        // already registered by then.
        mBinding.nvwBannerView.setVisibility(View.GONE)
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("药商来帮忙")

        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)

            // Both flags and the handshake are reset before the two requests go out. Without the
            // reset, a ready flag left over from an interrupted refresh could let this refresh
            // finish as soon as only one result has come back.
            setOnRefreshListener {
                isRefreshingLocal = true
                isBannerRefreshRequired = true
                resetRefreshState()

                mViewModel.getContentList(true, type = "help", keyword = currentKeyword)
                mViewModel.getBannerList("help")
            }

            // Load-more passes the current keyword so that later pages follow the same filter as
            // the first page.
            setOnLoadMoreListener {
                isRefreshingLocal = false
                mViewModel.getContentList(false, type = "help", keyword = currentKeyword)
            }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }

        // Only these ids are sent to the child click listener; taps elsewhere in a row go to the
        // item click listener.
        mAdapter.addChildClickViewIds(R.id.ll_share, R.id.ll_like)

        // Opens the detail screen with type 1 and the item's id. Items with a null id do nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.id?.let { id ->
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM").withInt("type", 1)
                    .withInt("contentId", id)
                    .navigation(this@ActivityHomeYSLBM)
            }
        }

        // Rows without an id are ignored. For a like, the id is stored before the request so the
        // result observer knows which row to update.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            val contentId = item.id ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ll_like -> {
                    pendingLikeContentId = contentId
                    mViewModel.likeSet(contentId)
                }

                R.id.ll_share -> onShareClick(item)
            }
        }

        mBinding.searchView.apply {
            this.iNewsSearchViewTextChangedBlock = { keyword ->
                currentKeyword = keyword
                
                // Debounce typing: only the last change within 500 ms triggers a search
                searchHandler.removeCallbacksAndMessages(null)
                searchHandler.postDelayed({
                    // The delayed search is a first-page load without a banner. Any later
                    // keystroke cancels this callback, so the captured keyword equals
                    // currentKeyword when it runs.
                    isRefreshingLocal = true
                    isBannerRefreshRequired = false
                    mViewModel.getContentList(true, type = "help", keyword = keyword)
                }, 500)
            }
            
            // Clearing cancels any pending search. It then restores the cached unfiltered list
            // locally, or fetches the first page again when nothing is cached.
            this.iNewsSearchViewTextClearBlock = {
                currentKeyword = ""
                searchHandler.removeCallbacksAndMessages(null)

                if (originalList.isNotEmpty()) {
                    mAdapter.setList(originalList.toMutableList())
                } else {
                    isRefreshingLocal = true
                    isBannerRefreshRequired = false
                    mViewModel.getContentList(true, type = "help", keyword = "")
                }
            }
        }

        mBinding.ivPublic.setOnClickListener {
            RouterUtils.navigateToPublish(this, "/app/ACTIVITY_URL_PUBLISH_FOR_YSLBM")
        }
    }

    private fun setupObservers() {
        mViewModel.contentListLiveData.observe(this) { list ->
            if (isRefreshingLocal) {
                // For an empty search result, originalList is left alone so that clearing the
                // search can still restore it. An empty unfiltered result also empties the cache.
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
                    mAdapter.setList(list.toMutableList())
                    // Remember the unfiltered list so clearing the search can restore it
                    if (currentKeyword.isEmpty()) {
                        originalList = list
                    }
                }

                // A pull refresh waits for the banner through tryFinishRefreshAndRender. A search
                // has no banner to wait for, so it finishes at once.
                refreshContentReady = true
                if (isBannerRefreshRequired) {
                    tryFinishRefreshAndRender()
                } else {
                    mBinding.refreshLayout.finishRefresh()
                }
            } else {
                // Load-more branch: an empty emission only stops the spinner and keeps the rows
                // already shown.
                if (list.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // The emitted list replaces the adapter's whole data set, not only the new
                    // page.
                    mAdapter.setList(list)
                    mBinding.refreshLayout.finishLoadMore()
                    if (currentKeyword.isEmpty()) {
                        // This stores a copy of the adapter's current list, not the list itself.
                        originalList = mAdapter.data.toList()
                    }
                }
            }
        }

        // Load-more is switched on or off to match hasMore. The no-more-data footer is shown only
        // outside a first-page flow.
        mViewModel.hasMoreContentListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshingLocal) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Banner emissions are ignored unless a pull refresh is waiting. The list is held until
        // the content result has also arrived.
        mViewModel.bannerListLiveData.observe(this) { list ->
            if (isRefreshingLocal && isBannerRefreshRequired) {
                pendingBannerList = list
                refreshBannerReady = true
                tryFinishRefreshAndRender()
            }
        }

        // The pending id is cleared whether or not the request succeeds. When the request fails,
        // the row is left as it was.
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
            errorMsg?.errMsg?.let {
                DMG.show(it)
            }
            // Clearing the handshake on a first-page error means a banner result that arrives
            // later cannot finish the refresh by itself. Any other failure ends load-more with a
            // failure state.
            if (isRefreshingLocal) {
                resetRefreshState()
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun resetRefreshState() {
        refreshContentReady = false
        refreshBannerReady = false
        pendingBannerList = null
    }

    // Finishes a pull-to-refresh only once both the content and the banner results have arrived
    private fun tryFinishRefreshAndRender() {
        // Example: the content arrives first, so the content flag is true and the banner flag
        // false, and the method returns. When the banner arrives, both flags are true and the
        // banner is drawn.
        if (!refreshContentReady || !refreshBannerReady) return
        // A null pending list is drawn as empty, which hides the banner.
        renderBanner(pendingBannerList ?: emptyList())
        mBinding.refreshLayout.finishRefresh()
        // The reset after finishing means the next refresh starts with both flags false.
        resetRefreshState()
    }

    /**
     * Each banner item becomes a BannerData holding the image URL built from its cover and the
     * item itself. An empty list hides the view.
     */
    private fun renderBanner(bannerList: List<BannerItem>) {
        if (bannerList.isNotEmpty()) {
            val bannerDataList = bannerList.map { bannerItem ->
                BannerData().apply {
                    imageUrl = TextParseUtil.getImageUrl(bannerItem.cover)
                    this.bannerItem = bannerItem
                }
            }
            
            mBinding.nvwBannerView.setBannerDataList(bannerDataList)
            
            mBinding.nvwBannerView.setVisibility(View.VISIBLE)
        } else {
            mBinding.nvwBannerView.setVisibility(View.GONE)
        }
    }

    private fun onShareClick(item: ContentInfo) {
        // Items without share_url do nothing when share is tapped.
        val shareUrl = item.share_url ?: return

        val shareDialog = ShareDialog(this)
        shareDialog.iShareDialogItemClickBlock = { entry ->
            val wechatShareHelper = WechatShareHelper.getInstance(this)
            val scene = when (entry?.shareType) {
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }

            val webpageUrl = TextParseUtil.getImageUrl(shareUrl.webpageUrl)
            val thumbPath = TextParseUtil.getImageUrl(shareUrl.thumbPath)
            // On a successful share, report the forward so the count can be updated
            val callback = object : WechatShareHelper.WechatShareCallback {
                override fun onSuccess() {
                    item.id?.let { contentId ->
                        pendingForwardContentId = contentId
                        mViewModel.contentForward(contentId)
                    }
                }

                override fun onError(errorMsg: String) {
                }
            }
            if (this is Activity && !thumbPath.isNullOrEmpty()) {
                wechatShareHelper.shareWebpageWithThumbUrl(
                    activity = this,
                    title = shareUrl.title,
                    description = shareUrl.description,
                    webpageUrl = webpageUrl,
                    thumbImageUrl = thumbPath,
                    scene = scene,
                    callback = callback
                )
            } else {
                wechatShareHelper.shareWebpage(
                    title = shareUrl.title,
                    description = shareUrl.description,
                    webpageUrl = webpageUrl,
                    thumbBitmap = null,
                    scene = scene,
                    callback = callback
                )
            }
        }
        shareDialog.show()
    }

    private fun updateLikeState(contentId: Int) {
        // If the item is no longer in the adapter, for example because a search replaced the list,
        // nothing changes.
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        // isLike is a string: "yes" becomes "no", and any other value becomes "yes". With
        // likeNum 5, unliking gives 4 and liking gives 6. A null count counts as 0 and never drops
        // below 0.
        val nextIsLike = if (item.isLike == "yes") "no" else "yes"
        val nextLikeNum = (item.likeNum ?: 0).let { current ->
            if (nextIsLike == "yes") current + 1 else maxOf(0, current - 1)
        }
        // The row is replaced with a copy instead of changing the existing object. The same new
        // object is then written into originalList.
        mAdapter.data[index] = item.copy(isLike = nextIsLike, likeNum = nextLikeNum)
        // Only matching ids are swapped, so an item that is absent from the unfiltered cache
        // leaves the cache unchanged.
        originalList = originalList.map { if (it.id == contentId) mAdapter.data[index] else it }
        // Only the changed row is rebound.
        mAdapter.notifyItemChanged(index)
    }

    private fun updateForwardCount(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        // A null count counts as 0, so a row showing 3 forwards becomes 4 and a null count becomes
        // 1.
        val nextForwardNum = (item.forwardNum ?: 0) + 1
        mAdapter.data[index] = item.copy(forwardNum = nextForwardNum)
        originalList = originalList.map { if (it.id == contentId) mAdapter.data[index] else it }
        mAdapter.notifyItemChanged(index)
    }

    inner class HomeYSLBMAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_yqlbm) {

        private val imageSize: Int by lazy {
            val screenWidth = context.resources.displayMetrics.widthPixels
            val horizontalPadding = 24.dp
            val horizontalSpace = 10.dp
            val availableWidth = screenWidth - horizontalPadding - horizontalSpace
            availableWidth / 3
        }

        /**
         * Binds one row: the issuer's header, name, time and label, then the title, images,
         * counts, like icon and status badges.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            val headerImageUrl = TextParseUtil.getImageUrl(item.issuer?.avatar)
            AppImageLoader.getInstance().displayImage(headerImageUrl, holder.getView(R.id.iv_header), R.mipmap.ic_header_default)

            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")
            val formattedTime = TextParseUtil.formatRelativeTime(item.createTime)
            holder.setText(R.id.tv_date, formattedTime)

            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.apply {
                setLabelData(item.issuer?.label)
            }

            holder.setText(R.id.tv_title, item.name ?: "")

            val mItemImageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)

            // Only the first three image URLs are checked. The image view is hidden when all three
            // are null or empty; otherwise the whole item is passed to it.
            val img1 = item.images?.getOrNull(0)?.url
            val img2 = item.images?.getOrNull(1)?.url
            val img3 = item.images?.getOrNull(2)?.url

            if (img1.isNullOrEmpty() && img2.isNullOrEmpty() && img3.isNullOrEmpty()) {
                mItemImageView?.visibility = View.GONE
            } else {
                mItemImageView?.visibility = View.VISIBLE
                mItemImageView?.setContentInfo(item)
            }

            // Each count is formatted together with its label text.
            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            holder.setText(R.id.tv_zan, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))

            // The liked icon appears only when isLike is exactly "yes", the same test that
            // updateLikeState toggles on.
            if (item.isLike == "yes") {
                holder.setImageResource(R.id.iv_like, R.mipmap.ic_news_has_zan)
            } else {
                holder.setImageResource(R.id.iv_like, R.mipmap.ic_news_zan)
            }

            
            // Each badge shows when its status equals "open" in any letter case. A null status
            // counts as off.
            val isTopStatus = item.topStatus?.equals("open", ignoreCase = true) == true
            val isHotStatus = item.hotStatus?.equals("open", ignoreCase = true) == true
            val isUrgentStatus = item.urgentStatus?.equals("open", ignoreCase = true) == true
            
            holder.getView<ImageView>(R.id.ivTopStatus).visibility = 
                if (isTopStatus) android.view.View.VISIBLE else android.view.View.GONE
            holder.getView<ImageView>(R.id.ivHotStatus).visibility = 
                if (isHotStatus) android.view.View.VISIBLE else android.view.View.GONE
            holder.getView<ImageView>(R.id.ivUrgentStatus).visibility = 
                if (isUrgentStatus) android.view.View.VISIBLE else android.view.View.GONE
            
            // The badge container is hidden when no badge is shown, so the row takes no extra
            // space.
            holder.getView<LinearLayout>(R.id.llStatus).visibility = 
                if (isTopStatus || isHotStatus || isUrgentStatus) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}
