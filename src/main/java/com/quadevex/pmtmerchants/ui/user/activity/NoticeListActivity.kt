/*
 * Base screen for one kind of notice list. Subclasses supply the title, views, LiveData and
 * loadNotices, and this class connects pull-to-refresh and load-more to them. onCreate sets up the
 * views and observers first, then autoRefresh fires the refresh listener, which records the mode
 * in isRefreshing and calls loadNotices. The view model answers through noticeList, hasMoreNotices
 * or errorMsgLiveData, and each observer reads isRefreshing to end the right animation. Tapping a
 * row routes to the message detail screen with that row's MessageItem.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.ui.view.BaseBindingActivity
import com.norvezo.ui.widget.TopView
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.ui.user.bean.MessageItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserMessageViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 一类消息通知的列表（认证、回款、系统），点一条进消息详情（ActivityUserMessageDetail，本地显示）。
 * Subclasses name the list's title, views and the view model's list for their message type.
 */
abstract class NoticeListActivity<VDB : ViewDataBinding> : BaseBindingActivity<UserMessageViewModel, VDB>() {

    // true: 下拉刷新；false: 加载更多。观察者据此结束对应的动作
    private var isRefreshing = false

    /**
     * Lazy, so the adapter is created on first use in setUpViews; as an inner class it can use the
     * activity's formatMessageTime.
     */
    private val mAdapter by lazy { NoticeAdapter() }

    protected abstract val noticeTitle: String
    protected abstract val topBar: TopView
    protected abstract val refreshLayout: SmartRefreshLayout
    protected abstract val recycler: RecyclerView
    protected abstract val noticeList: LiveData<List<MessageItem>>
    protected abstract val hasMoreNotices: LiveData<Boolean>

    protected abstract fun loadNotices(isRefresh: Boolean)

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // The listeners must be in place before autoRefresh below, or the refresh would never
        // reach loadData.
        setUpViews()
        setupObservers()
        // 自动触发刷新（会调用 loadData(true)）
        refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        topBar.setTitle(noticeTitle)
        refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { loadData(true) }
            setOnLoadMoreListener { loadData(false) }
        }
        recycler.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // The detail screen receives the row under the key messageItem, so MessageItem must stay
        // Serializable.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_USER_MESSAGE_DETAIL")
                .withSerializable("messageItem", mAdapter.getItem(position))
                .navigation(this)
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Recorded before the request so that, when the answer arrives, the observers know whether
        // to finish a refresh or a load-more.
        isRefreshing = isRefresh
        loadNotices(isRefresh)
    }

    private fun setupObservers() {
        // The view model always posts the whole list loaded so far, so each value replaces the rows.
        noticeList.observe(this) { messages ->
            if (isRefreshing) {
                refreshLayout.finishRefresh()
                // An empty refresh clears the rows and shows the empty view instead.
                if (messages.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
                } else {
                    mAdapter.setList(messages)
                }
            } else {
                refreshLayout.finishLoadMore()
                // An empty load-more answer leaves the rows as they were.
                if (!messages.isNullOrEmpty()) {
                    mAdapter.setList(messages)
                }
            }
        }

        // Load-more is switched off whenever the view model reports no more pages; the footer's
        // no-more state is shown only after a load-more, not after a refresh.
        hasMoreNotices.observe(this) { hasMore ->
            refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // A failed request ends whichever action is running as unsuccessful; a null error or
        // message shows no toast.
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { DMG.show(it) }
            if (isRefreshing) {
                refreshLayout.finishRefresh(false)
            } else {
                refreshLayout.finishLoadMore(false)
            }
        }
    }

    inner class NoticeAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.item_platform_notice) {
        override fun convert(holder: BaseViewHolder, item: MessageItem) {
            // A null name shows as empty text.
            holder.setText(R.id.tv_content, item.name ?: "")
            holder.setText(R.id.tv_time, formatMessageTime(item.createTime))
        }
    }

    /**
     * 秒级时间戳 → "yyyy-MM-dd HH:mm"；空或非正数显示 "--"。
     */
    private fun formatMessageTime(timestamp: Long?): String {
        if (timestamp == null || timestamp <= 0) return "--"
        // Seconds times 1000 give the milliseconds Date needs; the text uses the device locale and
        // the default time zone.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))
    }
}
