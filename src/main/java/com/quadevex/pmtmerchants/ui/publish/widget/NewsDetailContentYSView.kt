/*
 * Renders a listing's detail in a simpler layout: status badges, title, a tag from medicineName,
 * creation time and details, with no price, location or phone section. Each setContentInfo call
 * rewrites every one of these views from the given ContentInfo, and formatDateTime turns the
 * seconds timestamp into display text.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailContentYsViewBinding
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 信息内容样式
 */
class NewsDetailContentYSView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutNewsDetailContentYsViewBinding


    init {
        binding = LayoutNewsDetailContentYsViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }


    fun initViews() {

    }

    /**
     * 设置内容
     */
    fun setContentInfo(contentInfo: ContentInfo) {


        // Only a case-insensitive "open" shows a badge, and llStatus is hidden when none of the
        // three is open.
        val isTopEnabled = contentInfo.topStatus?.equals("open", true) == true
        val isHotEnabled = contentInfo.hotStatus?.equals("open", true) == true
        val isUrgentEnabled = contentInfo.urgentStatus?.equals("open", true) == true

        binding.ivTopStatus.visibility = if (isTopEnabled) View.VISIBLE else View.GONE
        binding.ivHotStatus.visibility = if (isHotEnabled) View.VISIBLE else View.GONE
        binding.ivUrgentStatus.visibility = if (isUrgentEnabled) View.VISIBLE else View.GONE

        // 只有当至少一个标签可见时才显示 llStatus
        binding.llStatus.visibility = if (isTopEnabled || isHotEnabled || isUrgentEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A null name becomes empty text rather than leaving the previous title.
        binding.tvTitle.text = contentInfo.name ?: ""
        // The tag view is hidden, not just emptied, when medicineName is null or empty, so no
        // blank tag takes up space.
        if (!contentInfo.medicineName.isNullOrEmpty()) {
            binding.tvTag.text = contentInfo.medicineName
            binding.tvTag.visibility = View.VISIBLE
        } else {
            binding.tvTag.visibility = View.GONE
        }
        // A null createTime clears the date, so a rebound view never keeps an older value.
        contentInfo.createTime?.let { createTime ->
            val formattedDateTime = formatDateTime(createTime)
            binding.tvDate.text = formattedDateTime
        } ?: run {
            binding.tvDate.text = ""
        }

        binding.tvDetails.text = contentInfo.details ?: ""

    }

    /**
     * 将Long类型的日期时间戳转换为指定格式的字符串
     * @param timestamp Long类型的时间戳（秒级）
     * @return 格式化后的日期字符串
     */
    private fun formatDateTime(timestamp: Long): String {
        // Seconds times 1000 gives milliseconds for Date, e.g. 90 becomes 90000. A new
        // SimpleDateFormat is built on each call and uses the default locale and time zone.
        val date = Date(timestamp * 1000)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return dateFormat.format(date)
    }

}
