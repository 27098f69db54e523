/*
 * Shows a paged list of platform notices and opens a web detail page when one is tapped. The
 * refresh layout's pull and load-more callbacks both go through loadData, which stores the gesture
 * kind in isRefreshing and asks the view model for a page. Three LiveData observers (list,
 * has-more, error) read that shared flag later to decide which gesture to finish and how to update
 * the adapter. The adapter formats each row's name and a creation time given in seconds.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPlatformNoticeBinding
import com.quadevex.pmtmerchants.ui.user.bean.MessageItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserMessageViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 平台通知列表Activity
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPlatformNotice @Inject constructor() : Hilt_ActivityPlatformNotice<UserMessageViewModel, ActivityPlatformNoticeBinding>() {

    // 是否正在执行刷新操作（true表示下拉刷新，false表示加载更多）
    private var isRefreshing = false

    // 延迟初始化适配器
    private val mAdapter by lazy { PlatformNoticeAdapter() }

    /**
     * 界面创建回调
     * 初始化UI、设置观察者并加载初始数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // autoRefresh at the end fires the refresh listener, so the first page is loaded through
        // the same loadData(true) path as a manual pull.
        super.onCreate(savedInstanceState)
        
        // 设置状态栏样式
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // 初始化视图
        setUpViews()
        // 设置观察者
        setupObservers()
        // 自动触发刷新（会自动调用loadData(true)）
        mBinding.refreshLayout.autoRefresh()
    }

    /**
     * 设置界面视图
     * 配置标题栏、RecyclerView、刷新布局等UI组件
     */
    private fun setUpViews() {
        // 设置标题
        mBinding.tvTopBar.setTitle("平台通知")
        
        // 设置刷新布局
        mBinding.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                // A pull always requests the first page, so the view model is expected to reset
                // its paging.
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
        }

        // 设置RecyclerView
        mBinding.rlRecycler.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        
        // 设置列表项点击事件，跳转到平台通知详情页面
        // 注意：平台通知使用 loadDetailType: 2
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // The detail route receives type 2 and the item's id, with a null id sent as 0.
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_WEBDETAIL")
                .withBoolean("needLoadDetail", true)
                .withInt("loadDetailType", 2)
                .withInt("detailId", item.id ?: 0)
                .withString("title", "详情")
                .navigation(mBinding.rlRecycler.context)
        }
    }

    /**
     * 加载数据
     * @param isRefresh 是否为刷新操作（true为下拉刷新，false为加载更多）
     */
    private fun loadData(isRefresh: Boolean) {
        // Set before the request because the observers run later and use this flag to pick between
        // finishing the refresh and finishing load-more.
        isRefreshing = isRefresh
        mViewModel.getPlatformMessageList(isRefresh)
    }

    /**
     * 设置观察者
     * 监听ViewModel中的LiveData变化并更新UI
     */
    private fun setupObservers() {
        // 观察平台通知列表数据
        mViewModel.platformMessageListLiveData.observe(this) { messages ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                // A null or empty refresh result clears old rows and shows the empty view instead
                // of keeping stale data.
                if (messages.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
                } else {
                    mAdapter.setNewInstance(messages.toMutableList())
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // setNewInstance replaces the rows with the delivered list rather than appending.
                // An empty load-more result leaves the current rows as they are.
                if (!messages.isNullOrEmpty()) {
                    mAdapter.setNewInstance(messages.toMutableList())
                }
            }
        }

        // 观察是否有更多数据
        mViewModel.hasMorePlatformMessageLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // After a refresh, hasMore false only disables load-more. The no-more-data footer is
            // shown only when the last action was load-more.
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // 观察错误信息
        mViewModel.errorMsgLiveData.observe(this) { message ->
            message?.errMsg?.let {
                DMG.show(it)
            }
            // Passing false ends whichever gesture is active as failed, so the spinner stops even
            // when no message text is present.
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    /**
     * 平台通知列表适配器
     * 用于展示平台通知列表项
     */
    inner class PlatformNoticeAdapter : BaseQuickAdapter<MessageItem, BaseViewHolder>(R.layout.item_platform_notice) {
        /**
         * A null name shows as an empty line rather than the text "null".
         */
        override fun convert(holder: BaseViewHolder, item: MessageItem) {
            // 设置平台通知详情
            holder.setText(R.id.tv_content, item.name ?: "")
            // 设置通知时间
            holder.setText(R.id.tv_time, formatMessageTime(item.createTime))
        }
    }

    /**
     * 格式化消息时间戳为可读字符串
     * @param timestamp 时间戳（秒级）
     * @return 格式化后的时间字符串，如果时间戳无效则返回 "--"
     */
    private fun formatMessageTime(timestamp: Long?): String {
        // A null, zero or negative timestamp shows as "--".
        if (timestamp == null || timestamp <= 0) return "--"
        return try {
            // Input is in seconds, so it is scaled to milliseconds; for example, 1000 becomes
            // 1000000 ms.
            val date = Date(timestamp * 1000) // 转换为毫秒
            // The time is formatted with the device's default locale and time zone. A new
            // formatter is built on each call.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            format.format(date)
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * 获取界面布局资源ID
     */
    override fun getLayoutId(): Int = R.layout.activity_platform_notice

    /**
     * 获取ViewModel绑定的变量ID
     */
    override fun getViewModelId(): Int = 0
}
