package com.quadevex.pmtmerchants.ui.user.activity

import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNoticePaymentListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 回款提醒列表（messageList type "bill"），点一条进消息详情（ActivityUserMessageDetail，本地显示）。
 */
@AndroidEntryPoint(NoticeListActivity::class)
class ActivityNoticePaymentList @Inject constructor() : Hilt_ActivityNoticePaymentList<ActivityNoticePaymentListBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_notice_payment_list

    override val noticeTitle = "回款提醒"
    override val topBar get() = mBinding.tvTopBar
    override val refreshLayout get() = mBinding.refreshLayout
    override val recycler get() = mBinding.rlRecycler
    override val noticeList get() = mViewModel.paymentMessageListLiveData
    override val hasMoreNotices get() = mViewModel.hasMorePaymentMessageLiveData

    override fun loadNotices(isRefresh: Boolean) = mViewModel.getPaymentMessageList(isRefresh)
}
