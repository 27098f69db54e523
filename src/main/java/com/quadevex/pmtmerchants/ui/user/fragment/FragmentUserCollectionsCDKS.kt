/*
 * Shows a pull-to-refresh, paged list of content items whose source depends on the hosting
 * activity: the user's collected news, one user's news content, or nothing for the publish-list
 * host. onAttach picks the mode, the refresh layout's listeners call loadData, and LiveData
 * observers on UserCollectionViewModel either replace or extend the CDKSAdapter rows according to
 * the shared isRefreshing flag. Like and share taps store the content id in a pending field before
 * calling the view model. The matching result observer reads and clears that id, then patches only
 * that row locally instead of reloading the list.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsCdksBinding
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
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserCollectionsCDKS : Hilt_FragmentUserCollectionsCDKS<UserCollectionViewModel, FragmentUserCollectionsCdksBinding>(R.layout.fragment_user_collections_cdks, 0, false) {

    /**
     * Set by loadData in modes 1 and 3 before each request and read by every list, has-more and
     * error observer to choose between replacing and appending and between finishRefresh and
     * finishLoadMore.
     */
    private var isRefreshing = false
    /**
     * 1 means collections, 2 the publish list and 3 a user's home page; it stays 1 when the host
     * is none of the three activities.
     */
    private var type: Int = 1
    /**
     * Read only in mode 3, where onAttach copies it from the hosting ActivityHomePageForYS.
     */
    var userId: Int = 1
    /**
     * Written by the share success callbacks and read, then cleared, by the contentForwardLiveData
     * observer.
     */
    var pendingForwardContentId: Int? = null
    /**
     * Holds the id of the item whose like request is in flight, because the like result observer
     * receives only a success flag.
     */
    private var pendingLikeContentId: Int? = null

    private val mAdapter: CDKSAdapter by lazy {
        CDKSAdapter().apply {
            // Registering these ids routes taps on the share and like areas to the child click
            // listener rather than the item click listener.
            addChildClickViewIds(R.id.ll_share, R.id.ll_like)
        }
    }

    /**
     * The host activity type is checked here, before any view exists, so the mode is fixed by the
     * time the first loadData runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is ActivityUserCollections -> {
                type = 1
            }
            is ActivityUserPublishList -> {
                type = 2
            }
            is ActivityHomePageForYS -> {
                type = 3
                userId = context.userId
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Auto-refresh runs only while the list is empty, so it triggers the first load but keeps
        // already loaded pages when the fragment resumes again.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    companion object {
        const val TAG = "FragmentUserCollectionsCDKS"
        /**
         * The position argument is unused; each call returns a fresh fragment whose mode is
         * decided later in onAttach.
         */
        fun newInstance(position: Int): FragmentUserCollectionsCDKS {
            return FragmentUserCollectionsCDKS()
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Both gestures go through loadData, which records whether the pending request is a
            // refresh.
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // 父级item点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position) as? ContentInfo
            // Items without an id do nothing; others open the detail route with type 2 whatever
            // this fragment's mode is.
            item?.id?.let { id ->
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                    .withInt("contentId", id)
                    .withInt("type", 2)
                    .navigation(requireContext())
            }
        }

        // 子item点击事件
        mAdapter.setOnItemChildClickListener { adapter, view, pos ->
            val item = mAdapter.getItem(pos) as? ContentInfo ?: return@setOnItemChildClickListener
            val contentId = item.id ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ll_like -> {
                    // 点赞：记录pending并调用接口
                    pendingLikeContentId = contentId
                    // The toggle itself is applied only after likeSetLiveData reports success.
                    mViewModel.likeSet(contentId)
                }
                R.id.ll_share -> {
                    // 分享：打开ShareDialog
                    onShareClick(item)
                }
            }
        }
    }

    /**
     * Modes 1 and 3 request data and leave closing the spinner to the observers; mode 2 and any
     * other value close it at once so the header or footer never stays spinning.
     */
    private fun loadData(isRefresh: Boolean) {
        when (type) {
            1 -> {
                isRefreshing = isRefresh
                mViewModel.getCollectList(
                    isRefresh = isRefresh,
                    type = "news",
                    searchType = "mine"
                )
            }

            3 -> {
                isRefreshing = isRefresh
                mViewModel.getContentList(
                    isRefresh = isRefresh,
                    type = "news",
                    keyword = "",
                    userId = userId
                )
            }

            else -> {
                if (isRefresh) {
                    mBinding.refreshLayout.finishRefresh()
                } else {
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun setupObservers() {
        // 1. 监听收藏列表数据
        mViewModel.collectListLiveData.observe(this) { newItems ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                // A refresh with a null or empty result clears the rows and installs an empty
                // view, so stale rows from an earlier load never remain.
                if (newItems.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    val emptyView = ViewUtils.getEmptyViewForHome(requireContext(), "暂无收藏")
                    mAdapter.setEmptyView(emptyView)
                } else {
                    mAdapter.setList(newItems)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // A load-more result is appended; an empty one leaves the existing rows untouched.
                if (!newItems.isNullOrEmpty()) {
                    mAdapter.addData(newItems)
                }
            }
        }
        mViewModel.hasMoreCollectListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // Load-more is disabled when hasMore is false, and the footer switches to its
            // no-more-data state only outside a refresh.
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // 2. 监听内容列表数据（用于 type == 3）
        mViewModel.contentListLiveData.observe(this) { newItems ->
            if (isRefreshing) {
                // Same refresh handling as the collection list, but finishRefresh is called after
                // the adapter has been updated.
                if (newItems.isNullOrEmpty()) {
                    mAdapter.setList(arrayListOf())
                    val emptyView = ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据")
                    mAdapter.setEmptyView(emptyView)
                } else {
                    mAdapter.setList(newItems.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                if (newItems.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    // Unlike the collection observer, a non-empty load-more result here replaces
                    // the whole adapter list with setList instead of appending to it.
                    mAdapter.setList(newItems.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        mViewModel.hasMoreContentListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // 3. 监听错误信息
        mViewModel.errorMsgLiveData.observe(this) { error: ErrorMsg? ->
            error?.errMsg?.let { DMG.show(it) }
            // An error closes whichever action isRefreshing says is pending and passes false so
            // the layout shows it as failed.
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        // 4. 监听点赞/取消结果
        mViewModel.likeSetLiveData.observe(this) { success ->
            val contentId = pendingLikeContentId
            // The pending id is cleared before success is checked, so a failed request cannot
            // leave an id to be applied by a later result.
            pendingLikeContentId = null
            if (success && contentId != null) {
                updateLikeState(contentId)
            }
        }

        // 5. 监听转发结果
        mViewModel.contentForwardLiveData.observe(this) { success ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (success && contentId != null) {
                updateForwardCount(contentId)
            }
        }
    }

    /**
     * 适配器
     */
    inner class CDKSAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_cdks) {

        /**
         * Binds one ContentInfo row; every optional field has a fallback so a partly filled item
         * still binds without throwing.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            // 头像 / 昵称
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.itemView.findViewById(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            // A missing issuer shows an empty name, and a missing label list clears the label
            // view.
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")

            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.let { view ->
                view.setLabelData(item.issuer?.label ?: emptyList())
            }

            // 正文
            val content = item.name ?: item.details ?: ""

            // The body text falls back from name to details to an empty string.
            holder.setText(R.id.tv_content, content)

            // 品类标签
            val tag = item.medicineName?.trim()
            // The tag is trimmed first, so a blank medicineName hides the tag view instead of
            // showing spaces.
            if (!tag.isNullOrEmpty()) {
                holder.setText(R.id.tv_tag, tag)
                holder.setVisible(R.id.tv_tag, true)
            } else {
                holder.setVisible(R.id.tv_tag, false)
            }

            // 日期
            holder.setText(R.id.tv_date, formatDate(item.createTime ?: 0))

            // 图片（最多 3 张）
            val images = item.images
            // Only the first three image URLs are checked; getOrNull keeps shorter or null lists
            // from throwing.
            val img0 = images?.getOrNull(0)?.url
            val img1 = images?.getOrNull(1)?.url
            val img2 = images?.getOrNull(2)?.url

            val itemImageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)
            // The image block is hidden only when all three URLs are null or empty; otherwise
            // setContentInfo receives the whole item.
            if (img0.isNullOrEmpty() && img1.isNullOrEmpty() && img2.isNullOrEmpty()) {
                itemImageView?.visibility = View.GONE
            } else {
                itemImageView?.visibility = View.VISIBLE
                itemImageView?.setContentInfo(item)
            }

            // 计数：转发 / 评论 / 点赞
            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            holder.setText(R.id.tv_like, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))

            // Only the exact string "yes" counts as liked; null or any other value shows the
            // not-liked icon.
            val isLike = item.isLike == "yes"
            holder.setImageResource(
                R.id.iv_like,
                if (isLike) R.mipmap.ic_news_has_zan else R.mipmap.ic_news_zan
            )
        }

        /**
         * createTime is treated as seconds and multiplied by 1000; null becomes 0 and, like any
         * non-positive value, shows "--". The output holds month and day only.
         */
        private fun formatDate(timestamp: Long): String {
            if (timestamp <= 0) return "--"
            return try {
                val sdf = SimpleDateFormat("MM-dd", Locale.getDefault())
                sdf.format(Date(timestamp * 1000L))
            } catch (_: Exception) {
                "--"
            }
        }
    }

    private fun onShareClick(item: ContentInfo) {
        // Items without share_url open no dialog at all.
        val share = item.share_url ?: return
        val dialog = ShareDialog(requireContext())
        dialog.iShareDialogItemClickBlock = shareBlock@{ entry ->
            val helper = WechatShareHelper.getInstance(requireContext())
            // WECHAT maps to SESSION and WECHAT_FRIEND to TIMELINE; a null entry or any other
            // share type falls back to SESSION.
            val scene = when (entry?.shareType) {
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }

            val webpageUrl = TextParseUtil.getImageUrl(share.webpageUrl)
            // 使用 thumbPath 作为分享图标地址
            val thumbUrl = TextParseUtil.getImageUrl(share.thumbPath)

            // The thumbnail path runs only when the fragment's context is an Activity and thumbUrl
            // is non-empty; the early return stops the plain share below from also being sent.
            if (context is Activity) {
                // 如果 thumbUrl 存在，优先走带缩略图的接口
                if (!thumbUrl.isNullOrEmpty()) {
                    helper.shareWebpageWithThumbUrl(
                        activity = requireActivity(),
                        title = share.title,
                        description = share.description,
                        webpageUrl = webpageUrl,
                        thumbImageUrl = thumbUrl,
                        scene = scene,
                        callback = object : WechatShareHelper.WechatShareCallback {
                            override fun onSuccess() {
                                // A successful share remembers the id and reports the forward; the
                                // count is bumped only when contentForwardLiveData confirms it,
                                // and share errors are ignored.
                                val contentId = item.id ?: return
                                pendingForwardContentId = contentId
                                mViewModel.contentForward(contentId)
                            }

                            override fun onError(errorMsg: String) {}
                        }
                    )
                    return@shareBlock
                }
            }

            // 无 thumbUrl 或无 Activity 场景，回退到无缩略图接口
            helper.shareWebpage(
                share.title,
                share.description,
                webpageUrl,
                null,
                scene,
                callback = object : WechatShareHelper.WechatShareCallback {
                    override fun onSuccess() {
                        // Same success handling as the thumbnail path, so both share routes update
                        // the forward count identically.
                        val contentId = item.id ?: return
                        pendingForwardContentId = contentId
                        mViewModel.contentForward(contentId)
                    }

                    override fun onError(errorMsg: String) {}
                }
            )
        }
        dialog.show()
    }

    /**
     * 更新本地点赞/取消点赞状态与数量
     */
    private fun updateLikeState(contentId: Int) {
        // Finds the first row with the id and does nothing if it has since left the list. Example:
        // likeNum 5 and isLike "yes" become "no" and 4; null and not liked become "yes" and 1; 0
        // and liked stays at 0 through maxOf.
        val data = mAdapter.data
        val index = data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val currentItem = data[index]
        val isLiked = currentItem.isLike == "yes"
        val newIsLike = if (isLiked) "no" else "yes"
        val newLikeNum = when (newIsLike) {
            "yes" -> (currentItem.likeNum ?: 0) + 1
            else -> maxOf(0, (currentItem.likeNum ?: 0) - 1)
        }
        // A copied item replaces the old one in the adapter's list and only that row is rebound.
        val updated = currentItem.copy(isLike = newIsLike, likeNum = newLikeNum)
        mAdapter.data[index] = updated
        mAdapter.notifyItemChanged(index)
    }

    /**
     * 更新本地转发计数
     */
    private fun updateForwardCount(contentId: Int) {
        // Same lookup as updateLikeState; a null forwardNum counts as 0, so the row then shows 1
        // forward.
        val data = mAdapter.data
        val index = data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val currentItem = data[index]
        val newForwardNum = (currentItem.forwardNum ?: 0) + 1
        val updated = currentItem.copy(forwardNum = newForwardNum)
        mAdapter.data[index] = updated
        mAdapter.notifyItemChanged(index)
    }
}
