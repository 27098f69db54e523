/*
 * Shows a pull-to-refresh, searchable list of "goods" content items under a banner, and lets the
 * user open, call, like or share each item. Refresh, load-more and the debounced search all call
 * mViewModel.getContentList with type "goods", and isRefreshingLocal tells the shared observers
 * which of these the next result or error belongs to. Likes and forwards keep the item id in a
 * pending field until the ViewModel answers; the matching observer then reads and clears that id
 * and patches the item in both the adapter and originalList. originalList holds the unfiltered
 * list, so clearing the search can restore it without a new request.
 */
package com.quadevex.pmtmerchants.ui.main.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUrgentSaleGoodBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.global.data.BannerData
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUrgentSaleGood :
    Hilt_FragmentUrgentSaleGood<MainViewModel, FragmentUrgentSaleGoodBinding>(R.layout.fragment_urgent_sale_good, 0, false) {

    /**
     * Id of the item whose forward is waiting for contentForwardLiveData. It is internal, so other
     * code in the module can set it; the observer clears it on every response, so one response
     * updates at most one item.
     */
    internal var pendingForwardContentId: Int? = null
    /**
     * Set by the like tap just before likeSet and cleared by the likeSetLiveData observer. Only
     * one id is held, so a second tap before the first response replaces it.
     */
    private var pendingLikeContentId: Int? = null
    /**
     * The child ids registered here are the only views whose taps reach
     * setOnItemChildClickListener in setUpViews.
     */
    private val mAdapter: UrgentSaleGoodAdapter by lazy {
        UrgentSaleGoodAdapter().apply {
            addChildClickViewIds(
                R.id.bt_view_phone,
                R.id.ll_share,
                R.id.ll_like
            )
        }
    }
    /**
     * True for a refresh or search request and false for load-more. The content list, hasMore and
     * error observers each branch on it, so it must be set before getContentList is called.
     */
    private var isRefreshingLocal = false
    /**
     * Updated on every keystroke, before the debounced request runs. While it is non-empty,
     * results are treated as filtered and originalList is left unchanged.
     */
    private var currentKeyword = ""
    private val searchHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The last unfiltered list, with like and forward changes applied to it; the search clear
     * callback shows it again instead of reloading.
     */
    private var originalList: List<ContentInfo> = emptyList()

    inner class UrgentSaleGoodAdapter : BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_hwjs) {
        // Every view is set in both branches of each condition, because a recycled holder still
        // shows the values of the item it showed before.
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            // 加载头像
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.getView(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")
            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.setLabelData(item.issuer?.label)
            // 发布时间
            holder.setText(R.id.tv_date, TextParseUtil.formatRelativeTime(item.createTime))
            // 内容
            holder.setText(R.id.tv_content, item.name ?: "")
            // 价格
            val price = item.price
            // An empty or null price clears the text. For example, price "120" shows as "价格：¥120".
            holder.setText(
                R.id.tv_price,
                if (!price.isNullOrEmpty()) "价格：¥$price" else ""
            )
            // 所在地
            val regionName = item.regionName
            holder.setText(
                R.id.tv_location,
                if (!regionName.isNullOrEmpty()) "所在地：$regionName" else ""
            )
            // 按钮
            val btViewPhone = holder.getView<ShapeButton>(R.id.bt_view_phone)
            // The default colours are set first, so a holder reused from an item with a phone does
            // not keep the highlighted colours.
            holder.setTextColor(
                R.id.bt_view_phone,
                ContextCompat.getColor(context, R.color.public_c_text_title1)
            )
            btViewPhone.shapeDrawableBuilder
                .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text15))
                .intoBackground()

            // 联系电话
            val phone = item.phone
            // With a phone, the button reads "拨打电话" and is highlighted. The click handler only
            // places a call when item.phone is not null.
            if (!phone.isNullOrEmpty()) {
                holder.setText(R.id.bt_view_phone, "拨打电话")
                holder.setTextColor(
                    R.id.bt_view_phone,
                    ContextCompat.getColor(context, R.color.public_c_text14)
                )
                btViewPhone.shapeDrawableBuilder
                    .setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text14))
                    .intoBackground()
                holder.setText(R.id.tv_phone, "联系电话: $phone")
            } else {
                holder.setText(R.id.bt_view_phone, "查看电话")
                holder.setText(R.id.tv_phone, "")
            }
            // 图片区域
            val images = item.images
            // Only the first three images are checked. The image view is shown if any of them has
            // a URL, and it gets the whole item to lay out.
            val url1 = images?.getOrNull(0)?.url
            val url2 = images?.getOrNull(1)?.url
            val url3 = images?.getOrNull(2)?.url
            val imageView: NewsDetailImageViewV1? =
                holder.itemView.findViewById(R.id.item_image_view)
            val hasAnyImage = !url1.isNullOrEmpty() || !url2.isNullOrEmpty() || !url3.isNullOrEmpty()
            if (!hasAnyImage) {
                imageView?.visibility = View.GONE
            } else {
                imageView?.visibility = View.VISIBLE
                imageView?.setContentInfo(item)
            }
            // 转发
            holder.setText(
                R.id.tv_share,
                TextParseUtil.formatInteractionText(item.forwardNum, "转发")
            )
            // 评论
            holder.setText(
                R.id.tv_comment,
                TextParseUtil.formatInteractionText(item.commentNum, "评论")
            )
            // 点赞
            holder.setText(
                R.id.tv_like,
                TextParseUtil.formatInteractionText(item.likeNum, "点赞")
            )

            // isLike is a string, and only the exact value "yes" shows the liked icon.
            holder.setImageResource(
                R.id.iv_like,
                if (item.isLike == "yes") R.mipmap.ic_news_has_zan else R.mipmap.ic_news_zan
            )
            // 副标签
            val showTopStatus = item.topStatus.equals("open", ignoreCase = true)
            // The String? equals extension returns false for a null status, so a missing flag
            // hides its icon; "OPEN" also counts as open.
            val showHotStatus = item.hotStatus.equals("open", ignoreCase = true)
            val showUrgentStatus = item.urgentStatus.equals("open", ignoreCase = true)

            holder.getView<View>(R.id.ivTopStatus)
                .visibility = if (showTopStatus) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus)
                .visibility = if (showHotStatus) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus)
                .visibility = if (showUrgentStatus) View.VISIBLE else View.GONE

            // The status row is hidden when none of the three flags is open, so no empty row takes
            // space.
            val shouldShowStatusContainer = showTopStatus || showHotStatus || showUrgentStatus
            holder.getView<View>(R.id.llStatus)
                .visibility = if (shouldShowStatusContainer) View.VISIBLE else View.GONE
        }
    }

    /**
     * 监听 ViewModel 中的各种事件
     */
    private fun setupObservers() {
        // On a refresh or search, an empty result shows a message that depends on whether a
        // keyword is set. The unfiltered list is saved or cleared only when there is no keyword,
        // so clearing a search that found nothing still restores the earlier list.
        mViewModel.contentListLiveData.observe(this) { list ->
            if (isRefreshingLocal) {
                if (list.isNullOrEmpty()) {
                    if (currentKeyword.isNotEmpty()) {
                        mAdapter.setList(ArrayList())
                        mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无搜索结果"))
                    } else {
                        mAdapter.setList(ArrayList())
                        mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
                        originalList = emptyList()
                    }
                } else {
                    mAdapter.setList(list.toMutableList())
                    if (currentKeyword.isEmpty()) {
                        originalList = list
                    }
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                // On load-more, an empty result only ends the footer animation and keeps the
                // current rows. setList replaces the rows with the emitted list instead of
                // appending to them.
                if (list.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(list.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                    if (currentKeyword.isEmpty()) {
                        // A copy of the list the adapter holds at this moment: a search refills
                        // the adapter's list in place. Like and forward updates are copied into it.
                        originalList = mAdapter.data.toList()
                    }
                }
            }
        }
        // Load-more is turned off whenever hasMore is false. The "no more data" footer is shown
        // only after a load-more, so a refresh ending is not marked that way.
        mViewModel.hasMoreContentListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshingLocal) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Each banner is wrapped with its resolved cover URL. An empty list hides the banner view.
        mViewModel.bannerListLiveData.observe(this) { bannerList ->
            if (bannerList.isNotEmpty()) {
                val bannerDataList = bannerList.map { banner ->
                    BannerData().apply {
                        imageUrl = TextParseUtil.getImageUrl(banner.cover)
                        bannerItem = banner
                    }
                }
                mBinding.nvwBannerView.setBannerDataList(bannerDataList)
                mBinding.nvwBannerView.visibility = View.VISIBLE
            } else {
                mBinding.nvwBannerView.visibility = View.GONE
            }
        }

        // The id is read and cleared before the check, so even a failed response drops it and a
        // later success cannot apply to a stale tap.
        mViewModel.likeSetLiveData.observe(this) { response ->
            val contentId = pendingLikeContentId
            pendingLikeContentId = null
            if (response && contentId != null) {
                updateLikeState(contentId)
            }
        }

        mViewModel.contentForwardLiveData.observe(this) { response ->
            val contentId = pendingForwardContentId
            pendingForwardContentId = null
            if (response && contentId != null) {
                updateForwardCount(contentId)
            }
        }


        // A null error message shows no toast. The active refresh or load-more is still finished
        // as failed, so the spinner stops.
        mViewModel.errorMsgLiveData.observe(this) { err ->
            err?.errMsg?.let { DMG.show(it) }
            if (isRefreshingLocal) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { isShow ->
            if (isShow) showLoading() else hideLoading()
        }

    }

    /**
     * The item is found by id in the adapter's current rows. If a search has filtered it out, the
     * method returns, and originalList is not updated either.
     */
    private fun updateLikeState(contentId: Int) {
        val data = mAdapter.data
        val index = data.indexOfFirst { it.id == contentId }
        if (index < 0) return

        val oldItem = data[index]
        // The new state is toggled locally instead of read from the response. Example: isLike
        // "yes" with likeNum 3 becomes "no" with 2. A null count counts as 0, and unliking at
        // 0 stays at 0.
        val newIsLike = if (oldItem.isLike == "yes") "no" else "yes"
        val oldLikeNum = oldItem.likeNum ?: 0
        val newLikeNum = if (newIsLike == "yes") {
            oldLikeNum + 1
        } else {
            maxOf(0, oldLikeNum - 1)
        }
        // The row is replaced with a changed copy rather than edited in place. notifyItemChanged
        // then rebinds only that row.
        val updatedItem = oldItem.copy(isLike = newIsLike, likeNum = newLikeNum)

        data[index] = updatedItem
        // The same copy replaces the item in originalList, so clearing the search later shows the
        // new like state.
        originalList = originalList.map { if (it.id == contentId) updatedItem else it }
        mAdapter.notifyItemChanged(index)
    }

    /**
     * Adds one forward locally without reading a count from the response. For example, a null
     * forwardNum becomes 1 and 4 becomes 5.
     */
    private fun updateForwardCount(contentId: Int) {
        val data = mAdapter.data
        val index = data.indexOfFirst { it.id == contentId }
        if (index < 0) return

        val oldItem = data[index]
        val newForwardNum = (oldItem.forwardNum ?: 0) + 1
        val updatedItem = oldItem.copy(forwardNum = newForwardNum)

        data[index] = updatedItem
        originalList = originalList.map { if (it.id == contentId) updatedItem else it }
        mAdapter.notifyItemChanged(index)
    }

    /**
     * The banner starts hidden and only appears once bannerListLiveData delivers a non-empty list.
     */
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
        mBinding.nvwBannerView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setUpViews() {
        with(mBinding) {
            tvTopBar.hideEsc()
            tvTopBar.setTitle("货物急售")
            // 初始化刷新控件
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            // A refresh reloads both the list and the banners. Load-more below only requests the
            // next list page.
            refreshLayout.setOnRefreshListener {
                isRefreshingLocal = true
                mViewModel.getContentList(true, "goods", currentKeyword)
                mViewModel.getBannerList("goods")
            }
            refreshLayout.setOnLoadMoreListener {
                isRefreshingLocal = false
                mViewModel.getContentList(false, "goods", currentKeyword)
            }
            // 设置列表及点击事件
            rlRecycler.layoutManager = LinearLayoutManager(requireContext())
            rlRecycler.adapter = mAdapter
            // Opening the detail screen needs the item id, so a tap on an item without an id does
            // nothing.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                val id = item.id
                if (id != null) {
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS")
                        .withInt("contentId", id)
                        .navigation(requireContext())
                }
            }
            mAdapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.bt_view_phone -> {
                        val item = mAdapter.getItem(position)
                        item.phone?.let { onViewPhoneClick(it) }
                    }

                    R.id.ll_like -> {
                        val item = mAdapter.getItem(position)
                        // The labelled return leaves the lambda when there is no id, so no pending
                        // id is stored and likeSet is not called.
                        val contentId = item.id ?: return@setOnItemChildClickListener
                        pendingLikeContentId = contentId
                        mViewModel.likeSet(contentId)
                    }

                    R.id.ll_share -> {
                        val item = mAdapter.getItem(position)
                        onShareClick(item)
                    }
                }
            }
            val spaceDecoration = object : RecyclerView.ItemDecoration() {}
            rlRecycler.addItemDecoration(spaceDecoration)

            nvwBannerView.registerLifecycle(lifecycle)

            // Debounce: each keystroke cancels any waiting search and schedules a new one 500 ms
            // later. Typing "abc" quickly therefore sends a single request for "abc", using the
            // text captured when the last search was scheduled.
            searchView.iNewsSearchViewTextChangedBlock = {
                currentKeyword = it
                searchHandler.removeCallbacksAndMessages(null)
                // 输入停顿后再发起搜索
                searchHandler.postDelayed({
                    isRefreshingLocal = true
                    mViewModel.getContentList(true, "goods", it)
                }, 500)
            }
            // Cancels any waiting search. The saved unfiltered list is shown again without a
            // request; only when none is saved is an unfiltered refresh sent.
            searchView.iNewsSearchViewTextClearBlock = {
                currentKeyword = ""
                searchHandler.removeCallbacksAndMessages(null)
                if (originalList.isNotEmpty()) {
                    mAdapter.setList(originalList.toMutableList())
                } else {
                    isRefreshingLocal = true
                    mViewModel.getContentList(true, "goods", "")
                }
            }

            ivPublic.setOnClickListener {
                RouterUtils.navigateToPublish(
                    requireContext(),
                    "/app/ACTIVITY_URL_PUBLISH_FOR_HWJS"
                )
            }
        }
    }


    /**
     * Items without share_url open no dialog.
     */
    private fun onShareClick(item: ContentInfo) {
        val shareUrl = item.share_url ?: return
        val shareDialog = ShareDialog(requireContext())
        shareDialog.iShareDialogItemClickBlock = { entry ->
            val shareScene = if (entry?.shareType == ShareEntry.ShareType.WECHAT_FRIEND) {
                WechatShareHelper.ShareScene.TIMELINE
            } else {
                WechatShareHelper.ShareScene.SESSION
            }
            val webpageUrl = TextParseUtil.getImageUrl(shareUrl.webpageUrl)
            val thumbData = TextParseUtil.getImageUrl(shareUrl.thumbPath)

            // The thumbnail share is used only when the fragment has its activity and a thumbnail
            // path resolved. Otherwise the page is shared with no thumbnail and the fallback
            // callback.
            if (activity is Activity && !thumbData.isNullOrEmpty()) {
                WechatShareHelper.getInstance(requireContext()).shareWebpageWithThumbUrl(
                    requireActivity(),
                    shareUrl.title,
                    shareUrl.description,
                    webpageUrl,
                    thumbData,
                    shareScene,
                    ShareResultCallback(item, this),
                )
            } else {
                WechatShareHelper.getInstance(requireContext()).shareWebpage(
                    shareUrl.title,
                    shareUrl.description,
                    webpageUrl,
                    null,
                    shareScene,
                    ShareFallbackCallback(item, this)
                )
            }
        }
        shareDialog.show()
    }


    companion object {
        const val TAG = "FragmentUrgentSaleGood"
        /**
         * The position argument is not used; each call returns a new fragment with no arguments.
         */
        fun newInstance(position: Int): FragmentUrgentSaleGood {
            val fragment = FragmentUrgentSaleGood()
            return fragment
        }
    }

    /**
     * When the fragment is shown again with no rows, autoRefresh runs the refresh listener. That
     * sets isRefreshingLocal and reloads the list and banners.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (mAdapter.data.isEmpty()) {
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }


    /**
     * The call is placed through the utility's confirmation dialog rather than dialled directly.
     */
    private fun onViewPhoneClick(phone: String) {
        CallPhoneUtils.showConfirmDialogAndCall(requireContext(), phone)
    }

}
