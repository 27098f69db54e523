/*
 * Shows a news item's comments: a header with the total count and a list whose rows show each
 * commenter's avatar, name, labels, text, images and time. Callers push data through
 * setCommentList, which either replaces the rows or appends only the comments not yet shown.
 * Tapping a commenter's header opens their member home page by user id, and tapping a comment
 * image opens an image viewer over that comment's images.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailCommentViewBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.CommentItem
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 资讯详情的评论列表：标题显示评论总数，下面是每条评论的发布者、内容、图片和时间。
 */
class NewsDetailCommentView @JvmOverloads constructor(
    private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Assigned once in init before initViews, which reads it.
     */
    private lateinit var binding: LayoutNewsDetailCommentViewBinding
    /**
     * Property initializers run in declaration order, so the adapter exists before init calls
     * initViews to attach it.
     */
    private val mAdapter = CommentAdapter()

    init {
        binding = LayoutNewsDetailCommentViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    fun initViews() {
        // Shows a count of zero until setCommentList supplies the real total.
        binding.tvCommentCount.text = "全部评论（0）"
        binding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            // The list sits inside the page's scroll view, which does the scrolling.
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // 点击头像/昵称进入发布者主页
        mAdapter.addChildClickViewIds(R.id.llHeader)
        // Rows without a userId do nothing; others open the route whose injector reads the Int
        // "userId" extra.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val userId = mAdapter.getItem(position).userId ?: return@setOnItemChildClickListener
            ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                .withInt("userId", userId)
                .navigation(mContext)
        }
    }

    /**
     * [list] is every comment loaded so far. On a first load (or a reload) the rows are replaced;
     * on a later page only the comments beyond those already shown are appended.
     */
    fun setCommentList(list: List<CommentItem>, isFirst: Boolean, total: Int) {
        // total is the overall count passed in and can exceed the rows loaded so far.
        binding.tvCommentCount.text = "全部评论（$total）"
        // A list shorter than what is shown means data was reloaded from the start, so it is
        // handled like a first load. Example: with 20 rows shown, a 30-item list appends items 21
        // to 30, while a 10-item list replaces every row.
        if (isFirst || list.size < mAdapter.data.size) {
            mAdapter.setList(list.toMutableList())
        } else {
            // Assumes the first data.size items equal the rows already shown; an equal-length list
            // appends nothing.
            mAdapter.addData(list.drop(mAdapter.data.size))
        }
    }

    inner class CommentAdapter :
        BaseQuickAdapter<CommentItem, BaseViewHolder>(R.layout.item_user_comment) {

        /**
         * Every view is set on each bind, because recycled rows would otherwise keep the previous
         * comment's content.
         */
        override fun convert(holder: BaseViewHolder, item: CommentItem) {
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.issuer?.avatar),
                holder.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, item.issuer?.name ?: "")
            holder.getView<UserLabelView>(R.id.userLabelView).setLabelData(item.issuer?.label)
            holder.setText(R.id.tv_comment_content, item.details ?: "")
            // A missing time leaves the date empty rather than showing a placeholder.
            holder.setText(R.id.tv_date, item.createTime?.let { formatDateTime(it) } ?: "")
            // 详情页里评论的就是当前内容，不显示删除按钮和被评论的内容
            holder.setGone(R.id.iv_delete, true)
            holder.setGone(R.id.ll_nested_content, true)

            // Image paths are turned into URLs and those that come back empty are dropped, so a
            // comment whose paths all fail shows no grid.
            val images = (item.images ?: emptyList())
                .map { TextParseUtil.getImageUrl(it) }
                .filter { it.isNotEmpty() }
            val rlImages = holder.getView<RecyclerView>(R.id.rl_recycler_img)
            if (images.isEmpty()) {
                // Hidden when empty so a recycled row does not show the previous comment's images.
                rlImages.visibility = View.GONE
            } else {
                rlImages.visibility = View.VISIBLE
                // A recycled row keeps its grid layout manager and image adapter; only their data
                // is replaced.
                rlImages.layoutManager = rlImages.layoutManager ?: GridLayoutManager(context, 3)
                rlImages.isNestedScrollingEnabled = false
                val imageAdapter = rlImages.adapter as? CommentImageAdapter
                    ?: CommentImageAdapter().also { rlImages.adapter = it }
                imageAdapter.setList(images.toMutableList())
            }
        }

        /**
         * Formats in the device's default time zone and locale, with a new formatter made on each
         * call.
         */
        private fun formatDateTime(timestamp: Long): String {
            // create_time is in seconds.
            return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp * 1000))
        }
    }

    /**
     * Its data is the full URL list of one comment, which a tap passes whole to the image viewer.
     */
    inner class CommentImageAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_comment_image) {

        override fun convert(holder: BaseViewHolder, item: String) {
            AppImageLoader.getInstance().displayImage(item, holder.getView<ImageView>(R.id.iv_image))
            // A context that is not an Activity makes the tap do nothing.
            holder.itemView.setOnClickListener {
                // 点击查看大图
                val activity = mContext as? Activity ?: return@setOnClickListener
                // bindingAdapterPosition is -1 while the row is being changed; coerceAtLeast(0)
                // then opens the viewer at the first image.
                RouterUtils.routeToImages(activity, data, holder.bindingAdapterPosition.coerceAtLeast(0))
            }
        }
    }
}
