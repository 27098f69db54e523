package com.quadevex.pmtmerchants.ui.user.activity

import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNoticeSystemListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 系统通知列表（messageList type "sys"），点一条进消息详情（ActivityUserMessageDetail，本地显示）。
 */
@AndroidEntryPoint(NoticeListActivity::class)
class ActivityNoticeSystemList @Inject constructor() : Hilt_ActivityNoticeSystemList<ActivityNoticeSystemListBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_notice_system_list

    override val noticeTitle = "系统通知"
    override val topBar get() = mBinding.tvTopBar
    override val refreshLayout get() = mBinding.refreshLayout
    override val recycler get() = mBinding.rlRecycler
    override val noticeList get() = mViewModel.systemMessageListLiveData
    override val hasMoreNotices get() = mViewModel.hasMoreSystemMessageLiveData

    override fun loadNotices(isRefresh: Boolean) = mViewModel.getSystemMessageList(isRefresh)
}
