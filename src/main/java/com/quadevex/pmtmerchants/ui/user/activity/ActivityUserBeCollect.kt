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
import com.quadevex.pmtmerchants.databinding.ActivityUserBeCollectBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.bean.BeCollectItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel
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
 * 被收藏：谁收藏了我的内容（collectList search_type "his"）。行样式与点赞记录相同（item_user_zan）；
 * 点头像进对方主页，点内容进内容详情。
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserBeCollect @Inject constructor() :
    Hilt_ActivityUserBeCollect<UserCollectionViewModel, ActivityUserBeCollectBinding>() {

    // true: 下拉刷新；false: 加载更多。观察者据此结束对应的动作
    private var isRefreshing = false

    private val mAdapter by lazy { BeCollectAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_user_be_collect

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
        mBinding.tvTopBar.setTitle("收藏")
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
                R.id.llHeader -> RouterUtils.routerToUserDetail(mContext, item.userInfo?.id ?: 0)
                R.id.ll_nested_content -> RouterUtils.routerToDetailByType(mContext, item.objType, item.objId ?: 0)
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getBeCollectList(isRefresh)
    }

    private fun setupObservers() {
        // The view model always posts the whole list loaded so far, so each value replaces the rows.
        mViewModel.beCollectListLiveData.observe(this) { list ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (list.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无收藏"))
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

        mViewModel.hasMoreBeCollectListDataLiveData.observe(this) { hasMore ->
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

    inner class BeCollectAdapter : BaseQuickAdapter<BeCollectItem, BaseViewHolder>(R.layout.item_user_zan) {
        override fun convert(holder: BaseViewHolder, item: BeCollectItem) {
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.userInfo?.avatar),
                holder.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, item.userInfo?.name ?: "")
            holder.getView<UserLabelView>(R.id.label_view).setLabelData(item.userInfo?.label)
            holder.setText(R.id.tv_date, formatDateTime(item.createTime))
            holder.setText(R.id.tv_action_text, "收藏了你的内容")

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.cover),
                holder.getView<ImageView>(R.id.iv_nested_image)
            )
            holder.setGone(R.id.iv_nested_image, item.cover.isNullOrEmpty())
            holder.setText(R.id.tv_nested_content_1, item.name ?: "")
            // 被收藏的记录只带内容标题与封面
            holder.setGone(R.id.tv_nested_content_2, true)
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
