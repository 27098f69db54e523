/*
 * Shows a paged list of "news" content items filtered by an open/close status radio group, with
 * like and share actions on each row and a tap opening the detail route with the content id and
 * type 2. The refresh layout calls loadData, which asks the view model for a page. The list
 * observer then either replaces or appends adapter data, depending on the isRefreshing flag set by
 * the latest call. Like and forward requests store the content id in a pending field before
 * calling the view model; the matching result observer reads and clears it, then updates that row
 * in place through a data-class copy and notifyItemChanged.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserPublicCdksBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

/**
 * 公共主页 - CDKS Fragment
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserPublicCDKS : Hilt_FragmentUserPublicCDKS<UserPublicViewModel, FragmentUserPublicCdksBinding>(R.layout.fragment_user_public_cdks) {

    companion object {
        const val TAG = "FragmentUserPublicCDKS"
        fun newInstance() = FragmentUserPublicCDKS()
    }

    /**
     * Set by every loadData call and read by the list, has-more and error observers to choose
     * between replace and append and which finish call to make; one flag serves both kinds of
     * request, so only the latest request's kind is known.
     */
    private var isRefreshing = false
    /**
     * Single slot for the content whose forward result is awaited; a second successful share
     * before the first result arrives overwrites it, and a result with no pending id changes no
     * row.
     */
    private var pendingForwardContentId: Int? = null
    /**
     * Single slot for the content whose like result is awaited, consumed and cleared by the like
     * observer.
     */
    private var pendingLikeContentId: Int? = null
    /**
     * Sent as the status filter to getContentList and changed only by the radio group listener.
     */
    private var currentStatus = "open" // open 正常显示 close 下架
    /**
     * Stays true while setUpViews sets the initial radio state, so that setup does not start a
     * refresh; it is cleared straight after the group is configured.
     */
    private var isInitializing = true

    /**
     * Registering ll_share and ll_like here is what makes setOnItemChildClickListener fire for
     * those views; any other child view falls back to the item click.
     */
    private val mAdapter: CDKSAdapter by lazy {
        CDKSAdapter().apply {
            // 添加要监听点击的子View ID
            addChildClickViewIds(R.id.ll_share, R.id.ll_like)
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        // Views are set up before observers, so the refresh listeners and adapter exist before any
        // LiveData value is delivered.
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when no rows are held, so coming back to a loaded list keeps its rows and
        // scroll; an empty result stays empty, so each resume tries again.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        // 设置状态筛选
        mBinding.rgPublishStatus.apply {
            visibility = View.VISIBLE
            setOnCheckedChangeListener { _, checkedId ->
                if (isInitializing) return@setOnCheckedChangeListener
                // An unknown id keeps the current status, but the refresh below still runs.
                currentStatus = when (checkedId) {
                    R.id.rb_publish_up -> "open"
                    R.id.rb_publish_down -> "close"
                    else -> currentStatus
                }
                mBinding.refreshLayout.autoRefresh()
            }
            // These checks happen while isInitializing is true, so the listener returns early; the
            // first load comes from onResume instead.
            mBinding.rbPublishUp.isChecked = true
            mBinding.rbPublishDown.isChecked = false
        }
        // 标记初始化完成，避免初始设置无意义触发监听
        isInitializing = false

        // 设置 RefreshLayout
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // A pull refresh asks for the list from the start and replaces the rows; load-more
            // appends the next page.
            setOnRefreshListener {
                loadData(isRefresh = true)
            }
            setOnLoadMoreListener {
                loadData(isRefresh = false)
            }
        }

        // 设置 RecyclerView
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // 设置 Item 点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.getItem(position) as? ContentInfo)?.let { item ->
                item.id?.let { contentId ->
                    ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                        .withInt("contentId", contentId)
                        .withInt("type", 2)
                        .navigation(requireContext())
                }
            }
        }

        // 设置 Item 子View点击事件
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) as? ContentInfo ?: return@setOnItemChildClickListener
            // Rows without an id ignore share and like taps, since both later requests need the
            // id.
            val contentId = item.id ?: return@setOnItemChildClickListener

            when (view.id) {
                R.id.ll_share -> {
                    onShareClick(item)
                }
                R.id.ll_like -> {
                    // 记录操作并调用接口
                    pendingLikeContentId = contentId
                    // The pending id is stored before the request so the like observer can match
                    // the result to this row.
                    mViewModel.likeSet(contentId)
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        this.isRefreshing = isRefresh
        // The type is always "news"; only the status and the refresh flag vary between calls.
        mViewModel.getContentList(
            isRefresh = isRefresh,
            type = "news",
            status = currentStatus
        )
    }

    private fun setupObservers() {
        // 内容列表
        mViewModel.contentListLiveData.observe(viewLifecycleOwner) { list ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (list.isNullOrEmpty()) {
                    // A null or empty refresh result clears every row and shows the empty view.
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // An empty load-more page leaves the existing rows unchanged.
                if (!list.isNullOrEmpty()) {
                    mAdapter.addData(list)
                }
            }
        }

        // 是否有更多数据
        mViewModel.hasMoreContentListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // After a refresh, load-more is only disabled; after a load-more, the no-more-data
            // footer is also shown.
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // 点赞回调
        mViewModel.likeSetLiveData.observe(viewLifecycleOwner) { success ->
            val contentId = pendingLikeContentId
            // Cleared before checking success, so a failed like also frees the slot.
            pendingLikeContentId = null
            if (success && contentId != null) {
                // On success the row's like state is toggled locally instead of being read back
                // from the server.
                updateLikeState(contentId)
            }
        }

        // 转发回调：更新转发量
        mViewModel.contentForwardLiveData.observe(viewLifecycleOwner) { success ->
            val contentId = pendingForwardContentId
            // Cleared before checking success, so a failed forward also frees the slot.
            pendingForwardContentId = null
            if (success && contentId != null) {
                updateForwardCount(contentId)
            }
        }

        // 错误消息
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) { errMsgBean ->
            errMsgBean?.let {
                val errMsg = it.errMsg
                if (errMsg != null) {
                    DMG.show(errMsg)
                }
            }
            // 停止刷新
            if (isRefreshing) {
                // Runs even when the message is null: it ends the active refresh or load-more as
                // failed, chosen by isRefreshing.
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun onShareClick(item: ContentInfo) {
        // Items without share_url open no dialog at all.
        val shareInfo = item.share_url ?: return

        // 使用 ShareDialog 弹出分享选择框
        val dialog = ShareDialog(requireContext())
        // Runs each time a share entry is picked; the helper is fetched per pick.
        dialog.iShareDialogItemClickBlock = { shareEntry ->
            val wechatHelper = WechatShareHelper.getInstance(requireContext())

            // 根据点击的分享类型选择分享场景
            val shareScene = when (shareEntry?.shareType) {
                // WECHAT maps to SESSION and WECHAT_FRIEND to TIMELINE; null or any other type
                // also maps to SESSION.
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }

            // 解析图片URL
            val imageUrl = TextParseUtil.getImageUrl(shareInfo.webpageUrl)
            val thumbImageUrl = TextParseUtil.getImageUrl(shareInfo.thumbPath)

            // 使用当前Activity分享
            if (context is Activity && !thumbImageUrl.isNullOrEmpty()) {
                // This branch runs only when context is an Activity and a thumbnail URL exists;
                // otherwise shareWebpage below is used with no thumbnail bitmap.
                wechatHelper.shareWebpageWithThumbUrl(
                    activity = requireActivity(),
                    title = shareInfo.title,
                    description = shareInfo.description,
                    webpageUrl = imageUrl,
                    thumbImageUrl = thumbImageUrl,
                    scene = shareScene,
                    callback = object : WechatShareHelper.WechatShareCallback {
                        override fun onSuccess() {
                            // 分享成功，记录并调用接口
                            item.id?.let { contentId ->
                                pendingForwardContentId = contentId
                                // A successful share records the pending id and reports the
                                // forward; the forward observer then increments this row's count.
                                mViewModel.contentForward(contentId)
                            }
                        }

                        // A failed share reports nothing, so the forward count is left unchanged.
                        override fun onError(errorMsg: String) {
                        }
                    }
                )
            } else {
                // 默认分享（不带缩略图）
                wechatHelper.shareWebpage(
                    title = shareInfo.title,
                    description = shareInfo.description,
                    webpageUrl = imageUrl,
                    thumbBitmap = null,
                    scene = shareScene,
                    callback = object : WechatShareHelper.WechatShareCallback {
                        override fun onSuccess() {
                            item.id?.let { contentId ->
                                pendingForwardContentId = contentId
                                mViewModel.contentForward(contentId)
                            }
                        }

                        override fun onError(errorMsg: String) {
                        }
                    }
                )
            }
        }
        // Nothing is shared until the user picks an entry in the dialog.
        dialog.show()
    }

    /**
     * 更新点赞状态
     */
    private fun updateLikeState(contentId: Int) {
        val list = mAdapter.data
        // If the row is gone, for example after a refresh or a status switch, the result is
        // dropped.
        val position = list.indexOfFirst { it.id == contentId }
        if (position < 0) return

        val item = list[position]
        // Only "yes" turns into "no"; null, "no" or any other value turns into "yes". Example:
        // isLike "yes" with likeNum 5 becomes "no" and 4; isLike null with likeNum 3 becomes "yes"
        // and 4; isLike "yes" with likeNum null becomes "no" and 0, because max clamps at zero.
        val newIsLike = if (item.isLike == "yes") "no" else "yes"
        val currentLikeNum = item.likeNum ?: 0
        val newLikeNum = if (newIsLike == "yes") {
            currentLikeNum + 1
        } else {
            max(0, currentLikeNum - 1)
        }

        // 创建新的 ContentInfo 对象更新数据
        val updatedItem = item.copy(
            isLike = newIsLike,
            likeNum = newLikeNum
        )
        // The copy replaces the entry in the adapter's own list, and notifyItemChanged rebinds
        // that single row through convert.
        list[position] = updatedItem
        mAdapter.notifyItemChanged(position)
    }

    /**
     * 更新转发量
     */
    private fun updateForwardCount(contentId: Int) {
        val list = mAdapter.data
        val position = list.indexOfFirst { it.id == contentId }
        if (position < 0) return

        val item = list[position]
        // A null forward count is treated as 0, so the first successful forward shows 1.
        val currentForwardNum = item.forwardNum ?: 0
        val newForwardNum = currentForwardNum + 1

        // 创建新的 ContentInfo 对象更新数据
        val updatedItem = item.copy(
            forwardNum = newForwardNum
        )
        list[position] = updatedItem
        mAdapter.notifyItemChanged(position)
    }

    /**
     * CDKS Adapter
     */
    inner class CDKSAdapter : BaseQuickAdapter<ContentInfo, BaseViewHolder>(
        R.layout.item_user_public_cdks
    ) {
        /**
         * Binds one row; every optional view is set on both branches, so a recycled holder never
         * keeps the previous row's tag, image or like icon.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            // 设置头像
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.itemView.findViewById<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )

            // 设置用户名
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")

            // 设置标签（支持使用特殊UserLabelView）
            val labelView = holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)
            // The label view may be absent from the layout, so the call is skipped then; a null
            // label list is passed as empty.
            labelView?.setLabelData(item.issuer?.label ?: emptyList())

            // 设置内容（优先使用 name，为空则使用 details）
            holder.setText(R.id.tv_content, item.name ?: item.details ?: "")

            // 设置标签（使用 medicine_name）
            val medicineName = item.medicineName?.trim()
            // The name is trimmed first, so a whitespace-only medicine name hides the tag.
            if (!medicineName.isNullOrEmpty()) {
                holder.setText(R.id.tv_tag, medicineName)
                holder.setVisible(R.id.tv_tag, true)
            } else {
                holder.setVisible(R.id.tv_tag, false)
            }

            // 设置日期（相对时间）
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))

            // 设置图片（前三张均无地址时隐藏）
            val imageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)
            // Only the first three images are checked. Example: a single image whose url is ""
            // hides the view, while any non-empty url among the three shows it and passes the
            // whole item to setContentInfo.
            val url1 = item.images?.getOrNull(0)?.url
            val url2 = item.images?.getOrNull(1)?.url
            val url3 = item.images?.getOrNull(2)?.url
            if (url1.isNullOrEmpty() && url2.isNullOrEmpty() && url3.isNullOrEmpty()) {
                imageView?.visibility = View.GONE
            } else {
                imageView?.visibility = View.VISIBLE
                imageView?.setContentInfo(item)
            }

            // 设置转发、评论、点赞
            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            // Counts go through formatInteractionText with their label, so null counts are left
            // for that helper to format.
            holder.setText(R.id.tv_like, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))

            // 根据点赞状态切换点赞图标：yes为已点赞，其余为未点赞
            holder.setImageResource(
                R.id.iv_like,
                if (item.isLike == "yes") R.mipmap.ic_news_has_zan else R.mipmap.ic_news_zan
            )
        }
    }
}
