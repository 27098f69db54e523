/*
 * Shows a paged, pull-to-refresh list of "goods" content items, where the source depends on the
 * hosting activity: the user's collections, or the content list of a given user. onAttach picks
 * the mode, and loadData turns refresh and load-more gestures into UserCollectionViewModel
 * requests. The LiveData observers fill the adapter and close the refresh layout's indicators,
 * using the shared isRefreshing flag to tell a refresh from a load-more. Like and share taps first
 * store a pending content id and then call the view model. The result observers take that id back
 * and patch the matching row in place with copy and notifyItemChanged.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsHwjsBinding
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
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserCollectionsHWJS :
    Hilt_FragmentUserCollectionsHWJS<UserCollectionViewModel, FragmentUserCollectionsHwjsBinding>(
        R.layout.fragment_user_collections_hwjs, 0, false
    ) {
    companion object {
        const val TAG = "FragmentUserCollectionsHWJS"
        fun newInstance(position: Int) = FragmentUserCollectionsHWJS()
    }

    /**
     * Set only in onAttach from the host activity's class. Any other host keeps 1, so the fragment
     * then behaves as a collections list.
     */
    private var type = 1 // 1收藏列表, 2我的列表, 3他的列表
    /**
     * Replaced only when hosted by ActivityHomePageForYS. It is passed as the owner filter in mode
     * 3 requests.
     */
    var userId = 1
    /**
     * Id of the item whose like request is in flight. Only one is tracked, so a second tap before
     * the result arrives overwrites it, and the result is applied to the last tapped item.
     */
    private var pendingLikeContentId: Int? = null
    /**
     * Set from the share success callbacks and consumed by the contentForwardLiveData observer, in
     * the same way as pendingLikeContentId.
     */
    var pendingForwardContentId: Int? = null
    /**
     * Written by loadData before each request and read by every list, hasMore and error observer.
     * A single flag means the most recently started request decides how the next emission is
     * handled.
     */
    private var isRefreshing = false
    /**
     * Lazy, so one adapter is kept for the fragment's life. The child click ids must be registered
     * here, or setOnItemChildClickListener never receives taps on those three views.
     */
    private val mAdapter: HWJSAdapter by lazy {
        HWJSAdapter().apply {
            addChildClickViewIds(R.id.bt_view_phone, R.id.ll_share, R.id.ll_like)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that matches none of these classes leaves type and userId at their defaults.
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

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Auto-refresh only when nothing is loaded. The first resume then triggers the initial
        // load through the refresh listener, and coming back later keeps the rows already shown.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Both gestures go through loadData; only the boolean tells them apart.
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as? ContentInfo ?: return@setOnItemClickListener
            item.id?.let { id ->
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS")
                    .withInt("contentId", id)
                    .navigation(requireContext())
            }
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) as? ContentInfo ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.bt_view_phone -> {
                    item.phone?.let { onViewPhoneClick(it) }
                }

                R.id.ll_like -> {
                    // The id is stored before likeSet is called, so the likeSetLiveData observer
                    // knows which row to flip.
                    val id = item.id ?: return@setOnItemChildClickListener
                    pendingLikeContentId = id
                    mViewModel.likeSet(id)
                }

                R.id.ll_share -> {
                    onShareClick(item)
                }
            }
        }
    }

    private fun onViewPhoneClick(phone: String) {
        // An empty number shows neither the call dialog nor the VIP prompt.
        if (phone.isEmpty()) return
        // VIP status is checked again at tap time. Non-VIP users get a dialog whose confirm button
        // routes to the VIP screen and whose cancel button does nothing.
        if (mViewModel.userManager.isUserVip()) {
            CallPhoneUtils.showConfirmDialogAndCall(requireContext(), phone)
        } else {
            DialogHelper.showNomalDialog(
                requireContext(),
                "提示",
                "查看完整电话号码需要开通VIP会员，是否前往开通？",
                "去开通",
                "取消",
                { _, _ ->
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_USER_VIP")
                        .navigation(requireContext())
                },
                { _, _ -> }
            )
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Modes 1 and 3 send requests. Any other type sends none and only closes the indicator
        // that was started, so the spinner does not stay open.
        when (type) {
            1 -> {
                // The flag must be set before the request, because the observers read it when the
                // result arrives.
                isRefreshing = isRefresh
                mViewModel.getCollectList(isRefresh, "goods", "mine")
            }

            3 -> {
                isRefreshing = isRefresh
                mViewModel.getContentList(isRefresh, "goods", "", userId)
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
        // Collected items: a refresh replaces the rows, or shows the "no collections" empty view
        // when the page is empty. A load-more appends only a non-empty page.
        mViewModel.collectListLiveData.observe(this) { list ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (list.isNullOrEmpty()) {
                    // Passing null clears the adapter, so stale rows are not shown beside the
                    // empty view.
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无收藏"))
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!list.isNullOrEmpty()) {
                    mAdapter.addData(list)
                }
            }
        }
        // Load-more is turned off when the server reports no further pages. The "no more data"
        // footer is shown only after a load-more, so a refresh that returns the last page just
        // disables the gesture.
        mViewModel.hasMoreCollectListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // One error stream serves both list modes. It shows the message if there is one, then ends
        // whichever indicator is active with a failed state.
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { msg ->
                DMG.show(msg)
            }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        // Unlike the collection observer, both branches hand the whole emitted list to setList.
        // The rows after a load-more are exactly what the view model emitted, and an empty
        // load-more page leaves the rows unchanged.
        mViewModel.contentListLiveData.observe(this) { list ->
            if (isRefreshing) {
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(mutableListOf())
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
                } else {
                    mAdapter.setList(list.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                if (list.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(list.toMutableList())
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

        // The pending id is cleared even when the request fails, so a stale id cannot be applied
        // to a later result.
        mViewModel.likeSetLiveData.observe(this) { success ->
            val contentId = pendingLikeContentId
            pendingLikeContentId = null
            if (success && contentId != null) {
                updateLikeState(contentId)
            }
        }
        // Forward results follow the same take-and-clear pattern as likes. Only success with a
        // known id bumps the count.
        mViewModel.contentForwardLiveData.observe(this) { success ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (success && contentId != null) {
                updateForwardCount(contentId)
            }
        }
    }

    private fun onShareClick(item: ContentInfo) {
        // Items without share_url open no dialog at all.
        val shareUrl = item.share_url ?: return
        val shareDialog = ShareDialog(requireContext())
        shareDialog.iShareDialogItemClickBlock = { shareEntry ->
            val wechatHelper = WechatShareHelper.getInstance(requireContext())
            val shareScene = when (shareEntry?.shareType) {
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }

            val shareImageUrl = TextParseUtil.getImageUrl(shareUrl.webpageUrl)
            val shareThumbUrl = TextParseUtil.getImageUrl(shareUrl.thumbPath)
            if (context is Activity && !shareThumbUrl.isNullOrEmpty()) {
                wechatHelper.shareWebpageWithThumbUrl(
                    requireActivity(),
                    shareUrl.title,
                    shareUrl.description,
                    shareImageUrl,
                    shareThumbUrl,
                    shareScene,
                    object : WechatShareHelper.WechatShareCallback {
                        // The forward count is requested only after the share helper reports
                        // success. Errors are ignored and leave the count unchanged.
                        override fun onSuccess() {
                            val contentId = item.id ?: return
                            pendingForwardContentId = contentId
                            mViewModel.contentForward(contentId)
                        }

                        override fun onError(errorMsg: String) {
                        }
                    }
                )
            } else {
                wechatHelper.shareWebpage(
                    shareUrl.title,
                    shareUrl.description,
                    shareImageUrl,
                    null,
                    shareScene,
                    object : WechatShareHelper.WechatShareCallback {
                        override fun onSuccess() {
                            val contentId = item.id ?: return
                            pendingForwardContentId = contentId
                            mViewModel.contentForward(contentId)
                        }

                        override fun onError(errorMsg: String) {
                        }
                    }
                )
            }
        }
        shareDialog.show()
    }

    private fun updateLikeState(contentId: Int) {
        // The row is found by content id, not by the clicked position, because the list may have
        // been refreshed or extended while the request was in flight. If the item is gone, nothing
        // changes.
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        // For example, isLike "no" with likeNum null becomes "yes" with 1. isLike "yes" with
        // likeNum 0 becomes "no" with max(0, -1) = 0, so the count never goes negative.
        val nextLike = if (item.isLike == "yes") "no" else "yes"
        val nextLikeNum = (item.likeNum ?: 0).let { count ->
            if (nextLike == "yes") count + 1 else max(0, count - 1)
        }
        // The list entry is replaced with a copy instead of being mutated. Only that row is
        // rebound, so scroll position and other rows stay as they are.
        mAdapter.data[index] = item.copy(isLike = nextLike, likeNum = nextLikeNum)
        mAdapter.notifyItemChanged(index)
    }

    private fun updateForwardCount(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        // A null forward count counts as 0, so the first successful share shows 1.
        val nextForwardNum = (item.forwardNum ?: 0) + 1
        mAdapter.data[index] = item.copy(forwardNum = nextForwardNum)
        mAdapter.notifyItemChanged(index)
    }

    // Adapter
    inner class HWJSAdapter :
        BaseQuickAdapter<ContentInfo, BaseViewHolder>(
            R.layout.item_user_collections_hwjs
        ) {

        /**
         * Binds every field on each call, because holders are recycled and any view left unset
         * would keep the previous row's values.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.itemView.findViewById<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            val name = item.issuer?.name ?: ""
            holder.setText(R.id.tv_user_name, name)
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))

            //标签
            val userLabelView = holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)
            userLabelView?.setLabelData(item.issuer?.label ?: emptyList())

            // Falls back from name to details, then to an empty string.
            val title = item.name ?: item.details ?: ""
            holder.setText(R.id.tv_content, title)
            val price = item.price
            holder.setText(R.id.tv_price, "价格:" + (price ?: "--"))
            val location = item.regionName
            holder.setText(R.id.tv_location, "所在地:" + (location ?: "--"))

            val shapeButton = holder.getView<ShapeButton>(R.id.bt_view_phone)
            // The button's text and stroke colours are reset to their defaults first. Only the VIP
            // branch below overrides them, so a recycled VIP-styled button does not carry its
            // colours into other rows.
            holder.setTextColor(
                R.id.bt_view_phone,
                ContextCompat.getColor(context, R.color.public_c_text_title1)
            )
            shapeButton.shapeDrawableBuilder.setStrokeColor(
                ContextCompat.getColor(context, R.color.public_c_text15)
            ).intoBackground()

            //电话
            var phoneText = ""
            // VIP users see the full number and a call label. Others see the masked number from
            // hidePhoneNumber. Rows without a phone get an empty phone line but still show the
            // view-phone label.
            if (!item.phone.isNullOrEmpty()) {
                phoneText = item.phone!!
                val isVip = mViewModel.userManager.isUserVip()
                if (isVip) {
                    holder.setText(R.id.bt_view_phone, "拨打电话")
                    holder.setTextColor(
                        R.id.bt_view_phone,
                        ContextCompat.getColor(context, R.color.public_c_text14)
                    )
                    shapeButton.shapeDrawableBuilder.setStrokeColor(
                        ContextCompat.getColor(context, R.color.public_c_text14)
                    ).intoBackground()
                } else {
                    holder.setText(R.id.bt_view_phone, "查看电话")
                    phoneText = TextParseUtil.hidePhoneNumber(item.phone)
                }
                // The prefix is added only when a number exists, so rows without a phone show an
                // empty line rather than a bare label.
                phoneText = "联系电话: $phoneText"
            } else {
                holder.setText(R.id.bt_view_phone, "查看电话")
            }
            holder.setText(R.id.tv_phone, phoneText)


            // 图片
            val imageUrls = item.images
            val imgUrl1 = imageUrls?.getOrNull(0)?.url
            val imgUrl2 = imageUrls?.getOrNull(1)?.url
            val imgUrl3 = imageUrls?.getOrNull(2)?.url

            val imageViewV1 =
                holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)
            // Only the first three image URLs decide visibility. If all three are null or empty
            // the image block is hidden; otherwise the whole item is passed to the image widget.
            if (imgUrl1.isNullOrEmpty() && imgUrl2.isNullOrEmpty() && imgUrl3.isNullOrEmpty()) {
                imageViewV1?.visibility = View.GONE
            } else {
                imageViewV1?.visibility = View.VISIBLE
                imageViewV1?.setContentInfo(item)
            }

            // 互动统计
            holder.setText(
                R.id.tv_share,
                TextParseUtil.formatInteractionText(item.forwardNum, "转发")
            )
            holder.setText(
                R.id.tv_comment,
                TextParseUtil.formatInteractionText(item.commentNum, "评论")
            )
            holder.setText(R.id.tv_like, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))
            // The filled like icon is shown only for the exact value "yes"; any other value,
            // including null, shows the empty icon.
            holder.setImageResource(
                R.id.iv_like,
                if (item.isLike == "yes") R.mipmap.ic_news_has_zan else R.mipmap.ic_news_zan
            )

            // 状态标签
            val isTop = item.topStatus?.equals("open", ignoreCase = true) == true
            val isHot = item.hotStatus?.equals("open", ignoreCase = true) == true
            val isUrgent = item.urgentStatus?.equals("open", ignoreCase = true) == true
            holder.getView<View>(R.id.ivTopStatus).visibility = if (isTop) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility = if (isHot) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility = if (isUrgent) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.llStatus).visibility =
                if (isTop || isHot || isUrgent) View.VISIBLE else View.GONE
        }

        private fun formatDate(timestamp: Long): String {
            if (timestamp <= 0) return "--"
            return try {
                SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date(timestamp * 1000))
            } catch (e: Exception) {
                "--"
            }
        }
    }
}
