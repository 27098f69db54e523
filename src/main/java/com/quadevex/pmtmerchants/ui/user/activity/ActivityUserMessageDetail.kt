package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserMessageDetailBinding
import com.quadevex.pmtmerchants.ui.user.bean.MessageItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserMessageDetail @Inject constructor() : Hilt_ActivityUserMessageDetail<BasicDataViewModel,ActivityUserMessageDetailBinding>() {

    @JvmField
    @Autowired
    var messageItem: MessageItem? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_user_message_detail
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)

        setUpViews()
        setupObservers()
        fillMessageData()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("消息详情")
    }

    private fun setupObservers() {
    }

    /**
     * 填充消息数据
     */
    private fun fillMessageData() {
        messageItem?.let { item ->
            mBinding.apply {
                // 设置标题
                tvTitle.text = item.name ?: ""

                // 设置内容
                tvContent.text = item.name ?: ""

                // 设置时间
                tvTime.text = formatMessageTime(item.createTime)
            }
        }
    }

    /**
     * 格式化消息时间
     */
    private fun formatMessageTime(timestamp: Long?): String {
        if (timestamp == null || timestamp <= 0) return "--"
        return try {
            val date = Date(timestamp * 1000)
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            format.format(date)
        } catch (e: Exception) {
            "--"
        }
    }
}
