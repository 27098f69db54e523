/*
 * A banner carousel that inflates its layout, wires image loading and click navigation on the
 * inner xbanner, and sizes itself to a fixed 344:190 aspect ratio. The XML flag fromFragmentHome
 * is read first in init and adds horizontal padding and rounded corners to that sizing. Callers
 * feed items through setBannerDataList.
 */
package com.quadevex.pmtmerchants.ui.global.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsBannerViewBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.global.data.BannerData
import com.norvezo.ui.ext.dp
import com.norvezo.ui.ext.getScreenWidth

class NewsBannerView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutNewsBannerViewBinding
    private var fromFragmentHome = false

    companion object {
        private const val BANNER_WIDTH_RATIO = 344f
        private const val BANNER_HEIGHT_RATIO = 190f
    }

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.NewsBannerView)
            // index 0: fromFragmentHome attribute
            fromFragmentHome = ta.getBoolean(0, false)
            ta.recycle()
        }
        // The binding must be inflated before initViews and applyBannerSize, which both use the
        // lateinit binding; attaching to this gives root its layout params.
        binding = LayoutNewsBannerViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
        applyBannerSize()
    }

    fun initViews() {
        val banner = binding.xbanner
        // Every item is cast to BannerData, so any other item type would throw here.
        banner.loadImage { _, item, view, _ ->
            AppImageLoader.getInstance().displayImage(
                (item as BannerData).imageUrl,
                view as ImageView
            )
        }
        banner.setOnItemClickListener { _, item, _, _ ->
            if (item is BannerData) {
                val bannerItem = item.bannerItem
                // An item whose jumpType is "none" does nothing on click; any other value opens
                // the web detail screen for the item's id.
                if (bannerItem.jumpType != "none") {
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_WEBDETAIL")
                        .withBoolean("needLoadDetail", true)
                        .withInt("loadDetailType", 1)
                        .withInt("detailId", bannerItem.id)
                        .withString("title", "详情")
                        .navigation(banner.context)
                }
            }
        }
    }

    fun setBannerDataList(bannerList: List<BannerData>) {
        binding.xbanner.setBannerData(bannerList)
    }

    private fun applyBannerSize() {
        // The home variant reserves 30dp of the screen width; otherwise the banner spans the full
        // width.
        val horizontalPadding = if (fromFragmentHome) 30.dp else 0

        // For example, a 1080px screen with no padding gives width 1080 and height 1080 × 190 /
        // 344 = 596 after truncation.
        val targetWidth = getScreenWidth(context) - horizontalPadding
        val targetHeight = (targetWidth * BANNER_HEIGHT_RATIO / BANNER_WIDTH_RATIO).toInt()

        // The params are changed in place and then reassigned so the view requests a new layout;
        // root and xbanner get the same size.
        binding.root.layoutParams = binding.root.layoutParams.apply {
            width = targetWidth
            height = targetHeight
        }

        binding.xbanner.layoutParams = binding.xbanner.layoutParams.apply {
            width = targetWidth
            height = targetHeight
        }

        binding.root.radius = if (fromFragmentHome) 4f.dp else 0f
    }

    private fun adjustContainerForFullWidthBanner(bannerWidth: Int) {
        val container = this

        val lp = container.layoutParams ?: return
        lp.width = bannerWidth
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.leftMargin = -15.dp
            lp.rightMargin = -15.dp
        }
        container.layoutParams = lp
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
    }

}
