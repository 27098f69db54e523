/*
 * Shows a paged, pull-to-refresh list of pending reminders. Each row has its reminder time, a
 * days-away or overdue label and a button to mark it done. Refresh and load-more gestures call the
 * view model's getReminderList, and LiveData observers put the results into the inner adapter and
 * close the refresh indicators. The isRefreshingLocal flag is set by the gesture listeners and
 * cleared by the list observer, and it decides whether an empty result shows the empty view. A
 * confirmed finish calls reminderFinish; on success the list refreshes and a ReminderRefreshEvent
 * is posted, which this fragment also receives while registered.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentPaymentReminderUnNoticeBinding
import com.quadevex.pmtmerchants.ext.eventbus.ReminderRefreshEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ReminderItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ReminderNoticeViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max

/**
 * 待提醒 Fragment
 *
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentPaymentReminderUnNotice :
    Hilt_FragmentPaymentReminderUnNotice<ReminderNoticeViewModel, FragmentPaymentReminderUnNoticeBinding>(R.layout.fragment_payment_reminder_un_notice, 0, false) {


    private val mAdapter by lazy { PaymentReminderUnNoticeAdapter() }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
        // Paired with unRegisterEvent in onDestroyView, so each created view registers on EventBus
        // exactly once.
        registerEvent()
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReminderRefreshEvent(event: ReminderRefreshEvent) {
        // This fragment's own post after a successful finish also lands here, so autoRefresh is
        // called twice in that case.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {

        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                // Marks a first-page load so the list observer knows an empty result means there
                // is no data at all.
                isRefreshingLocal = true
                mViewModel.getReminderList(isRefresh = true)
            }
            setOnLoadMoreListener {
                isRefreshingLocal = false
                mViewModel.getReminderList(isRefresh = false)
            }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            // Tapping a row opens the add-reminder route in edit mode, passing the tapped
            // ReminderItem as a Serializable.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_PAYMENT_REMINDER_ADD")
                    .withBoolean("isEdit", true)
                    .withSerializable("reminderItem", item)
                    .navigation(requireContext())
            }
        }
    }

    private fun setupObservers() {

        mViewModel.reminderListLiveData.observe(this) {
            // setList replaces the adapter's whole list with the emitted one.
            mAdapter.setList(it)
            // Only an empty refresh result installs the empty view; an empty load-more result does
            // not.
            if (isRefreshingLocal && it.isEmpty()) {
                mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据"))
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()

            isRefreshingLocal = false
        }

        // When the view model reports no further pages, load-more is turned off and the footer
        // shows the no-more-data state.
        mViewModel.hasMoreReminderDataLiveData.observe(this) { hasMoreData ->
            mBinding.refreshLayout.setEnableLoadMore(hasMoreData)
            if (!hasMoreData) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Both indicators are closed so the spinners stop after a failure; a toast appears only
        // when errMsg is non-null.
        mViewModel.errorMsgLiveData.observe(this) { errorMsgBody ->
            errorMsgBody?.errMsg?.apply {
                DMG.show(this)
            }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }

        mViewModel.reminderFinishLiveData.observe(this) { finishStatus ->
            if (finishStatus) {
                // 显示成功提示
                DMG.show("操作成功")
                // 自动刷新列表
                mBinding.refreshLayout.autoRefresh()
                EventBus.getDefault().post(ReminderRefreshEvent())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unRegisterEvent()

    }


    override fun onResume() {
        super.onResume()
        // An empty adapter on resume starts a load, which covers the first display.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private var isRefreshingLocal = false

    companion object {
        const val TAG = "FragmentPaymentReminderUnNotice"
        /**
         * position is ignored; each call returns a new fragment with no arguments.
         */
        fun newInstance(position: Int): FragmentPaymentReminderUnNotice {
            return FragmentPaymentReminderUnNotice()
        }
    }

    // 内部 Adapter
    inner class PaymentReminderUnNoticeAdapter :
        BaseQuickAdapter<ReminderItem, BaseViewHolder>(R.layout.item_payment_reminder_un_notice) {

        override fun convert(holder: BaseViewHolder, item: ReminderItem) {
            holder.setText(R.id.tv_message, item.name ?: "")

            // reminderTime holds epoch seconds as a string; null or empty becomes 0, which both
            // formatters treat as having no time.
            val reminderTimeStamp = item.reminderTime?.let {
                if (it.isNotEmpty()) it.toLong() else 0L
            } ?: 0L
            holder.setText(R.id.tv_reminder_time, "提醒时间：${formatReminderTime(reminderTimeStamp)}")

            holder.setText(R.id.tv_days_away, formatDaysAwayLabel(reminderTimeStamp))

            // The finish request is sent only from the dialog's confirm button; a null id is sent
            // as 0.
            holder.getView<View>(R.id.bt_complete).setOnClickListener {
                DialogHelper.showNomalDialog(requireContext(), "", "确认完成？", DialogInterface.OnClickListener { _, _ ->
                    mViewModel.reminderFinish(item.id ?: 0)
                }, null)
            }
        }


        private fun formatReminderTime(timestamp: Long): String {
            if (timestamp <= 0) return ""
            // Seconds to milliseconds, e.g. 1700000000 becomes 1700000000000.
            val date = Date(timestamp * 1000)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return dateFormat.format(date)
        }


        /**
         * Both dates are cut to local midnight so the result counts calendar days: a reminder at
         * 00:30 tomorrow, seen at 23:00 today, gives 1, not 0. A past date gives a negative count.
         */
        private fun calendarDayDiffFromToday(timestampSeconds: Long): Int {
            if (timestampSeconds <= 0) return 0
            val targetDate = Date(timestampSeconds * 1000)
            val today = Date()
            val cal = Calendar.getInstance()
            cal.time = targetDate
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            val target = cal.timeInMillis
            cal.time = today
            cal[Calendar.HOUR_OF_DAY] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            cal[Calendar.MILLISECOND] = 0
            return ((target - cal.timeInMillis) / (24 * 60 * 60 * 1000)).toInt()
        }

        private fun formatDaysAwayLabel(timestampSeconds: Long): String {
            if (timestampSeconds <= 0) return "距离0天"
            val now = System.currentTimeMillis()
            val diffDays = calendarDayDiffFromToday(timestampSeconds)
            // The exact time decides future versus overdue, but the count comes from calendar
            // days. So a reminder earlier today shows 已逾期0天 and a later one shows 距离0天, and max
            // keeps both counts non-negative.
            return if (timestampSeconds * 1000 > now) {
                "距离${max(0, diffDays)}天"
            } else {
                "已逾期${max(0, -diffDays)}天"
            }
        }

    }
}
