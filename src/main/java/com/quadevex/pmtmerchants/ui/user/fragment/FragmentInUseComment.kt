/*
 * Shows one user's comments in a pull-to-refresh list, and the position argument picks the list
 * type: "his" for 0 and "mine" for any other value, with delete buttons only at position 1. The
 * refresh and load-more listeners call loadData, which records isRefreshing and asks
 * UserCommentViewModel for a page. The LiveData observers then fill the adapter and close the
 * refresh or load-more state, choosing which by that same flag, so the flag must be set before
 * each request. Each row holds a nested three-column grid of up to three images, sized by a
 * measurement posted after layout.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentInUseCommentBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.CommentItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCommentViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentInUseComment :
    Hilt_FragmentInUseComment<UserCommentViewModel, FragmentInUseCommentBinding>(
        R.layout.fragment_in_use_comment,
        0,
        false
    ) {

    /**
     * Created in setUpViews; nullable, so every later use goes through safe calls.
     */
    private var mAdapter: UserCommentAdapter? = null
    /**
     * Read from arguments: 0 requests "his" comments and any other value requests "mine"; only 1
     * shows delete buttons.
     */
    private var position: Int = 0
    /**
     * Links a request to its response: loadData sets it, and the observers read it to decide
     * whether a result finishes a refresh or a load-more.
     */
    private var isRefreshing: Boolean = false

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        // Missing arguments fall back to 0, the "his" list.
        position = arguments?.getInt(ARG_POSITION) ?: 0
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Auto-refreshes only while the adapter has no rows, so coming back to a filled list keeps
        // it, while an empty or failed list is retried on every resume.
        if (mAdapter?.data.isNullOrEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    private fun setUpViews() {
        mBinding.apply {
            refreshLayout.setEnableRefresh(true)
            // Load-more starts off and is switched on only by the hasMore observer.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { loadData(true) }
            refreshLayout.setOnLoadMoreListener { loadData(false) }
            rlRecycler.layoutManager = LinearLayoutManager(requireContext())
            mAdapter = UserCommentAdapter(showDeleteButton = position == 1)
            rlRecycler.adapter = mAdapter
            // Only clicks on these child ids reach the listener below.
            mAdapter?.addChildClickViewIds(
                R.id.iv_delete,
                R.id.ll_nested_content,
                R.id.llHeader
            )
            // Delete asks for confirmation first; the nested content opens a detail page chosen by
            // its type with id defaulting to 0, and the header opens the user page with userId
            // defaulting to 0.
            mAdapter?.setOnItemChildClickListener { _, view, pos ->
                val item = mAdapter?.getItem(pos)
                when (view.id) {
                    R.id.iv_delete -> item?.let { showDeleteConfirmDialog(it) }
                    R.id.ll_nested_content -> item?.content?.let {
                        RouterUtils.routerToDetailByType(
                            requireContext(),
                            it.type,
                            it.id ?: 0
                        )
                    }
                    R.id.llHeader -> {
                        RouterUtils.routerToUserDetail(requireContext(), item?.userId ?: 0)
                    }
                }
            }
            rlRecycler.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }
    }

    private fun setupObservers() {
        // On refresh, a null or empty result clears the list and shows the empty view. On
        // load-more, the delivered data replaces the adapter list rather than being appended.
        mViewModel.commentListLiveData.observe(this) { data ->
            if (isRefreshing) {
                // 下拉刷新
                if (data.isNullOrEmpty()) {
                    mAdapter?.setList(arrayListOf())
                    mAdapter?.setEmptyView(
                        ViewUtils.getEmptyViewForHome(
                            requireContext(),
                            "暂无数据"
                        )
                    )
                } else {
                    mAdapter?.setList(data.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
                isRefreshing = false
            } else {
                // 上拉加载
                if (data.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter?.setList(data.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        // When hasMore is false, load-more is disabled and the footer is marked as having no more
        // data.
        mViewModel.hasMoreCommentListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Shows the message if there is one, then finishes whichever operation is pending as
        // failed, so the spinner never stays open.
        mViewModel.errorMsgLiveData.observe(this) { dataError ->
            dataError?.errMsg?.let { DMG.show(it) }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
                isRefreshing = false
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }

        // A successful delete reloads the first page; a false result is ignored here.
        mViewModel.deleteCommentLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                DMG.show("删除成功")
                isRefreshing = true
                loadData(true)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { isShow ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Example: position 1 with a load-more gives getCommentList(false, "mine"); position 0 with a
     * refresh gives getCommentList(true, "his").
     */
    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        val type = if (position == 0) "his" else "mine"
        mViewModel.getCommentList(isRefresh, type)
    }

    /**
     * The dialog has an empty title; its click listener deletes only when the comment has an id.
     */
    private fun showDeleteConfirmDialog(item: CommentItem) {
        DialogHelper.showNomalDialog(
            requireContext(),
            "",
            "是否删除评论？",
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    item.id?.let { mViewModel.deleteComment(it) }
                }
            },
            null
        )
    }

    /**
     * Inner, so it and its nested image adapter can reach the fragment's activity.
     */
    inner class UserCommentAdapter(
        private val showDeleteButton: Boolean
    ) : BaseQuickAdapter<CommentItem, BaseViewHolder>(
        R.layout.item_user_comment
    ) {

        private var iTemplateAdapterBlock: (() -> Unit)? = null
        fun getITemplateAdapterBlock() = iTemplateAdapterBlock
        fun setITemplateAdapterBlock(value: (() -> Unit)?) {
            iTemplateAdapterBlock = value
        }

        /**
         * Total horizontal gap between the three image columns, converted to pixels once per
         * adapter.
         */
        private val imageItemSpacing = 8.getDp().toInt()

        /**
         * One instance per nested image grid; it is kept on the RecyclerView and reused when the
         * row is rebound.
         */
        inner class CommentImageAdapter :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_user_comment_image) {

            // Stays 0 until the grid has been measured; while it is 0, convert leaves the layout
            // params as they are.
            var imageSize: Int = 0

            override fun convert(holder: BaseViewHolder, item: String) {
                val imageView = holder.getView<ImageView>(R.id.iv_image)
                if (imageSize > 0) {
                    val layoutParams = imageView.layoutParams
                    // Reassigning layoutParams requests a new layout, so this happens only when
                    // the size actually differs.
                    if (layoutParams.width != imageSize || layoutParams.height != imageSize) {
                        val params = layoutParams ?: ViewGroup.LayoutParams(imageSize, imageSize)
                        params.width = imageSize
                        params.height = imageSize
                        imageView.layoutParams = params
                    }
                }

                AppImageLoader.getInstance()
                    .displayImage(item, imageView)
                holder.itemView.setOnClickListener {
                    val safeActivity = activity ?: return@setOnClickListener
                    // Opens the image viewer on the grid's whole list at the tapped index; an
                    // unbound position of -1 falls back to 0.
                    val position = holder.bindingAdapterPosition.takeIf { it >= 0 } ?: 0
                    RouterUtils.routeToImages(safeActivity, data, position)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: CommentItem) {
            // 设置头像
            val avatarUrl = TextParseUtil.getImageUrl(item.issuer?.avatar)
            // The default header image is shown when the avatar URL cannot be loaded.
            AppImageLoader.getInstance()
                .displayImage(
                    avatarUrl,
                    holder.getView<ImageView>(R.id.iv_avatar),
                    R.mipmap.ic_header_default
                )

            // 设置用户名
            val userName = item.issuer?.name ?: ""
            holder.setText(R.id.tv_user_name, userName)
            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.setLabelData(
                item.issuer?.label
            )
            // 设置评论内容
            holder.setText(R.id.tv_comment_content, item.details ?: "")

            // 设置日期
            item.createTime?.let {
                // createTime is in seconds. A null time still writes an empty string, so a
                // recycled row does not keep an earlier date.
                holder.setText(R.id.tv_date, formatDateTime(it))
            } ?: holder.setText(R.id.tv_date, "")

            // 设置删除按钮的显示
            val imgDelete = holder.getView<ImageView>(R.id.iv_delete)
            // Set on every bind, because a row view can be reused.
            imgDelete.visibility = if (showDeleteButton) View.VISIBLE else View.GONE

            // 设置嵌套内容
            AppImageLoader.getInstance()
                .displayImage(
                    TextParseUtil.getImageUrl(item.content?.cover),
                    holder.getView<ImageView>(R.id.iv_nested_image)
                )
            holder.setText(R.id.tv_nested_content_1, item.content?.name)

            // The cut to three happens before filtering, so if the converted URL of an entry among
            // the first three is empty, that entry is dropped and fewer than three images show
            // even when more exist.
            val commentImages = (item.images ?: emptyList())
                .take(3)
                .map { TextParseUtil.getImageUrl(it) }
                .mapNotNull { url -> url.takeIf { it.isNotEmpty() } }

            val imagesRecyclerView = holder.getView<RecyclerView>(R.id.rl_recycler_img)
            bindCommentImages(imagesRecyclerView, commentImages)
        }

        private fun bindCommentImages(
            recyclerView: RecyclerView,
            imageList: List<String>
        ) {
            // Visibility is set on both paths, because the recycled grid may have been hidden or
            // shown by an earlier row.
            if (imageList.isEmpty()) {
                recyclerView.visibility = View.GONE
                return
            }
            recyclerView.visibility = View.VISIBLE
            // The layout manager and decoration are created only on the first bind of a given grid
            // view.
            recyclerView.layoutManager = recyclerView.layoutManager ?: GridLayoutManager(context, 3)
            recyclerView.isNestedScrollingEnabled = false
            if (recyclerView.itemDecorationCount == 0) {
                // 三列图片之间的间距
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Each column gives up two thirds of the spacing in total. For example,
                        // with spacing 24px: column 0 gets left 0 and right 16, column 1 gets 8
                        // and 8, column 2 gets 16 and 0. Each gap between neighbours therefore
                        // adds up to 24px.
                        val column = parent.getChildAdapterPosition(view) % 3
                        outRect.left = column * imageItemSpacing / 3
                        outRect.right = imageItemSpacing - (column + 1) * imageItemSpacing / 3
                    }
                })
            }

            // Reuses the adapter already attached to this grid, or creates and attaches a new one.
            val imageAdapter = recyclerView.adapter as? CommentImageAdapter
                ?: CommentImageAdapter().also { recyclerView.adapter = it }
            imageAdapter.setList(imageList.toMutableList())
            // Posted so that the width is known after layout. For example, with an available width
            // of 330 and spacing 24, size is (330 - 48) / 3 = 94, which equals a 110px column
            // minus its 16px of offsets.
            recyclerView.post {
                val available = recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
                if (available <= 0) return@post
                val size =
                    ((available - imageItemSpacing * 2) / 3).coerceAtLeast(0)
                // Notifies only on a change, so a rebind with the same size does not trigger
                // another full redraw.
                if (imageAdapter.imageSize != size) {
                    imageAdapter.imageSize = size
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }

        private fun formatDateTime(timestamp: Long): String {
            // Converts seconds to milliseconds and builds a new formatter in the device locale on
            // each call.
            val date = Date(timestamp * 1000)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            return sdf.format(date)
        }
    }

    companion object {
        const val TAG = "FragmentInUseComment"
        const val ARG_POSITION = "arg_position"
        /**
         * Position goes in the arguments, so a fragment the system recreates keeps its list type.
         */
        fun newInstance(position: Int): FragmentInUseComment {
            val fragment = FragmentInUseComment()
            fragment.arguments = Bundle().apply { putInt(ARG_POSITION, position) }
            return fragment
        }
    }
}
