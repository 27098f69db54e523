/*
 * Shows a paged list of the user's own "goods" posts, filtered by an open or close status, with
 * pull-to-refresh and load-more. Both gestures call UserPublicViewModel.getContentList, and
 * LiveData observers feed the results back into the adapter. The isRefreshing flag set by loadData
 * tells the shared list and error observers whether to replace or append rows and which indicator
 * to finish. Like and share actions store the target content id in a pending field before calling
 * the view model; the matching result observer reads and clears that id, then patches one row
 * locally with a copied item. The inner adapter binds each ContentInfo row, including a phone
 * button whose text and colors depend on the user's VIP state.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.app.Activity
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
import com.quadevex.pmtmerchants.databinding.FragmentUserPublicHwjsBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserPublicViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

/**
 * 发布管理 - 货物及市场
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserPublicHWJS : Hilt_FragmentUserPublicHWJS<UserPublicViewModel, FragmentUserPublicHwjsBinding>(R.layout.fragment_user_public_hwjs, 0, false) {

    /**
     * Registering these child ids is what makes the item child click listener fire for the share,
     * like and phone views; other child views only trigger the whole-row click.
     */
    private val mAdapter: HWJSAdapter by lazy {
        HWJSAdapter().apply {
            addChildClickViewIds(R.id.ll_share, R.id.ll_like, R.id.bt_view_phone)
        }
    }
    /**
     * Holds the mode of the latest loadData call, not of the response being handled, so if a
     * refresh and a load-more overlap, both responses are treated with the mode of the later
     * request.
     */
    private var isRefreshing = false
    /**
     * Holds a single id, so a second successful share before the first forward result arrives
     * overwrites it and the count goes to the second item.
     */
    private var pendingForwardContentId: Int? = null
    /**
     * Same single-slot rule as the forward id: tapping like on two rows quickly makes the first
     * result toggle the second row.
     */
    private var pendingLikeContentId: Int? = null
    /**
     * Passed as the status argument of getContentList; "open" matches the up button, which is
     * checked by default.
     */
    private var currentStatus = "open" // 当前选中的状态
    /**
     * Checking the default radio button below fires the change listener, and this flag keeps that
     * first change from starting a refresh.
     */
    private var isInitializing = true // 添加标志位，避免初始化时触发监听器

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    /**
     * autoRefresh goes through the refresh listener to loadData(true), so the first visit loads
     * page one while a return with rows already shown keeps the list and its position.
     */
    override fun onResume() {
        super.onResume()
        // 列表为空时触发刷新
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        // 显示单选按钮组
        mBinding.rgPublishStatus.visibility = View.VISIBLE
        
        // 设置单选按钮点击事件
        mBinding.rgPublishStatus.setOnCheckedChangeListener { _, checkedId ->
            // 如果还在初始化阶段，直接返回，不触发刷新
            if (isInitializing) {
                // Without this return, the initial check would set the status and call autoRefresh
                // before the refresh listeners below are attached.
                return@setOnCheckedChangeListener
            }
            
            // An id other than these two leaves currentStatus as it was but still refreshes.
            when (checkedId) {
                R.id.rb_publish_up -> {
                    currentStatus = "open"
                }
                R.id.rb_publish_down -> {
                    currentStatus = "close"
                }
            }
            // 切换状态后自动刷新
            mBinding.refreshLayout.autoRefresh()
        }
        
        // 在设置监听器后，再设置默认选中
        mBinding.rbPublishUp.isChecked = true
        mBinding.rbPublishDown.isChecked = false
        
        // 初始化完成
        isInitializing = false
        
        // Load-more starts enabled here; the hasMore observer later turns it on or off from each
        // response.
        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }
        mBinding.rlRecycler.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Rows whose item has a null id are ignored, so there is no navigation without an id to
        // pass.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position) as? ContentInfo ?: return@setOnItemClickListener
            val contentId = item.id ?: return@setOnItemClickListener
            // 跳转到货物及市场新闻详情页面
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS")
                .withInt("contentId", contentId)
                .navigation(requireContext())
        }

        // Items with a null id ignore all child clicks, including the phone button, even though
        // the phone itself does not need the id.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position) as? ContentInfo ?: return@setOnItemChildClickListener
            val contentId = item.id ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.bt_view_phone -> {
                    item.phone?.let { phone ->
                        onViewPhoneClick(phone)
                    }
                }
                R.id.ll_like -> {
                    // The id must be stored before likeSet, because likeSetLiveData reads it to
                    // know which row to toggle.
                    pendingLikeContentId = contentId
                    mViewModel.likeSet(contentId)
                }
                R.id.ll_share -> {
                    onShareClick(item)
                }
            }
        }
    }

    /**
     * VIP state is checked again at tap time, so a change after the row was bound decides the
     * action, not the button text.
     */
    private fun onViewPhoneClick(phone: String) {
        if (phone.isEmpty()) return
        
        if (mViewModel.userManager.isUserVip()) {
            // VIP用户，完整显示号码并拨打电话
            CallPhoneUtils.showConfirmDialogAndCall(requireContext(), phone)
        } else {
            // 普通用户，提示开通VIP
            DialogHelper.showNomalDialog(
                requireContext(),
                "提示",
                "查看完整电话号码需要开通VIP会员，是否前往开通？",
                "去开通",
                "取消",
                { _, _ ->
                    // 跳转到VIP充值页面
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_USER_VIP")
                        .navigation(requireContext())
                },
                { _, _ -> }
            )
        }
    }

    /**
     * The category is fixed to "goods"; only the status varies, so switching the radio button
     * keeps the same list type.
     */
    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getContentList(isRefresh, "goods", currentStatus)
    }

    private fun setupObservers() {
        // On refresh, a null or empty result clears the adapter and shows the "暂无数据" empty view;
        // on load-more, an empty result appends nothing and only stops the footer.
        mViewModel.contentListLiveData.observe(viewLifecycleOwner) { items ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (items.isNullOrEmpty()) { // 判断数据是否为空
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(
                        ViewUtils.getEmptyViewForHome(
                            requireContext(),
                            "暂无数据"
                        )
                    )
                } else {
                    mAdapter.setList(items)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!items.isNullOrEmpty()) {
                    mAdapter.addData(items)
                }
            }
        }

        // During a refresh, hasMore false only disables load-more; during load-more, it also shows
        // the no-more-data footer.
        mViewModel.hasMoreContentListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // The pending id is cleared before the success check, so a failed like still frees the
        // slot for the next tap.
        mViewModel.likeSetLiveData.observe(viewLifecycleOwner) { success ->
            val contentId = pendingLikeContentId
            pendingLikeContentId = null
            if (success && contentId != null) {
                updateLikeState(contentId)
            }
        }

        mViewModel.contentForwardLiveData.observe(viewLifecycleOwner) { success ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (success && contentId != null) {
                updateForwardCount(contentId)
            }
        }

        // The indicator that matches the current mode is finished with a failure flag; the message
        // toast appears only when errMsg is non-null.
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) { msg ->
            msg?.errMsg?.let { DMG.show(it) }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * When share_url is null the dialog is not shown at all.
     */
    private fun onShareClick(item: ContentInfo) {
        val shareUrl = item.share_url ?: return
        // 创建分享弹窗
        val shareDialog = ShareDialog(requireContext())
        // The shareBlock label lets the thumbnail branch return from this lambda so the plain
        // share below does not run too.
        shareDialog.iShareDialogItemClickBlock = shareBlock@{ shareEntry ->
            // 使用微信分享助手
            val shareHelper = WechatShareHelper.getInstance(requireContext())
            
            // 确定分享场景
            val scene = when (shareEntry?.shareType) {
                // WECHAT goes to SESSION and WECHAT_FRIEND to TIMELINE; a null entry or any other
                // type falls back to SESSION.
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION  // 分享给好友
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE  // 分享到朋友圈
                else -> WechatShareHelper.ShareScene.SESSION
            }
            
            // 解析网页URL
            val webpageUrl = TextParseUtil.getImageUrl(shareUrl.webpageUrl)

            // 构建缩略图URL
            val thumbImageUrl = TextParseUtil.getImageUrl(shareUrl.thumbPath)
            
            // 分享网页（带缩略图）
            // thumbPath 是图片URL，使用 shareWebpageWithThumbUrl 加载网络图片作为缩略图
            if (context is Activity) {
                // The thumbnail path runs only when the fragment's context is an Activity and the
                // thumbnail URL is non-empty; otherwise control falls through to shareWebpage with
                // a null thumbnail.
                if (!thumbImageUrl.isNullOrEmpty()) {
                    // 如果有缩略图URL，加载网络图片作为缩略图
                    shareHelper.shareWebpageWithThumbUrl(
                        requireActivity(),
                        shareUrl.title,
                        shareUrl.description,
                        webpageUrl,
                        thumbImageUrl,
                        scene,
                        object : WechatShareHelper.WechatShareCallback {
                            // The forward is reported only after the share callback reports
                            // success; onError is empty, so failed shares leave no trace and
                            // change no count.
                            override fun onSuccess() {
                                // 分享成功后，触发转发上报
                                item.id?.let { contentId ->
                                    pendingForwardContentId = contentId
                                    mViewModel.contentForward(contentId)
                                }
                            }
                            override fun onError(errorMsg: String) {
                            }
                        }
                    )
                    // Without this return, the same page would be shared a second time through the
                    // plain path below.
                    return@shareBlock
                }
            }
            
            // 如果没有缩略图URL，使用默认方法
            shareHelper.shareWebpage(
                shareUrl.title,
                shareUrl.description,
                webpageUrl,
                null,
                scene,
                object : WechatShareHelper.WechatShareCallback {
                    // Same reporting as the thumbnail branch: the id is stored first so
                    // contentForwardLiveData can find the row.
                    override fun onSuccess() {
                        // 分享成功后，触发转发上报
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
        shareDialog.show()
    }

    /**
     * Toggles the row locally instead of reloading the list. For example, isLike "yes" with
     * likeNum 3 becomes "no" with 2, and isLike "no" with a null likeNum becomes "yes" with 1. Any
     * value other than "yes" counts as not liked, and max keeps the count from dropping below 0.
     */
    private fun updateLikeState(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        val newState = if (item.isLike == "yes") "no" else "yes"
        val currentCount = item.likeNum ?: 0
        val newCount = if (newState == "yes") currentCount + 1 else max(0, currentCount - 1)
        // The row's element is replaced with a copy, and notifyItemChanged rebinds only that row.
        mAdapter.data[index] = item.copy(isLike = newState, likeNum = newCount)
        mAdapter.notifyItemChanged(index)
    }

    /**
     * A null forwardNum counts as 0, so the first reported share shows 1.
     */
    private fun updateForwardCount(contentId: Int) {
        val index = mAdapter.data.indexOfFirst { it.id == contentId }
        if (index < 0) return
        val item = mAdapter.data[index]
        val currentCount = item.forwardNum ?: 0
        mAdapter.data[index] = item.copy(forwardNum = currentCount + 1)
        mAdapter.notifyItemChanged(index)
    }

    inner class HWJSAdapter : BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_public_hwjs) {
        /**
         * Rows are recycled, so every view whose look depends on the item is set on each branch
         * instead of only when it differs from the layout default.
         */
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.itemView.findViewById<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))

            val userLabelView = holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)
            userLabelView?.setLabelData(item.issuer?.label ?: emptyList())

            // The title is preferred; details show only when name is null, and an empty string
            // shows when both are null.
            val content = item.name ?: item.details ?: ""

            // Only the third image's URL is read here, and it is used only in the hasImages check
            // below.
            val imageUri = item.images?.getOrNull(2)?.url

            // 内容
            holder.setText(R.id.tv_content, content)

            // 价格
            holder.setText(R.id.tv_price, "价格:" + (item.price ?: "--"))

            // 所在地
            holder.setText(R.id.tv_location, "所在地:" + (item.regionName ?: "--"))

            var phone = ""
            var phoneText = ""

            // 处理查看电话按钮（使用ShapeButton）
            val shapeButton = holder.getView<ShapeButton>(R.id.bt_view_phone)
            // Resets the default text and stroke colors before the VIP branch, so a recycled row
            // that was styled as "拨打电话" does not keep those colors for a non-VIP or phoneless
            // item.
            holder.setTextColor(R.id.bt_view_phone, ContextCompat.getColor(context, R.color.public_c_text_title1))
            shapeButton.shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text15))
                .intoBackground()

            // 根据电话号码是否存在来控制显示
            if (!item.phone.isNullOrEmpty()) {
                // 电话号码存在
                phone = item.phone ?: ""
                // 判断用户是否已开通VIP
                if (mViewModel.userManager.isUserVip()) {
                    // VIP用户，显示完整号码并改为拨打电话文字
                    holder.setText(R.id.bt_view_phone, "拨打电话")
                    // 修改按钮颜色
                    holder.setTextColor(R.id.bt_view_phone, ContextCompat.getColor(context, R.color.public_c_text14))
                    // intoBackground applies the changed stroke, so the builder's new color shows
                    // on the button.
                    shapeButton.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text14))
                        .intoBackground()
                } else {
                    // 普通用户，显示查看电话，号码部分隐藏
                    holder.setText(R.id.bt_view_phone, "查看电话")
                    // Non-VIP users see a masked number from hidePhoneNumber, while the click
                    // handler still gets the raw item.phone.
                    phone = TextParseUtil.hidePhoneNumber(item.phone)
                }
                phoneText = "联系电话: " + phone
            } else {
                // 电话号码不存在，显示默认按钮文字
                holder.setText(R.id.bt_view_phone, "查看电话")
            }
            // Stays empty when there is no phone, which clears text left from a recycled row.
            holder.setText(R.id.tv_phone, phoneText)

            val newsImageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)
            val images = item.images
            // Only positions 0 to 2 are checked, so the image view is hidden when none of the
            // first three images has a URL, even if later ones do.
            val hasFirstImage = !images?.getOrNull(0)?.url.isNullOrEmpty()
            val hasSecondImage = !images?.getOrNull(1)?.url.isNullOrEmpty()
            val hasThirdImage = !imageUri.isNullOrEmpty()
            val hasImages = hasFirstImage || hasSecondImage || hasThirdImage
            if (!hasImages) {
                newsImageView?.visibility = View.GONE
            } else {
                newsImageView?.visibility = View.VISIBLE
                newsImageView?.setContentInfo(item)
            }

            // 底部交互
            holder.setText(R.id.tv_share, TextParseUtil.formatInteractionText(item.forwardNum, "转发"))
            holder.setText(R.id.tv_comment, TextParseUtil.formatInteractionText(item.commentNum, "评论"))
            holder.setText(R.id.tv_like, TextParseUtil.formatInteractionText(item.likeNum, "点赞"))
            // Only the exact value "yes" shows the liked icon, the same test updateLikeState uses
            // to toggle.
            val likeIconRes = if (item.isLike == "yes") R.mipmap.ic_news_has_zan else R.mipmap.ic_news_zan
            holder.setImageResource(R.id.iv_like, likeIconRes)

            // ========== 处理置顶、热门、急招状态图标 ==========
            // 判断各个状态是否为 "open"
            val isTop = item.topStatus.equals("open", ignoreCase = true)
            val isHot = item.hotStatus.equals("open", ignoreCase = true)
            val isUrgent = item.urgentStatus.equals("open", ignoreCase = true)
            
            // 控制图标显示/隐藏
            holder.getView<View>(R.id.ivTopStatus).visibility = if (isTop) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility = if (isHot) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility = if (isUrgent) View.VISIBLE else View.GONE
            
            // 控制整个容器的显示/隐藏（如果有任何一个状态为 open，显示容器）
            val hasAnyStatus = isTop || isHot || isUrgent
            // Hiding the whole container when no status is open keeps an empty row from taking
            // space.
            holder.getView<View>(R.id.llStatus).visibility = if (hasAnyStatus) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * Takes no arguments; the status and category come from fields and defaults inside the
         * fragment.
         */
        fun newInstance() = FragmentUserPublicHWJS()
        const val TAG = "FragmentUserPublicHWJS"
    }
}
