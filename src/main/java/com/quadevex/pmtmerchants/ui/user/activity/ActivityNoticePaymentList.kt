package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNoticePaymentListBinding
import com.quadevex.pmtmerchants.ui.user.bean.MessageItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserMessageViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 回款提醒列表（messageList type "bill"），点一条进消息详情（ActivityUserMessageDetail，本地显示）。
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityNoticePaymentList @Inject constructor() : Hilt_ActivityNoticePaymentList<UserMessageViewModel, ActivityNoticePaymentListBinding>() {

    // true: 下拉刷新；false: 加载更多。观察者据此结束对应的动作
    private var isRefreshing = false

    private val mAdapter by lazy { NoticeAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_notice_payment_list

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
        mBinding.tvTopBar.setTitle("回款提醒")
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
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_USER_MESSAGE_DETAIL")
                .withSerializable("messageItem", mAdapter.getItem(position))
                .navigation(this)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getPaymentMessageList(isRefresh)
    }

    private fun setupObservers() {
        // The view model always posts the whole list loaded so far, so each value replaces the rows.
        mViewModel.paymentMessageListLiveData.observe(this) { messages ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (messages.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
                } else {
                    mAdapter.setList(messages)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                if (!messages.isNullOrEmpty()) {
                    mAdapter.setList(messages)
                }
            }
        }

        mViewModel.hasMorePaymentMessageLiveData.observe(this) { hasMore ->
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

    inner class NoticeAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.item_platform_notice) {
        override fun convert(holder: BaseViewHolder, item: MessageItem) {
            holder.setText(R.id.tv_content, item.name ?: "")
            holder.setText(R.id.tv_time, formatMessageTime(item.createTime))
        }
    }

    /**
     * 秒级时间戳 → "yyyy-MM-dd HH:mm"；空或非正数显示 "--"。
     */
    private fun formatMessageTime(timestamp: Long?): String {
        if (timestamp == null || timestamp <= 0) return "--"
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))
    }
}
