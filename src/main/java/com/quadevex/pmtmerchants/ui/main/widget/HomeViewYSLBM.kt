/*
 * Lists the latest items of one content kind. setHomeItemType chooses the kind and drives both the
 * title and the route of the more button. setContentList replaces the list. Each row shows a video
 * cover or up to three image thumbnails, depending on its first image, and opens the detail screen
 * chosen by the item's type.
 */
package com.quadevex.pmtmerchants.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.databinding.ItemHomeYslbmBinding
import com.quadevex.pmtmerchants.databinding.LayoutHomeViewYslbmBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil

/**
 * 首页内容块：药商来帮忙（type 0）或产地快讯（type 1）的最新几条，点“更多”进列表，点条目进详情。
 */
class HomeViewYSLBM @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutHomeViewYslbmBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ContentAdapter()
    /**
     * 0 picks the first kind; any other value picks the second, in both the title and the route.
     */
    private var homeItemType = 0

    init {
        orientation = VERTICAL
        binding.rlRecycler.layoutManager = LinearLayoutManager(context)
        binding.rlRecycler.adapter = adapter
        binding.llMore.setOnClickListener {
            val path = if (homeItemType == 0) "/app/ACTIVITY_URL_HOME_YSLBM" else "/app/ACTIVITY_URL_HOME_CDKX"
            ARouter.getInstance().build(path).navigation(context)
        }
        // Defaults to type 0 so the title is set before any host call.
        setHomeItemType(0)
    }

    fun setHomeItemType(type: Int) {
        homeItemType = type
        binding.tvItemTypeName.text = if (type == 0) "药商来帮忙" else "产地快讯"
    }

    fun setContentList(list: List<ContentInfo>) {
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    private class ContentHolder(val binding: ItemHomeYslbmBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ContentAdapter : RecyclerView.Adapter<ContentHolder>() {
        var items: List<ContentInfo> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ContentHolder(ItemHomeYslbmBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ContentHolder, position: Int) {
            val item = items[position]
            val b = holder.binding
            b.tvTitle.text = item.name ?: ""
            // createTime goes to TextParseUtil.formatRelativeTime as it is, null included.
            b.tvDate.text = TextParseUtil.formatRelativeTime(item.createTime)
            val first = item.images?.firstOrNull()
            // A video (a positive duration, as the detail screens tell it) shows its cover, else its
            // own frame, with the play tag; images show up to three thumbnails.
            if ((first?.duration ?: 0) > 0) {
                b.cvVideoCover.visibility = View.VISIBLE
                b.llImages.visibility = View.GONE
                // An empty or null cover falls back to the first image's own URL.
                AppImageLoader.getInstance().displayImage(TextParseUtil.getImageUrl(first?.cover.takeUnless { it.isNullOrEmpty() } ?: first?.url), b.ivVideoCover)
            } else {
                b.cvVideoCover.visibility = View.GONE
                val views = listOf(b.ivImage1, b.ivImage2, b.ivImage3)
                // Null and empty URLs are dropped before slots are filled, so they never leave a
                // gap.
                val urls = item.images.orEmpty().mapNotNull { it.url }.filter { it.isNotEmpty() }
                // With no usable URL the whole image row is hidden.
                b.llImages.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
                views.forEachIndexed { i, view ->
                    val url = urls.getOrNull(i)
                    // INVISIBLE keeps the slot's space: with two URLs the third slot stays blank
                    // and the first two keep their place.
                    view.visibility = if (url == null) View.INVISIBLE else View.VISIBLE
                    // Only slots with a URL get a new load; a blank slot keeps whatever image it
                    // had, hidden.
                    if (url != null) AppImageLoader.getInstance().displayImage(TextParseUtil.getImageUrl(url), view)
                }
            }
            // The item's type picks the detail screen; a null id is sent as 0.
            b.root.setOnClickListener { RouterUtils.routerToDetailByType(context, item.type, item.id ?: 0) }
        }
    }
}
