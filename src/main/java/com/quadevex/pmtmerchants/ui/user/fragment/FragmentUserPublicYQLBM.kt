/*
 * Shows a paged list of content items of type "help", filtered by an open/close status toggle,
 * with pull-to-refresh, load-more, like and share actions backed by UserPublicViewModel. The
 * toggle, refresh and load-more gestures all call loadData, which records whether the request is a
 * refresh and asks the view model for a page. Observers on the view model's LiveData then replace
 * or append the adapter data and close the refresh layout. Like and share store the item id in a
 * pending field before calling the view model, and the matching result observer takes that id to
 * patch that single row in place.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.app.Activity
import android.graphics.Bitmap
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
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.ext.getScreenWidth
import dagger.hilt.android.AndroidEntryPoint

/**
 * 【他人的】用户公开的/供求类别码数据页面
 *
 * 供求类别码数据列表
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserPublicYQLBM :
    Hilt_FragmentUserPublicYQLBM<UserPublicViewModel, FragmentUserCollectionsYqlbmBinding>(R.layout.fragment_user_collections_yqlbm, 0, false) {
    companion object {
        const val TAG = "FragmentUserPublicYQLBM"

        /**
         * 创建实例
         *
         * @return FragmentUserPublicYQLBM
         */
        fun newInstance(): FragmentUserPublicYQLBM {
            return FragmentUserPublicYQLBM()
        }
    }

    // 数据相关
    private val mAdapter: YQLBMAdapter by lazy {
        YQLBMAdapter().apply {
            // Registering these ids is what makes the child-click listener in setUpViews receive
            // taps on the share and like areas.
            addChildClickViewIds(R.id.ll_share, R.id.ll_like)
        }
    }

    // 状态标志
    private var isRefreshing = false
    /**
     * Single slot holding the id of a successful share until contentForwardLiveData answers; a
     * second share before that answer overwrites it.
     */
    internal var pendingForwardContentId: Int? = null

    /**
     * Set just before likeSet and cleared by the likeSetLiveData observer, so the result can be
     * matched to a row.
     */
    private var pendingLikeContentId: Int? = null

    // 发布状态：open-上架，close-下架
    private var currentStatus: String = "open"

    // 是否正在初始化
    private var isInitializing = true

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        // Views and listeners are set up before the observers; nothing is loaded here, because the
        // first load comes from onResume.
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // 检查适配器是否有数据，如果没有则自动刷新
        if (mAdapter.data.isEmpty()) {
            // autoRefresh fires the refresh listener, so this leads to loadData(true); an empty
            // first page also triggers another request on every later resume.
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 设置视图
     */
    private fun setUpViews() {
        // 显示状态标签栏
        mBinding.rgPublishStatus.visibility = View.VISIBLE

        // 设置单选按钮监听器
        mBinding.rgPublishStatus.setOnCheckedChangeListener { _, checkedId ->
            if (isInitializing) return@setOnCheckedChangeListener

            // An unknown checked id keeps the previous status, which still leads to a refresh.
            currentStatus = when (checkedId) {
                R.id.rb_publish_up -> "open"  // 上架
                R.id.rb_publish_down -> "close"  // 下架
                else -> currentStatus
            }
            // 切换状态后重新加载数据
            mBinding.refreshLayout.autoRefresh()
        }

        // 设置初始选中状态为上架
        mBinding.rbPublishUp.isChecked = true
        // Checking the button fires the listener above, and the isInitializing guard stops that
        // from starting a refresh during setup.
        mBinding.rbPublishDown.isChecked = false

        // 标记初始化完成
        isInitializing = false

        // 设置 SmartRefreshLayout
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)  // 启用下拉刷新
            setEnableLoadMore(true)  // 启用上拉加载

            setOnRefreshListener {
                // Refresh asks for the first page again and load-more asks for the next one;
                // isRefreshing is set from this flag.
                loadData(true)
            }

            setOnLoadMoreListener {
                loadData(false)
            }
        }

        // 设置 RecyclerView
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // 设置列表项点击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val contentInfo = mAdapter.getItem(position) as? ContentInfo
            // Rows with a null id are not clickable; the id is passed to the detail page as an Int
            // extra named contentId.
            contentInfo?.id?.let { contentId ->
                // 跳转到内容详情页
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                    .withInt("contentId", contentId)
                    .navigation(requireContext())
            }
        }

        // 设置子项点击事件：分享、点赞
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val contentInfo = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // Rows without an id ignore both share and like.
            val contentId = contentInfo.id ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.ll_share -> {
                    onShareClick(contentInfo)
                }

                R.id.ll_like -> {
                    pendingLikeContentId = contentId
                    mViewModel.likeSet(contentId)
                }
            }
        }
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否刷新
     */
    private fun loadData(isRefresh: Boolean) {
        // Every observer reads this flag to decide between replacing and appending data, and which
        // finish call to make.
        isRefreshing = isRefresh
        // 获取供求信息列表，根据当前状态筛选（open-上架，close-下架）
        mViewModel.getContentList(
            isRefresh = isRefresh,
            type = "help",
            status = currentStatus
        )
    }

    /**
     * 设置观察者
     */
    private fun setupObservers() {
        // 监听内容列表数据
        mViewModel.contentListLiveData.observe(viewLifecycleOwner) { data ->
            if (isRefreshing) {
                // 下拉刷新
                mBinding.refreshLayout.finishRefresh()

                // A refresh with a null or empty result clears the list and shows the empty view.
                if (data.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
                } else {
                    mAdapter.setList(data)
                }
            } else {
                // 上拉加载
                mBinding.refreshLayout.finishLoadMore()
                // An empty load-more page only ends the loading footer and leaves the rows
                // unchanged.
                if (!data.isNullOrEmpty()) {
                    mAdapter.addData(data)
                }
            }
        }

        // 监听是否还有更多数据
        mViewModel.hasMoreContentListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // The no-more-data footer is shown only after a load-more, not after a refresh.
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // 监听点赞结果
        mViewModel.likeSetLiveData.observe(viewLifecycleOwner) { success ->
            val contentId = pendingLikeContentId
            // The pending id is cleared whether or not the like succeeded, so a failed like needs
            // a new tap to try again.
            pendingLikeContentId = null
            if (success && contentId != null) {
                updateLikeState(contentId)
            }
        }

        // 监听转发统计
        mViewModel.contentForwardLiveData.observe(viewLifecycleOwner) { success ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (success && contentId != null) {
                // The count is raised locally instead of reloading the page.
                updateForwardCount(contentId)
            }
        }

        // 监听错误信息
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            it?.errMsg?.let { errMsg ->
                DMG.show(errMsg)
            }
            // On error, the pending gesture is closed with a failed state, using isRefreshing to
            // choose which one.
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * 分享点击事件（步骤：显示分享弹窗、选择微信分享平台、分享供求数据到微信）
     */
    private fun onShareClick(item: ContentInfo) {
        // Items without share_url do nothing on a share tap.
        val shareUrl = item.share_url ?: return

        ShareDialog(requireContext()).apply {
            iShareDialogItemClickBlock = { entry ->
                val wehcatShareHelper = WechatShareHelper.getInstance(requireContext())
                val scenario = when (entry?.shareType) {
                    // WECHAT goes to SESSION and WECHAT_FRIEND goes to TIMELINE; a null entry or
                    // any other type falls back to SESSION.
                    ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                    ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                    else -> {
                        WechatShareHelper.ShareScene.SESSION
                    }
                }

                val webpageUrl = TextParseUtil.getImageUrl(shareUrl.webpageUrl)
                val thumbUrl = TextParseUtil.getImageUrl(shareUrl.thumbPath)

                fun shareContent(thumbData: Bitmap?) {
                    // Used only when there is no thumbnail URL or the context is not an Activity,
                    // and then it shares with a null thumbnail.
                    wehcatShareHelper.shareWebpage(shareUrl.title, shareUrl.description, webpageUrl, thumbData, scenario,
                        object : WechatShareHelper.WechatShareCallback {
                            // Only a successful share records a forward; onError does nothing, so
                            // the pending id is left as it was.
                            override fun onSuccess() {
                                item.id?.let { contentId ->
                                    pendingForwardContentId = contentId
                                    mViewModel.contentForward(contentId)
                                }
                            }

                            override fun onError(errorMsg: String) {
                            }
                        })
                }

                if (this@FragmentUserPublicYQLBM.context is Activity && !thumbUrl.isNullOrEmpty()) {
                    // This path passes the thumbnail URL to the helper rather than a bitmap.
                    wehcatShareHelper.shareWebpageWithThumbUrl(requireActivity(), shareUrl.title, shareUrl.description, webpageUrl, thumbUrl, scenario, object : WechatShareHelper.WechatShareCallback {
                        override fun onSuccess() {
                            item.id?.let { contentId ->
                                pendingForwardContentId = contentId
                                mViewModel.contentForward(contentId)
                            }
                        }

                        override fun onError(errorMsg: String) {
                        }
                    })
                } else {
                    shareContent(null)
                }
            }
            show()
        }
    }

    /**
     * Toggles the like locally. For example, isLike "yes" with likeNum 5 becomes "no" and 4, and
     * "no" with a null count becomes "yes" and 1. Unliking at 0 stays at 0.
     */
    private fun updateLikeState(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        // The item may have left the list, for example after a status switch, in which case
        // nothing is changed.
        if (index < 0) return
        val oldItem = mAdapter.data[index]
        val newIsLike = if (oldItem.isLike == "yes") "no" else "yes"
        val currentLikeNum = oldItem.likeNum ?: 0
        val newLikeNum = if (newIsLike == "yes") currentLikeNum + 1 else maxOf(0, currentLikeNum - 1)
        // A copy with the changed fields replaces the list entry, and notifyItemChanged rebinds
        // only that row.
        val newItem = oldItem.copy(isLike = newIsLike, likeNum = newLikeNum)
        mAdapter.data[index] = newItem
        mAdapter.notifyItemChanged(index)
    }

    private fun updateForwardCount(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val oldItem = mAdapter.data[index]
        // A null forward count counts as 0, so the first forward shows 1.
        val newForwardNum = (oldItem.forwardNum ?: 0) + 1
        val newItem = oldItem.copy(forwardNum = newForwardNum)
        mAdapter.data[index] = newItem
        mAdapter.notifyItemChanged(index)
    }

    /**
     * 供求数据列表适配器
     */
    inner class YQLBMAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_yqlbm) {

        private val imageSize: Int by lazy {
            (getScreenWidth(context) - getDp(24) - getDp(10)) / 3
        }

        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            // 头像（加载并展示）
            val publisher = item.issuer
            // Falls back to the default header image resource.
            AppImageLoader.getInstance().displayImage(TextParseUtil.getImageUrl(publisher?.avatar), holder.itemView.findViewById<ImageView>(R.id.iv_header), R.mipmap.ic_header_default)
            // 用户昵称、时间信息
            holder.setText(R.id.tv_user_name, publisher?.name ?: "")
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))
            // 用户标签
            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.setLabelData(publisher?.label ?: emptyList())
            // 标题
            holder.setText(R.id.tv_title, item.name ?: "")
            // 图片区域
            val imageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)
            val image1Url = item.images?.getOrNull(0)?.url
            val image2Url = item.images?.getOrNull(1)?.url
            val image3Url = item.images?.getOrNull(2)?.url
            // Only the first three images are checked; the image block is hidden when all three
            // URLs are null or empty.
            if (image1Url.isNullOrEmpty() && image2Url.isNullOrEmpty() && image3Url.isNullOrEmpty()) {
                imageView?.visibility = View.GONE
            } else {
                imageView?.visibility = View.VISIBLE
                imageView?.setContentInfo(item)
            }
            // 统计数量、状态标签
            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            holder.setText(R.id.tv_zan, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))
            // Only the exact value "yes" shows the liked icon, and any other value or null shows
            // the unliked one.
            if (item.isLike == "yes") {
                holder.setImageResource(R.id.iv_like, R.mipmap.ic_news_has_zan)
            } else {
                holder.setImageResource(R.id.iv_like, R.mipmap.ic_news_zan)
            }
            // 置顶状态
            val isTop = item.topStatus?.equals("open", ignoreCase = true) == true
            // 热门状态
            val isHot = item.hotStatus?.equals("open", ignoreCase = true) == true
            // 加急状态
            val isUrgent = item.urgentStatus?.equals("open", ignoreCase = true) == true
            // 更新状态展示
            holder.getView<View>(R.id.ivTopStatus).visibility = if (isTop) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility = if (isHot) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility = if (isUrgent) View.VISIBLE else View.GONE
            // Each flag is true only for a non-null value equal to "open" ignoring case, and the
            // container is hidden when none of the three is set.
            holder.getView<View>(R.id.llStatus).visibility = if (isTop || isHot || isUrgent) View.VISIBLE else View.GONE
        }

    }
}
