/*
 * Shows a paged, pull-to-refresh list of cost-accounting records loaded through the view model,
 * and opens the add/edit screen either by tapping a record or by picking a new type. The refresh,
 * load-more and event paths all set one local flag before asking the view model for data. The
 * shared list and error observers read that flag to decide whether to finish a refresh or a
 * load-more. The list reloads on resume only while it is empty. An EventBus subscription,
 * registered in onCreate and removed in onDestroy, reloads it when a CostAccountAddSuccessEvent
 * arrives.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityCostAccountingListBinding
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddSuccessEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostAccountingListItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.CostAccountingViewModel
import com.quadevex.pmtmerchants.ui.medicaltool.widget.ChooseCostAccountingTypeDialog
import com.quadevex.pmtmerchants.utils.OptionsPickerUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 成本核算列表页
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityCostAccountingList @Inject constructor() :
    Hilt_ActivityCostAccountingList<CostAccountingViewModel, ActivityCostAccountingListBinding>() {

    companion object {
        /**
         * These integers are passed as "costAccountType" to the add screen; the picker's indices 0
         * and 1 match them because its options are listed processing first, merge second.
         */
        private const val COST_ACCOUNTING_TYPE_PROCESSING = 0
        private const val COST_ACCOUNTING_TYPE_MERGE = 1
    }

    /**
     * True while the current request is a refresh that resets the list, false for a load-more; the
     * observers use it to pick which finish call to make and whether an empty result shows the
     * empty view.
     */
    private var isRefreshingLocal = false

    private val mAdapter: CostAccountingListAdapter by lazy {
        CostAccountingListAdapter()
    }

    private val chooseCostAccountingTypeDialog: ChooseCostAccountingTypeDialog by lazy {
        ChooseCostAccountingTypeDialog(mContext)
    }

    override fun getLayoutId() = R.layout.activity_cost_accounting_list

    override fun getViewModelId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        setUpViews()
        setupObservers()
        registerEvent()
    }

    /**
     * autoRefresh fires the refresh listener, so a list that already has items is kept as is when
     * the user comes back from another screen.
     */
    override fun onResume() {
        super.onResume()
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("成本核算")
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(true)
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefreshingLocal = true
                mViewModel.getCostList(true)
            }
        })
        mBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRefreshingLocal = false
                mViewModel.getCostList(false)
            }
        })
        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@ActivityCostAccountingList.mAdapter
        }
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Any type other than "merge", including null, opens as processing; id is
                // force-unwrapped, so a record without an id throws here.
                val bean = mAdapter.getItem(position)
                val costAccountType =
                    if (bean.type == "merge") COST_ACCOUNTING_TYPE_MERGE else COST_ACCOUNTING_TYPE_PROCESSING
                ARouter.getInstance().build("/app/ACTIVITY_URL_COST_ACCOUNTING_ADD")
                    .withInt("costAccountType", costAccountType)
                    .withBoolean("isEdit", true)
                    .withInt("costId", bean.id!!)
                    .navigation(this@ActivityCostAccountingList)
            }
        })

        // Keeps a reference to the activity, because inside the callback object `this` would mean
        // the callback.
        val list = this
        mBinding.btAdd.setOnClickListener {
            OptionsPickerUtil.showOptionsPicker(
                list,
                arrayListOf("加工成本核算", "合并成本核算"),
                object : OptionsPickerUtil.IOnOptionsSelectCallback {
                    // selectedIndex is sent straight through as the type, so picking "合并成本核算"
                    // (index 1) opens the merge form for a new record.
                    override fun onSelect(selectedIndex: Int, selectedText: String) {
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_COST_ACCOUNTING_ADD")
                            .withBoolean("isEdit", false)
                            .withInt("costAccountType", selectedIndex)
                            .navigation(list)
                    }
                }
            )

        }
    }

    private fun setupObservers() {
        mViewModel.costListLiveData.observe(this) { list ->
            if (isRefreshingLocal) {
                // A refresh with no items installs the empty view; otherwise the adapter data is
                // replaced with a mutable copy of the result.
                if (list == null || list.isNullOrEmpty()) {
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
                } else {
                    mAdapter.setList(list.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
            } else {
                // For a load-more, a non-empty result also goes through setList, which replaces
                // the adapter's whole data with the delivered list.
                if (list == null || list.isEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(list.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        // Load-more stays enabled only while the view model reports more pages; if a load-more
        // reports none, the footer switches to the no-more-data state.
        mViewModel.hasMoreCostListDataLiveData.observe(this) { b ->
            mBinding.refreshLayout.setEnableLoadMore(b)
            if (!b && !isRefreshingLocal) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        //订阅错误
        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            if (errorMsg != null) {
                errorMsg.errMsg?.let {
                    DMG.show(it)
                }
            }
            // The spinner for whichever request was in flight is closed as failed, even when
            // errorMsg is null.
            if (isRefreshingLocal) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
        //订阅loading展示状态
        mViewModel.showLoadingLiveData.observe(this) { b ->
            if (b) showLoading()
            else hideLoading()
        }
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Unregistering pairs with the register in onCreate; without it the bus would keep a reference
     * to the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    inner class CostAccountingListAdapter :
        BaseQuickAdapter<CostAccountingListItem, BaseViewHolder>(R.layout.item_cost_accounting) {

        /**
         * A missing name or remark becomes empty text, and the remark row is hidden when the
         * remark is empty. The type label is blank for a null or unknown type.
         */
        override fun convert(holder: BaseViewHolder, item: CostAccountingListItem) {
            holder.setText(R.id.tv_title, item.name ?: "")

            val remark = item.remarks ?: ""
            if (remark.isNotEmpty()) {
                holder.setText(R.id.tv_remark, "备注：$remark")
                holder.getView<TextView>(R.id.tv_remark).visibility = View.VISIBLE
            } else {
                holder.getView<TextView>(R.id.tv_remark).visibility = View.GONE
            }

            holder.setText(R.id.tv_date, formatDateTime(item.datetime ?: 0L))

            holder.setText(R.id.tv_cost_accounting_name,
                item.type?.let {
                    return@let when (it) {
                        "processing" -> "加工成本核算"
                        "merge" -> "合并成本核算"
                        else -> ""
                    }
                } ?: ""
            )
        }

        /**
         * 格式化时间 yyyy-MM-dd HH:mm
         */
        private fun formatDateTime(timestamp: Long): String {
            // Zero or negative timestamps give an empty date; a null datetime reaches here as 0.
            if (timestamp <= 0L) {
                return ""
            }
            // The timestamp is in seconds and is scaled to milliseconds, so 1,000,000 becomes
            // 1,000,000,000 ms. The format uses the device's default time zone.
            val date = Date(timestamp * 1000)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return simpleDateFormat.format(date)
        }
    }

    //新增成功 重新获取列表数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: CostAccountAddSuccessEvent) {
        // The flag is set first so the observers treat the result as a refresh and replace the
        // list; ThreadMode.MAIN delivers the event on the main thread.
        isRefreshingLocal = true
        mViewModel.getCostList(true)
    }
}
