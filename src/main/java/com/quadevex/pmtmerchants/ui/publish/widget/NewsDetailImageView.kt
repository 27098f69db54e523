/*
 * Shows the media block of a content detail page: either one video cover that opens a player, or a
 * three-column grid of images whose taps open a single-image preview. initViews, run from init,
 * sizes the grid cells from the screen width and wires the grid and the video click.
 * setContentInfo then picks the video or image branch and fills the fields that the click
 * handlers, the adapter and the preview read. The inner adapter and spacing decoration share
 * imageItemSize and imageUrlList with the outer view.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailImageViewBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.ext.dp

class NewsDetailImageView @JvmOverloads constructor(
    private val mContext: Context, atters: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(mContext, atters, defStyle) {

    /**
     * Computed once in initViews from the screen width; the adapter uses it for square cells when
     * there is more than one image.
     */
    private var imageItemSize: Int = 0 // 图片子项大小

    private lateinit var binding: LayoutNewsDetailImageViewBinding

    // 图片URL列表
    private var imageUrlList: List<String> = emptyList()
    
    // 视频URL
    private var currentVideoUrl: String = ""
    // 视频标题，用于在视频播放页面展示
    private var currentVideoTitle: String = ""
    
    // 图片适配器
    private val imageGridAdapter by lazy {
        // Lazy, so it is first created inside initViews when the span lookup and the adapter are
        // set up.
        NewsDetailImageAdapter()
    }

    init {
        binding = LayoutNewsDetailImageViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    fun initViews() {
        // 计算图片项大小：(屏幕宽度 - 40dp) / 3
        val screenWidth = mContext.resources.displayMetrics.widthPixels
        // Worked example: on a 1080 px wide screen where 40.dp is 120 px, each cell is (1080 −
        // 120) / 3 = 320 px.
        imageItemSize = (screenWidth - 40.dp) / 3
        
        // 初始化图片网格
        binding.llImageContainer.apply {
            layoutManager = GridLayoutManager(mContext, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Evaluated on each layout, so a single image spans all 3 columns while two or
                    // more images take one column each; for example, 4 images lay out as 3 + 1.
                    override fun getSpanSize(position: Int): Int {
                        // 如果只有一张图片，占3列（全宽）；否则占1列
                        return if (imageGridAdapter.itemCount == 1) 3 else 1
                    }
                }
            }
            adapter = imageGridAdapter
            
            // 添加间隔装饰（spacing为5dp）
            if (itemDecorationCount == 0) {
                // The guard keeps spacing from stacking if initViews runs again on the same
                // RecyclerView.
                addItemDecoration(ImageGridSpacingDecoration(5.dp))
            }
        }
        
        // 视频点击跳转到视频播放页
        binding.rlVideoCover.setOnClickListener {
            // Empty until setContentInfo takes the video branch, so taps on the cover before that,
            // or after an image-only post, do nothing.
            if (currentVideoUrl.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_VIDEO_PLAYER")
                    .withString("videoUrl", currentVideoUrl)
                    .withString("title", currentVideoTitle)
                    .navigation(mContext)
            }
        }
    }

    // 设置内容
    fun setContentInfo(contentInfo: ContentInfo) {
        // 查找视频项
        val videoItem = contentInfo.images?.firstOrNull { image ->
            isVideoItem(image.url, image.cover, image.duration)
        }

        // 显示视频
        if (videoItem != null) {
            // Video branch: only the first entry with a positive duration is used, and every other
            // entry is ignored.
            binding.llImageContainer.visibility = GONE
            binding.rlVideoCover.visibility = VISIBLE
            currentVideoUrl = videoItem.url?.let { TextParseUtil.getImageUrl(it) } ?: ""
            // 保存标题
            currentVideoTitle = contentInfo.name ?: ""
            // 视频封面，无封面时使用视频地址
            val videoCover = if (videoItem.cover.isNullOrEmpty()) {
                // When cover is null or empty, the video URL itself is passed to the image loader
                // as the cover.
                TextParseUtil.getImageUrl(videoItem.url)
            } else {
                TextParseUtil.getImageUrl(videoItem.cover)
            }
            AppImageLoader.getInstance().displayImage(videoCover, binding.ivVideoCover)

            // The whole view is shown even if earlier image-less content had hidden it.
            visibility = VISIBLE
            // With an empty list, showImagePreview's bounds check rejects every position while a
            // video is shown.
            imageUrlList = emptyList() // 清空图片列表
            return
        }

        // 设置图片
        currentVideoUrl = ""
        currentVideoTitle = ""
        binding.rlVideoCover.visibility = GONE

        val imageUrls = contentInfo.images.orEmpty()
        
        // 提取图片URL
        imageUrlList = imageUrls.mapNotNull { image ->
            val url = image.url
            // Entries with a null or empty url are dropped, so grid positions index imageUrlList
            // directly; for example, urls [a, "", b] give a two-item grid [a, b].
            if (url.isNullOrEmpty()) null else TextParseUtil.getImageUrl(url)
        }

        val hasImages = imageUrlList.isNotEmpty()
        binding.llImageContainer.visibility = if (hasImages) VISIBLE else GONE
        
        if (hasImages) {
            imageGridAdapter.setList(imageUrlList)
        } else {
            imageGridAdapter.setList(emptyList())
        }

        // With no usable image, the whole view collapses, not just the grid.
        this.visibility = if (hasImages ) VISIBLE else GONE
    }

    /**
     * 判断是否为视频
     */
    private fun isVideoItem(url: String?, cover: String?, duration: Long?): Boolean {
        // Decided by duration alone; null counts as 0, so only a positive duration marks a video.
        return (duration ?: 0) > 0
    }

    private fun showImagePreview(position: Int) {
        // Bounds check against imageUrlList. The preview opens only when the context is an
        // Activity; otherwise the tap is ignored.
        if (position >= 0 && position < imageUrlList.size) {
            (mContext as? Activity)?.let { RouterUtils.routeToSingleImage(it, imageUrlList[position]) }
        }
    }

    /**
     * 图片 Adapter
     */
    inner class NewsDetailImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_news_detail_grid_image
    ) {
        /**
         * Size is set on every bind because holders are recycled: a holder that once showed a
         * single wide image must be reset to the square size, and the reverse.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            val screenWidth = mContext.resources.displayMetrics.widthPixels
            val paddingHorizontal = 24.dp
            
            // 只有一张图片时放大显示，否则按网格均分
            if (data.size  == 1) {
                // 宽度为屏幕宽度减去 24dp，高度 210dp
                val params = ivImage.layoutParams
                // Single image: screen width minus 24.dp wide and a fixed 210.dp high, matching
                // the 3-column span set by the span lookup.
                params.width = screenWidth - paddingHorizontal
                params.height = 210.dp

                ivImage.layoutParams = params
            } else {
                // 重新设置为均分的宽高
                val params = ivImage.layoutParams
                params.width = imageItemSize
                params.height = imageItemSize
                ivImage.layoutParams = params
            }
            
            AppImageLoader.getInstance().displayImage(item, ivImage)
            
            ivImage.setOnClickListener {
                // The position is read at tap time, not at bind time, so later inserts or removals
                // still map to the right URL; NO_POSITION means the holder is being removed.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    showImagePreview(pos)
                }
            }
        }
    }

    /**
     * 图片网格间隔装饰类
     */
    inner class ImageGridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        /**
         * Sets only left and top offsets. Cells in the first column and the first row get none, so
         * spacing appears only between cells.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            val columnCount = 3
            // Uses 3 columns to match the GridLayoutManager. Position 4 gives column 1, so left =
            // spacing, and top = spacing because 4 ≥ 3. Position 2 gives left spacing and top 0. A
            // single image sits at position 0 and gets no offsets.
            val column = position % columnCount

            outRect.left = if (column == 0) 0 else spacing
            outRect.top = if (position >= columnCount) spacing else 0
        }
    }
}
