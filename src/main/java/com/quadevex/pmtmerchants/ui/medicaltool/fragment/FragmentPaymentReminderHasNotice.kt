/*
 * Shows a paged list of finished payment reminders with pull-to-refresh, load-more and per-item
 * deletion. Refresh and load-more gestures ask ReminderNoticeViewModel for a first or next page,
 * and its LiveData emissions fill the adapter and stop the loading indicators. A flag set by the
 * refresh gesture lets the list observer tell refresh results from paged results. Deleting a
 * reminder, a ReminderRefreshEvent from EventBus, or resuming with an empty list all trigger an
 * automatic refresh.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentPaymentReminderHasNoticeBinding
import com.quadevex.pmtmerchants.ext.eventbus.ReminderRefreshEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ReminderItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ReminderNoticeViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentPaymentReminderHasNotice :
    Hilt_FragmentPaymentReminderHasNotice<ReminderNoticeViewModel, FragmentPaymentReminderHasNoticeBinding>(R.layout.fragment_payment_reminder_has_notice, 0, false) {

    companion object {
        const val TAG = "FragmentPaymentReminderHasNotice"

        /**
         * The position argument is ignored, so every call returns a new fragment with no
         * arguments.
         */
        fun newInstance(@Suppress("UNUSED_PARAMETER") position: Int) = FragmentPaymentReminderHasNotice()
    }

    /**
     * Set by the refresh gesture and cleared on the next list emission, so the empty view is only
     * installed when a refresh, not a load-more page, comes back empty.
     */
    private var isRefreshingLocal = false

    private val mAdapter by lazy { PaymentReminderHasNoticeAdapter() }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
        // Registering here and unregistering in onDestroyView ties the subscription to the view's
        // life, since the handler touches mBinding.
        registerEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEvent()
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler drives the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReminderRefreshEvent(event: ReminderRefreshEvent) {
        // autoRefresh fires the refresh listener below, so the list reloads from its first page.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.apply {
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            refreshLayout.setOnRefreshListener {
                isRefreshingLocal = true
                // Passing true requests the first page; the load-more listener passes false for
                // the next page.
                mViewModel.getFinishedReminderList(true)
            }

            refreshLayout.setOnLoadMoreListener {
                isRefreshingLocal = false
                mViewModel.getFinishedReminderList(false)
            }

            rlRecycler.layoutManager = LinearLayoutManager(requireContext())
            rlRecycler.adapter = mAdapter
        }
    }

    private fun setupObservers() {
        // Each emission replaces all adapter data rather than appending to it.
        mViewModel.finishedReminderListLiveData.observe(this) { list ->
            mAdapter.setList(list)
            if (isRefreshingLocal && list.isEmpty()) {
                mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
            }
            // Both indicators are finished because the emission may answer either a refresh or a
            // load-more request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            isRefreshingLocal = false
        }

        // When no more data remains, load-more is disabled and the footer switches to its
        // no-more-data state.
        mViewModel.hasMoreFinishedReminderDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Errors also stop both indicators so neither keeps spinning; a toast appears only when
        // the error carries a message.
        mViewModel.errorMsgLiveData.observe(this) {
            it?.errMsg?.let { msg -> DMG.show(msg) }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }

        mViewModel.reminderDelLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                DMG.show("删除成功")
                // A successful delete reloads from the first page so the removed item disappears.
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list loads on the first resume, but returning to a populated list does not reload
        // it.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Declared inner so each row can reach mViewModel and requireContext of the fragment.
     */
    inner class PaymentReminderHasNoticeAdapter : BaseQuickAdapter<ReminderItem, BaseViewHolder>(R.layout.item_payment_reminder_has_notice) {
        override fun convert(holder: BaseViewHolder, item: ReminderItem) {
            holder.setText(R.id.tv_message, item.name ?: "")
            // reminderTime is a string parsed with toLong, while finishTime is already a Long;
            // null or empty values become 0 and render as blank text.
            val reminderTime = item.reminderTime
            holder.setText(
                R.id.tv_reminder_time,
                "提醒时间: ${formatReminderTime(if (!reminderTime.isNullOrEmpty()) reminderTime.toLong() else 0L)}"
            )
            holder.setText(
                R.id.tv_completion_time,
                "完成时间: ${formatReminderTime(item.finishTime ?: 0L)}"
            )

            holder.getView<View>(R.id.iv_delete).setOnClickListener {
                DialogHelper.showNomalDialog(requireContext(),
                    "",
                    "确认删除？",
                    object: DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            // A null id is sent as 0.
                            mViewModel.reminderDel(item.id ?: 0)
                        }
                    }, null
                )
            }
        }

        private fun formatReminderTime(timestamp: Long): String {
            // Zero or negative timestamps yield an empty string instead of a formatted date.
            if (timestamp <= 0) return ""

            val date = Date(timestamp * 1000L) // timestamp is in seconds, convert to milliseconds
            // A new formatter is built on each call and uses the device's default locale and time
            // zone.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return format.format(date)
        }
    }
}
