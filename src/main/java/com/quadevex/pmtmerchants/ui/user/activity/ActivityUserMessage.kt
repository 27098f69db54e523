package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserMessageBinding
import com.quadevex.pmtmerchants.ui.user.bean.MessageCountResponse
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserMessageViewModel
import com.quadevex.pmtmerchants.utils.TextUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.local.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserMessage @Inject constructor() : Hilt_ActivityUserMessage<UserMessageViewModel,ActivityUserMessageBinding>(), View.OnClickListener {

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun getLayoutId(): Int {
        return R.layout.activity_user_message
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)

        // 页面初始化时先隐藏所有badge
        hideAllMessageViews()

        setUpViews()
        updatePushTopVisibility()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * 隐藏所有消息数量badge
     */
    private fun hideAllMessageViews() {
        mBinding.apply {
            tvMsgCountBJ.visibility = View.GONE
            tvMsgCountComment.visibility = View.GONE
            tvMsgCountZan.visibility = View.GONE
            tvMsgCountCollect.visibility = View.GONE
            tvMsgCountPlatform.visibility = View.GONE
            tvMsgCountSys.visibility = View.GONE
            tvMsgCountPayment.visibility = View.GONE
            tvMsgCountAuth.visibility = View.GONE
            llPlatformNotice.visibility = View.GONE
            llSystemNotice.visibility = View.GONE
            llPaymentReminder.visibility = View.GONE
            llAuthNotice.visibility = View.GONE
        }
    }

    private fun loadData() {
        // 加载消息数量
        mViewModel.getMessageCount()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("我的消息")
        mBinding.clUserQuotation.setOnClickListener(this)
        mBinding.clUserComment.setOnClickListener(this)
        mBinding.clUserLike.setOnClickListener(this)
        mBinding.clUserCollect.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.btOpenNotification.setOnClickListener(this)
        mBinding.llPlatformNotice.setOnClickListener(this)
        mBinding.llSystemNotice.setOnClickListener(this)
        mBinding.llPaymentReminder.setOnClickListener(this)
        mBinding.llAuthNotice.setOnClickListener(this)
    }

    private fun setupObservers() {
        mViewModel.messageCountLiveData.observe(this, Observer { countData ->
            countData?.let { updateMessageCounts(it) }
        })

        mViewModel.errorMsgLiveData.observe(this, Observer { err ->
            err?.errMsg
        })

        mViewModel.showLoadingLiveData.observe(this, Observer { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        })
    }

    /**
     * 更新推送顶部提示的可见性
     */
    private fun updatePushTopVisibility() {
        mBinding.rlPushTop.visibility =
            if (userPreferences.isPushEnabled()) View.GONE else View.VISIBLE
    }

    /**
     * 更新消息数量显示
     */
    private fun updateMessageCounts(countData: MessageCountResponse) {
        // 更新报价消息数量 (offer -> tvMsgCountBJ)
        if (countData.offer != null && countData.offer > 0) {
            mBinding.tvMsgCountBJ.visibility = View.VISIBLE
            mBinding.tvMsgCountBJ.text = countData.offer.toString()
        } else {
            mBinding.tvMsgCountBJ.visibility = View.GONE
        }

        // 更新评论消息数量 (comment -> tvMsgCountComment)
        if (countData.comment != null && countData.comment > 0) {
            mBinding.tvMsgCountComment.visibility = View.VISIBLE
            mBinding.tvMsgCountComment.text = countData.comment.toString()
        } else {
            mBinding.tvMsgCountComment.visibility = View.GONE
        }

        // 更新点赞消息数量 (like -> tvMsgCountZan)
        if (countData.like != null && countData.like > 0) {
            mBinding.tvMsgCountZan.visibility = View.VISIBLE
            mBinding.tvMsgCountZan.text = countData.like.toString()
        } else {
            mBinding.tvMsgCountZan.visibility = View.GONE
        }

        // 更新收藏消息数量 (collect -> tvMsgCountCollect)
        if (countData.collect != null && countData.collect > 0) {
            mBinding.tvMsgCountCollect.visibility = View.VISIBLE
            mBinding.tvMsgCountCollect.text = countData.collect.toString()
        } else {
            mBinding.tvMsgCountCollect.visibility = View.GONE
        }

        // 更新平台消息数量 (plat -> tvMsgCountPlatform)
        if (countData.plat != null && countData.plat > 0) {
            mBinding.tvMsgCountPlatform.visibility = View.VISIBLE
            mBinding.tvMsgCountPlatform.text = countData.plat.toString()
        } else {
            mBinding.tvMsgCountPlatform.visibility = View.GONE
        }

        // 更新系统消息数量 (sys -> tvMsgCountSys)
        if (countData.sys != null && countData.sys > 0) {
            mBinding.tvMsgCountSys.visibility = View.VISIBLE
            mBinding.tvMsgCountSys.text = countData.sys.toString()
        } else {
            mBinding.tvMsgCountSys.visibility = View.GONE
        }

        // 更新账单消息数量 (bill -> tvMsgCountPayment)
        if (countData.bill != null && countData.bill > 0) {
            mBinding.tvMsgCountPayment.visibility = View.VISIBLE
            mBinding.tvMsgCountPayment.text = countData.bill.toString()
        } else {
            mBinding.tvMsgCountPayment.visibility = View.GONE
        }

        // 更新认证消息数量 (auth -> tvMsgCountAuth)
        if (countData.auth != null && countData.auth > 0) {
            mBinding.tvMsgCountAuth.visibility = View.VISIBLE
            mBinding.tvMsgCountAuth.text = countData.auth.toString()
        } else {
            mBinding.tvMsgCountAuth.visibility = View.GONE
        }

        // 更新通知栏消息内容
        val latestMsg = countData.latestMsg

        // 更新平台公告 - 显示name字段内容，如果没有则显示"暂无信息"
        mBinding.llPlatformNotice.visibility = View.VISIBLE
        val platMsg = latestMsg?.plat
        if (platMsg?.id != null && platMsg.id > 0 && !platMsg.name.isNullOrEmpty()) {
            mBinding.tvPlatformContent.text = platMsg.name
            if (platMsg.createTime != null && platMsg.createTime > 0) {
                mBinding.tvPlatformTime.text = formatTimeAgo(platMsg.createTime)
                mBinding.tvPlatformTime.visibility = View.VISIBLE
            } else {
                mBinding.tvPlatformTime.visibility = View.GONE
            }
        } else {
            mBinding.tvPlatformContent.text = "暂无信息"
            mBinding.tvPlatformTime.visibility = View.GONE
        }

        // 更新系统通知 - 显示name字段内容，如果没有则显示"暂无信息"
        mBinding.llSystemNotice.visibility = View.VISIBLE
        val sysMsg = latestMsg?.sys
        if (sysMsg?.id != null && sysMsg.id > 0 && !sysMsg.name.isNullOrEmpty()) {
            mBinding.tvSystemContent.text = sysMsg.name
            if (sysMsg.createTime != null && sysMsg.createTime > 0) {
                mBinding.tvSystemTime.text = formatTimeAgo(sysMsg.createTime)
                mBinding.tvSystemTime.visibility = View.VISIBLE
            } else {
                mBinding.tvSystemTime.visibility = View.GONE
            }
        } else {
            mBinding.tvSystemContent.text = "暂无信息"
            mBinding.tvSystemTime.visibility = View.GONE
        }

        // 更新支付提醒 - 显示name字段内容，如果没有则显示"暂无信息"
        mBinding.llPaymentReminder.visibility = View.VISIBLE
        val billMsg = latestMsg?.bill
        if (billMsg?.id != null && billMsg.id > 0 && !billMsg.name.isNullOrEmpty()) {
            mBinding.tvPaymentContent.text = billMsg.name
            if (billMsg.createTime != null && billMsg.createTime > 0) {
                mBinding.tvPaymentTime.text = formatTimeAgo(billMsg.createTime)
                mBinding.tvPaymentTime.visibility = View.VISIBLE
            } else {
                mBinding.tvPaymentTime.visibility = View.GONE
            }
        } else {
            mBinding.tvPaymentContent.text = "暂无信息"
            mBinding.tvPaymentTime.visibility = View.GONE
        }

        // 更新认证通知 - 显示name字段内容，如果没有则显示"暂无信息"
        mBinding.llAuthNotice.visibility = View.VISIBLE
        val authMsg = latestMsg?.auth
        if (authMsg?.id != null && authMsg.id > 0 && !authMsg.name.isNullOrEmpty()) {
            mBinding.tvAuthContent.text = authMsg.name
            if (authMsg.createTime != null && authMsg.createTime > 0) {
                mBinding.tvAuthTime.text = formatTimeAgo(authMsg.createTime)
                mBinding.tvAuthTime.visibility = View.VISIBLE
            } else {
                mBinding.tvAuthTime.visibility = View.GONE
            }
        } else {
            mBinding.tvAuthContent.text = "暂无信息"
            mBinding.tvAuthTime.visibility = View.GONE
        }
    }

    /**
     * 将秒级时间戳格式化为时间文本
     */
    private fun formatTimeAgo(timestamp: Long): String {
        if (timestamp <= 0) return ""
        return TextUtils.getTimeFormatText1(Date(timestamp * 1000)) ?: ""
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_user_quotation -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_QUOTATION").navigation(this@ActivityUserMessage)
            }
            R.id.cl_user_comment -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_COMMENT").navigation(this@ActivityUserMessage)
            }
            R.id.cl_user_like -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_ZAN").navigation(this@ActivityUserMessage)
            }
            R.id.cl_user_collect -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_USER_BE_COLLECT").navigation(this@ActivityUserMessage)
            }
            R.id.iv_close -> {
                // 切换推送提示的显示
                if (mBinding.rlPushTop.isVisible) {
                    mBinding.rlPushTop.visibility = View.GONE
                } else {
                    mBinding.rlPushTop.visibility = View.VISIBLE
                }
            }
            R.id.bt_open_notification -> {
                // 开启推送
                userPreferences.setPushEnabled(true)
                mBinding.rlPushTop.visibility = View.GONE
                DMG.show("推送已开启")
            }
            R.id.ll_platform_notice -> {
                // 跳转到平台公告列表页
                ARouter.getInstance().build("/app/ACTIVITY_URL_PLATFORM_NOTICE").navigation(this@ActivityUserMessage)
            }
            R.id.ll_system_notice -> {
                // 跳转到系统通知列表页
                ARouter.getInstance().build("/app/ACTIVITY_URL_NOTICE_SYSTEM_LIST").navigation(this@ActivityUserMessage)
            }
            R.id.ll_payment_reminder -> {
                // 跳转到账单消息列表页
                ARouter.getInstance().build("/app/ACTIVITY_URL_NOTICE_PAYMENT_LIST").navigation(this@ActivityUserMessage)
            }
            R.id.ll_auth_notice -> {
                // 跳转到认证消息列表页
                ARouter.getInstance().build("/app/ACTIVITY_URL_NOTICE_CERT_LIST").navigation(this@ActivityUserMessage)
            }
        }
    }
}
