/*
 * Inflates a VIP block whose open-VIP row routes to the user VIP screen through ARouter; initViews
 * runs once from init after the binding is inflated.
 */
package com.quadevex.pmtmerchants.ui.global.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailVipViewBinding

class NewsDetailVipView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutNewsDetailVipViewBinding

    init {
        binding = LayoutNewsDetailVipViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    fun initViews() {
        // Navigation uses the constructor context, so the route starts from whatever context
        // created this view.
        binding.llOpenVip.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_VIP")
                .navigation(mContext)
        }
    }
}
