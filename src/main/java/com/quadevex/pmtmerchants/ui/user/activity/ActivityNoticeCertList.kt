package com.quadevex.pmtmerchants.ui.user.activity

import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityNoticeCertListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 认证通知列表（messageList type "auth"），点一条进消息详情（ActivityUserMessageDetail，本地显示）。
 */
@AndroidEntryPoint(NoticeListActivity::class)
class ActivityNoticeCertList @Inject constructor() : Hilt_ActivityNoticeCertList<ActivityNoticeCertListBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_notice_cert_list

    override val noticeTitle = "认证通知"
    override val topBar get() = mBinding.tvTopBar
    override val refreshLayout get() = mBinding.refreshLayout
    override val recycler get() = mBinding.rlRecycler
    override val noticeList get() = mViewModel.authMessageListLiveData
    override val hasMoreNotices get() = mViewModel.hasMoreAuthMessageLiveData

    override fun loadNotices(isRefresh: Boolean) = mViewModel.getAuthMessageList(isRefresh)
}
