package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserZanBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.bean.LikeItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserZanViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 点赞记录：别人给我的内容点的赞（likeList type "his"）。点头像进对方主页，点内容进内容详情。
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserZan @Inject constructor() : Hilt_ActivityUserZan<UserZanViewModel, ActivityUserZanBinding>() {

    // true: 下拉刷新；false: 加载更多。观察者据此结束对应的动作
    private var isRefreshing = false

    private val mAdapter by lazy { UserZanAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_user_zan

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        setUpViews()
        setupObservers()
        // 自动触发刷新（会调用 loadData(true)）
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("点赞")
        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }
        mBinding.rlRecycler.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        mAdapter.addChildClickViewIds(R.id.llHeader, R.id.ll_nested_content)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.llHeader -> RouterUtils.routerToUserDetail(mContext, item.issuer?.id ?: 0)
                R.id.ll_nested_content -> item.content?.let {
                    RouterUtils.routerToDetailByType(mContext, it.type, it.id ?: 0)
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getLikeList(isRefresh)
    }

    private fun setupObservers() {
        // The view model always posts the whole list loaded so far, so each value replaces the rows.
        mViewModel.likeListLiveData.observe(this) { list ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无点赞"))
                } else {
                    mAdapter.setList(list)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!list.isNullOrEmpty()) {
                    mAdapter.setList(list)
                }
            }
        }

        mViewModel.hasMoreLikeListLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { DMG.show(it) }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    inner class UserZanAdapter : BaseQuickAdapter<LikeItem, BaseViewHolder>(R.layout.item_user_zan) {
        override fun convert(holder: BaseViewHolder, item: LikeItem) {
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")
            holder.getView<UserLabelView>(R.id.label_view).setLabelData(item.issuer?.label)
            holder.setText(R.id.tv_date, formatDateTime(item.createTime))
            holder.setText(R.id.tv_action_text, "赞了你的内容")

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.content?.cover),
                holder.getView<ImageView>(R.id.iv_nested_image)
            )
            holder.setGone(R.id.iv_nested_image, item.content?.cover.isNullOrEmpty())
            holder.setText(R.id.tv_nested_content_1, item.content?.name ?: "")
            holder.setText(R.id.tv_nested_content_2, formatDateTime(item.content?.createTime))
        }
    }

    /**
     * 秒级时间戳 → "yyyy-MM-dd HH:mm"；空或非正数显示 "--"。
     */
    private fun formatDateTime(timestamp: Long?): String {
        if (timestamp == null || timestamp <= 0) return "--"
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))
    }
}
