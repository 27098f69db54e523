/*
 * Adds a report entry to a content detail page: tapping the row routes through ARouter to the
 * report screen and passes the id given to setContentId as the "contentId" extra.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailReportViewBinding

class NewsDetailReportView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Read at click time, so setContentId may be called any time before the tap; if it never is, 0
     * is sent.
     */
    private var contentId = 0
    private lateinit var binding: LayoutNewsDetailReportViewBinding

    init {
        binding = LayoutNewsDetailReportViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    fun initViews() {
        binding.llNewsReport.setOnClickListener {
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_NEWS_REPORT")
                .withInt("contentId", contentId)
                .navigation(context)
        }
    }

    fun setContentId(contentId: Int) {
        this.contentId = contentId
    }
}
