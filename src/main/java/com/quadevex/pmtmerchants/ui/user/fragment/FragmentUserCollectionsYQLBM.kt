/*
 * Shows a paged, pull-to-refresh list of content cards whose source depends on the hosting
 * activity: saved items, the host's own posts, or one user's home page. Refresh and load-more
 * gestures call loadData, which records in isRefreshing whether the coming page should replace or
 * extend the list, then asks UserCollectionViewModel for it. The LiveData observers fill
 * YQLBMAdapter and close the matching indicator. Like and share taps remember the content id in a
 * pending field, so the success observer can patch that single row in place without reloading.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsYqlbmBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForYS
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserCollections
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPublishList
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.ext.getScreenWidth
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Gets its view model and binding through the generated Hilt base, which is given the
 * fragment_user_collections_yqlbm layout.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserCollectionsYQLBM :
    Hilt_FragmentUserCollectionsYQLBM<UserCollectionViewModel, FragmentUserCollectionsYqlbmBinding>(
        R.layout.fragment_user_collections_yqlbm, 0, false
    ) {

    companion object {
        const val TAG = "FragmentUserCollectionsYQLBM"
        /**
         * Builds the fragment without arguments; its mode comes from the hosting activity in
         * onAttach, not from a bundle.
         */
        fun newInstance(position: Int): FragmentUserCollectionsYQLBM {
            val fragment = FragmentUserCollectionsYQLBM()
            return fragment
        }
    }

    /**
     * Set by loadData just before each request and read by the list, paging and error observers to
     * choose between replace plus finishRefresh and append plus finishLoadMore.
     */
    private var isRefreshing = false
    /**
     * Defaults to 1, so a host other than the three known activities behaves as the saved-items
     * list.
     */
    private var type = 1   // 1 我的收藏  2 LBM我的发布 3 YS主页
    /**
     * Used only in mode 3, where onAttach copies it from ActivityHomePageForYS and loadData passes
     * it to getContentList.
     */
    var userId = 1

    // 待点赞/转发的 contentId，接口回调时使用
    private var pendingLikeContentId: Int? = null
    /**
     * Only one like and one forward can be pending at a time: a second tap before the first result
     * overwrites the id, and each observer clears it after reading.
     */
    internal var pendingForwardContentId: Int? = null

    /**
     * Created lazily on first use so the inner adapter can reach the fragment. Registering
     * ll_share and ll_like sends taps on those views to the child-click listener instead of the
     * row click.
     */
    private val mAdapter: YQLBMAdapter by lazy {
        YQLBMAdapter().apply {
            addChildClickViewIds(R.id.ll_share, R.id.ll_like)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before the view exists, so type and userId are already fixed when setUpViews and
        // loadData read them.
        when (context) {
            is ActivityUserCollections -> type = 1
            is ActivityUserPublishList -> type = 2
            is ActivityHomePageForYS -> {
                type = 3
                userId = context.userId
            }
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the list is empty, so coming back from a detail page keeps the rows
        // already patched by likes or forwards. autoRefresh fires the refresh listener, which
        // calls loadData(true).
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as? ContentInfo
            // Rows with a null id do nothing; otherwise the detail page is opened through ARouter
            // with the id as contentId.
            item?.id?.let {
                ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                    .withInt("contentId", it)
                    .navigation(requireContext())
            }
        }

        // 点赞/转发点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as? ContentInfo ?: return@setOnItemChildClickListener
            // Rows without an id cannot be reported to the server, so the tap is dropped.
            val contentId = item.id ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ll_like -> {
                    // Stored before the request so the likeSetLiveData observer knows which row to
                    // toggle.
                    pendingLikeContentId = contentId
                    mViewModel.likeSet(contentId)
                }
                R.id.ll_share -> {
                    onShareClick(item)
                }
            }
        }

        // Only modes 1 and 2 set the status radio group's visibility; mode 3 leaves the layout's
        // own setting.
        when (type) {
            1 -> { // 我的收藏
                mBinding.rgPublishStatus.visibility = View.GONE
            }

            2 -> { // 我的发布
                mBinding.rgPublishStatus.visibility = View.VISIBLE
            }
        }
    }

    private fun loadData(refresh: Boolean) {
        when (type) {
            1 -> { // 我的收藏
                isRefreshing = refresh
                mViewModel.getCollectList(refresh, "help", "mine")
            }

            3 -> { // YS主页
                isRefreshing = refresh
                mViewModel.getContentList(refresh, "help", "", userId)
            }

            else -> {
                // Mode 2 and any other value start no request, so the indicator opened by the
                // gesture is closed right away instead of spinning forever.
                if (refresh) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun setupObservers() {
        // On refresh, a null or empty page clears the list and shows the 暂无收藏 placeholder; on
        // load-more, an empty page adds nothing but still closes the footer.
        mViewModel.collectListLiveData.observe(viewLifecycleOwner) { dataList ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (dataList.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无收藏"))
                } else {
                    mAdapter.setList(dataList)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!dataList.isNullOrEmpty()) {
                    mAdapter.addData(dataList)
                }
            }
        }

        // When no pages remain, load-more is turned off. The no-more-data footer appears only
        // after a load-more, so a refresh that returns a single page just disables paging.
        mViewModel.hasMoreCollectListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Shows the message when one is present, then closes whichever indicator isRefreshing
        // points to in its failed state, leaving the list as it was.
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) { error ->
            error?.errMsg?.let { DMG.show(it) }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        // Mode 3 counterpart of the collection observer: lists are copied with toMutableList
        // before setList, and an empty refresh shows 暂无数据.
        mViewModel.contentListLiveData.observe(viewLifecycleOwner) { dataList ->
            if (isRefreshing) {
                if (dataList.isNullOrEmpty()) {
                    mAdapter.setList(mutableListOf())
                    mAdapter.setEmptyView(
                        ViewUtils.getEmptyViewForHome(
                            requireContext(),
                            "暂无数据"
                        )
                    )
                } else {
                    mAdapter.setList(dataList.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                if (dataList.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(dataList.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        mViewModel.hasMoreContentListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The pending id is cleared whether or not the call succeeded, so a failed like leaves the
        // row untouched and the next tap starts clean.
        mViewModel.likeSetLiveData.observe(viewLifecycleOwner) { success: Boolean ->
            val contentId = pendingLikeContentId
            pendingLikeContentId = null
            if (success && contentId != null) updateLikeState(contentId)
        }

        // Same pattern as likes: the forward count is bumped only after the server confirms
        // contentForward.
        mViewModel.contentForwardLiveData.observe(viewLifecycleOwner) { success: Boolean ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (success && contentId != null) updateForwardCount(contentId)
        }
    }

    private fun onShareClick(item: ContentInfo) {
        // Items without share_url open no dialog.
        val shareUrl = item.share_url ?: return
        val dialog = ShareDialog(requireContext())
        dialog.iShareDialogItemClickBlock = { entry ->
            val helper = WechatShareHelper.getInstance(requireContext())
            val scene = when (entry?.shareType) {
                // WECHAT maps to SESSION and WECHAT_FRIEND to TIMELINE; a null or any other entry
                // also falls back to SESSION.
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }
            val callback = object : WechatShareHelper.WechatShareCallback {
                // Only a completed share reports the forward. onError is empty, so the count
                // changes only after both the share and contentForward succeed.
                override fun onSuccess() {
                    item.id?.let { contentId ->
                        pendingForwardContentId = contentId
                        mViewModel.contentForward(contentId)
                    }
                }
                override fun onError(errorMsg: String) {}
            }
            val webpageUrl = TextParseUtil.getImageUrl(shareUrl.webpageUrl)
            val thumbUrl = TextParseUtil.getImageUrl(shareUrl.thumbPath)
            if (context is Activity && !thumbUrl.isNullOrEmpty()) {
                // The thumbnail variant is used only when the fragment's context is an Activity
                // and the thumbnail url is non-empty. Otherwise the page is shared with null as
                // its thumbnail.
                helper.shareWebpageWithThumbUrl(
                    requireActivity(),
                    shareUrl.title,
                    shareUrl.description,
                    webpageUrl,
                    thumbUrl,
                    scene,
                    callback
                )
            } else {
                helper.shareWebpage(
                    shareUrl.title,
                    shareUrl.description,
                    webpageUrl,
                    null,
                    scene,
                    callback
                )
            }
        }
        dialog.show()
    }

    /**
     * Toggles the cached row instead of reloading. For example, isLike yes with likeNum 5 becomes
     * no and 4, and no with 5 becomes yes and 6. maxOf keeps a liked row with a null or zero count
     * at 0. A row no longer in the list, for example after a refresh, is skipped.
     */
    private fun updateLikeState(contentId: Int) {
        val list = mAdapter.data
        val i = list.indexOfFirst { it.id == contentId }
        if (i < 0) return
        val item = list[i]
        val isLiked = item.isLike == "yes"
        val newIsLike = if (isLiked) "no" else "yes"
        val likeNum = item.likeNum ?: 0
        val newLikeNum = if (newIsLike == "yes") likeNum + 1 else maxOf(0, likeNum - 1)
        // The row is replaced with a copy rather than mutated, and only that position is redrawn.
        list[i] = item.copy(isLike = newIsLike, likeNum = newLikeNum)
        mAdapter.notifyItemChanged(i)
    }

    private fun updateForwardCount(contentId: Int) {
        val list = mAdapter.data
        val i = list.indexOfFirst { it.id == contentId }
        if (i < 0) return
        val item = list[i]
        // A null forwardNum counts as 0, so the first confirmed forward shows 1.
        val newForwardNum = (item.forwardNum ?: 0) + 1
        list[i] = item.copy(forwardNum = newForwardNum)
        mAdapter.notifyItemChanged(i)
    }

    /**
     * Inner class so it can reach the fragment. Its data list is the same list that
     * updateLikeState and updateForwardCount patch by index.
     */
    inner class YQLBMAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_yqlbm) {

        private val imageSize: Int by lazy {
            (context.getScreenWidth() - 24.getDp() - 10.getDp()) / 3
        }

        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            val ivHeader = holder.itemView.findViewById<ImageView>(R.id.iv_header)
            val issuer = item.issuer
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(issuer?.avatar),
                ivHeader,
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, issuer?.name ?: "")
            // A missing createTime becomes 0, which formatDate shows as --.
            val createTime = item.createTime ?: 0L
            holder.setText(R.id.tv_date, formatDate(createTime))
            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.apply {
                this.setLabelData(issuer?.label ?: emptyList())
            }
            holder.setText(R.id.tv_title, item.name ?: "")

            // 使用 NewsDetailImageViewV1 显示图片
            val images = item.images
            // Visibility depends only on the first three image urls; when any of them is
            // non-empty, the view is given the whole item.
            val firstImage = images?.getOrNull(0)?.url
            val secondImage = images?.getOrNull(1)?.url
            val thirdImage = images?.getOrNull(2)?.url
            holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)?.apply {
                if (firstImage.isNullOrEmpty() && secondImage.isNullOrEmpty() && thirdImage.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setContentInfo(item)
                }
            }

            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            holder.setText(R.id.tv_zan, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))
            // The filled like icon is shown only when isLike is exactly yes; null or any other
            // value shows the empty icon.
            if (item.isLike == "yes") {
                holder.setImageResource(R.id.iv_like, R.mipmap.ic_news_has_zan)
            } else {
                holder.setImageResource(R.id.iv_like, R.mipmap.ic_news_zan)
            }
            // String?.equals with ignoreCase treats null as not open. So OPEN or Open shows the
            // badge, but a missing status hides it.
            val hasTopStatus = item.topStatus.equals("open", ignoreCase = true)
            val hasHotStatus = item.hotStatus.equals("open", ignoreCase = true)
            val hasUrgentStatus = item.urgentStatus.equals("open", ignoreCase = true)
            holder.getView<View>(R.id.ivTopStatus).visibility = if (hasTopStatus) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility = if (hasHotStatus) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility = if (hasUrgentStatus) View.VISIBLE else View.GONE
            // The badge container is hidden when none of the three flags is open, so no empty
            // strip remains.
            holder.getView<View>(R.id.llStatus)
                .visibility = if (hasTopStatus || hasHotStatus || hasUrgentStatus) View.VISIBLE else View.GONE
        }

        /**
         * Treats the timestamp as seconds: a value of 90 becomes Date(90000) in milliseconds,
         * shown as month-day in the default locale. Zero, negative values and any formatting
         * exception all show --.
         */
        private fun formatDate(timestamp: Long): String {
            if (timestamp <= 0) return "--"
            return try {
                val timeFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
                timeFormat.format(Date(timestamp * 1000))
            } catch (e: Exception) {
                "--"
            }
        }
    }
}
