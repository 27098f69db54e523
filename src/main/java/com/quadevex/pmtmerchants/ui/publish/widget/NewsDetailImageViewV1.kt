/*
 * Shows a content item's media as either one video cover or up to three image thumbnails.
 * setContentInfo picks the mode: the first entry with a positive duration switches to the video
 * cover, otherwise the first three entries fill the image slots. A single image gets a wide banner
 * size and several images get equal squares, with unused slots hidden. The whole view is hidden
 * when there are no entries. imageUrlList is the state shared with showImagePreview, which opens a
 * tapped slot's URL in the single-image screen when the context is an Activity.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailImageViewV1Binding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.ext.getScreenWidth

class NewsDetailImageViewV1 @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Resolved URLs of the visible image slots, in slot order, so index n matches ivImage(n+1); it
     * is emptied in video mode so showImagePreview finds no valid position.
     */
    private var imageUrlList = listOf<String>()
    /**
     * Video URL and title are filled only on the video path and cleared on the image path, so they
     * describe the current item only.
     */
    private var currentVideoUrl = ""
    private var currentVideoTitle = ""
    private lateinit var binding: LayoutNewsDetailImageViewV1Binding

    init {
        // 通过 LayoutInflater 解析布局文件并创建对应的 View 对象
        binding = LayoutNewsDetailImageViewV1Binding.inflate(
            LayoutInflater.from(mContext), this, true     // true 表示把这个 View 添加到第二个参数 ViewGroup 中
        )
        // initViews reads binding, so it must run after the inflate above; touching the lateinit
        // binding earlier would throw.
        initViews()
    }

    fun initViews() {
        // 图片内容的宽度 = 屏幕宽度 - 40dp; 图片按3张等分，每张图片的宽度 = 图片内容的宽度/3
        val contentWidth = mContext.resources.displayMetrics.widthPixels - getDp(40)
        // Integer division drops the remainder, e.g. with a 1080px width and getDp(40) = 120,
        // (1080 - 120) / 3 = 320px per square; setContentInfo recomputes this later from
        // getScreenWidth.
        val imageSize = contentWidth / 3
        // 设置图片1的宽高
        binding.ivImage1.layoutParams?.apply {
            width = imageSize
            height = imageSize
        }
        binding.ivImage1.requestLayout()  // 让控件重新按新的 LayoutParams 进行一次布局测量;
        // 设置图片2的宽高
        binding.ivImage2.layoutParams?.apply {
            width = imageSize
            height = imageSize
        }
        binding.ivImage2.requestLayout()
        // 设置图片3的宽高
        binding.ivImage3.layoutParams?.apply {
            width = imageSize
            height = imageSize
        }
        binding.ivImage3.requestLayout()
    }


    fun setContentInfo(contentInfo: ContentInfo) {
        val imageList = contentInfo.images ?: emptyList()
        // Only duration is checked, and the first match in list order wins, so one video anywhere
        // in the list hides all images.
        val videoItem = imageList.firstOrNull { isVideoItem(it.url, it.cover, it.duration) }
        if (videoItem != null) {
            binding.llImageContainer.visibility = GONE
            binding.rlVideoCover.visibility = VISIBLE
            // A null url leaves an empty string rather than null.
            currentVideoUrl = videoItem.url?.let { TextParseUtil.getImageUrl(it) } ?: ""
            currentVideoTitle = contentInfo.name ?: ""
            // When the item has no cover, its own url is passed to the image loader as the cover.
            val coverUrl = if (videoItem.cover.isNullOrEmpty()) {
                TextParseUtil.getImageUrl(videoItem.url)
            } else {
                TextParseUtil.getImageUrl(videoItem.cover)
            }
            AppImageLoader.getInstance().displayImage(coverUrl, binding.ivVideoCover)
            // Forced visible because an earlier call with no entries may have set the view to
            // GONE.
            visibility = VISIBLE
            imageUrlList = emptyList()
            return
        }

        // Clears video fields so a previous video item's values do not carry over into image mode.
        currentVideoUrl = ""
        currentVideoTitle = ""
        binding.rlVideoCover.visibility = GONE
        binding.llImageContainer.visibility = VISIBLE
        // 二次计算图片尺寸
        val validImageCount = imageList.size.coerceAtMost(3)
        val screenWidth = getScreenWidth(mContext)
        val imageSize = (screenWidth - getDp(40)) / 3
        // The single image spans the width minus 24dp at a fixed 210dp height, e.g. 1080px and
        // getDp(24) = 72 give 1008px wide.
        val singleImageWidth = screenWidth - getDp(24)
        val singleImageHeight = getDp(210)

        listOf(binding.ivImage1, binding.ivImage2, binding.ivImage3)
            .forEachIndexed { index, _ ->
                val view = when (index) {
                    0 -> binding.ivImage1
                    1 -> binding.ivImage2
                    else -> binding.ivImage3
                }

                view.layoutParams?.apply {
                    // Only slot 0 with exactly one entry gets banner size; every other slot is
                    // sized square even if it is hidden afterwards.
                    if (validImageCount == 1 && index == 0) {
                        // 单图
                        width = singleImageWidth
                        height = singleImageHeight
                    } else {
                        // 多图或其它
                        width = imageSize
                        height = imageSize
                    }
                }

                // Assigning the params back to the view makes it apply the edited width and
                // height, since they were changed in place.
                view.layoutParams = view.layoutParams
                view.requestLayout()
            }

        // Taking exactly validImageCount entries keeps the list length equal to the number of
        // visible slots, so indexes 0..2 below stay in range.
        imageUrlList = imageList.take(validImageCount).map { TextParseUtil.getImageUrl(it.url) }

        //  图片1存在
        if (validImageCount >= 1) {
            binding.ivImage1.visibility = VISIBLE
            AppImageLoader.getInstance().displayImage(imageUrlList[0], binding.ivImage1)
        } else {
            binding.ivImage1.visibility = GONE
        }

        // 图片2存在
        if (validImageCount >= 2) {
            binding.ivImage2.visibility = VISIBLE
            AppImageLoader.getInstance().displayImage(imageUrlList[1], binding.ivImage2)
        } else {
            binding.ivImage2.visibility = GONE
        }

        // 图片3存在
        if (validImageCount >= 3) {
            binding.ivImage3.visibility = VISIBLE
            AppImageLoader.getInstance().displayImage(imageUrlList[2], binding.ivImage3)
        } else {
            binding.ivImage3.visibility = GONE
        }

        // 最终 View 可见性：
        // 有图 → 显示；
        // 完全无图（validImageCount == 0） → 隐藏整个 View
        visibility = if (validImageCount > 0) VISIBLE else GONE
    }

    private fun isVideoItem(url: String?, cover: String?, duration: Long?): Boolean {
        // A null duration counts as 0, so such an entry is treated as an image.
        return (duration ?: 0L) > 0L
    }

    private fun showImagePreview(position: Int) {
        // The range check returns silently for an out-of-range position and for any position while
        // the list is empty in video mode.
        if (position in imageUrlList.indices) {
            // A context that is not an Activity skips navigation.
            val activity = mContext as? Activity
            activity?.let {
                RouterUtils.routeToSingleImage(it, imageUrlList[position])
            }
        }
    }

}
