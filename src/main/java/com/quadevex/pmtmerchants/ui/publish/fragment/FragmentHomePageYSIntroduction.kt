/*
 * Shows a member's profile text and a three-column grid of album images, using the member detail
 * held in memberDetail. That detail comes from the host ActivityHomePageForYS in onAttach or from
 * setMemberDetail, and fillData renders it on each resume. setUpViews sizes the grid cells before
 * any binding happens. AlbumImageAdapter reads that size, and a tap on a cell opens a preview of
 * every album image via RouterUtils.
 */
package com.quadevex.pmtmerchants.ui.publish.fragment

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentHomePageYsIntroductionBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityHomePageForYS
import com.quadevex.pmtmerchants.ui.user.bean.MemberDetailResponse
import com.quadevex.pmtmerchants.utils.RouterUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.ext.dp
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页介绍页面
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentHomePageYSIntroduction : Hilt_FragmentHomePageYSIntroduction<BasicDataViewModel, FragmentHomePageYsIntroductionBinding>(R.layout.fragment_home_page_ys_introduction) {

    companion object {
        const val TAG = "FragmentHomePageYSIntroduction"

        fun newInstance(position: Int): FragmentHomePageYSIntroduction {
            return FragmentHomePageYSIntroduction()
        }
    }

    /**
     * Square cell side in pixels, set in setUpViews and read by AlbumImageAdapter.convert. For
     * example, a 1080px screen with 50.dp equal to 150px gives (1080 - 150) / 3 = 310.
     */
    private var imageItemSize = 0
    private var memberDetail: MemberDetailResponse? = null
    /**
     * Filtered album paths whose indices match the adapter positions, so showAlbumPreview can
     * index it directly.
     */
    private var albumImageList: List<String> = emptyList()

    private val albumAdapter by lazy { AlbumImageAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave memberDetail null until setMemberDetail supplies it.
        if (context is ActivityHomePageForYS) {
            this.memberDetail = context.memberDetailResponse
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }


    override fun onResume() {
        super.onResume()
        // Rendering happens on every resume, so a detail stored before the view existed still
        // reaches the screen; a null detail leaves the views as inflated.
        memberDetail?.let { fillData(it) }
    }

    private fun setUpViews() {
        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        imageItemSize = (screenWidth - 50.dp) / 3

        mBinding.rvAlbum.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = albumAdapter
            isNestedScrollingEnabled = false
            // Keeps a single spacing decoration if this setup runs again on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(AlbumGridSpacingDecoration(5.dp))
            }
        }
    }

    /**
     * 设置会员详情数据
     */
    fun setMemberDetail(detail: MemberDetailResponse) {
        memberDetail = detail
        // Before the fragment is added, the detail is only stored and onResume renders it later.
        if (isAdded) {
            fillData(detail)
        }
    }

    private fun fillData(detail: MemberDetailResponse) {
        mBinding.tvProfile.text = if (detail.profile.isNullOrEmpty()) "未填写" else detail.profile
        // Drops null and empty entries, so ["a", null, ""] becomes ["a"].
        albumImageList = detail.album?.filterNotNull()?.filter { it.isNotEmpty() } ?: emptyList()
        if (albumImageList.isEmpty()) {
            mBinding.rvAlbum.visibility = View.GONE
            albumAdapter.setList(emptyList())
        } else {
            mBinding.rvAlbum.visibility = View.VISIBLE
            albumAdapter.setList(albumImageList)
        }
    }

    private fun setupObservers() {
    }

    private fun showAlbumPreview(position: Int) {
        // Positions outside the current list are ignored rather than passed to the router.
        if (position !in albumImageList.indices) return
        // Each stored path is converted to a full URL, and the preview opens at the tapped index.
        val imageList = albumImageList.map { TextParseUtil.getImageUrl(it) }
        RouterUtils.routeToImages(requireActivity(), imageList, position)
    }

    inner class AlbumImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_news_detail_grid_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            val layoutParams = imageView.layoutParams
            // Forces every cell to a square of imageItemSize.
            layoutParams.width = imageItemSize
            layoutParams.height = imageItemSize
            imageView.layoutParams = layoutParams
            AppImageLoader.getInstance().displayImage(TextParseUtil.getImageUrl(item), imageView)
            imageView.setOnClickListener {
                // The position is read at click time, and NO_POSITION, which is reported while the
                // item is not bound to the adapter, is skipped.
                holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    showAlbumPreview(position)
                }
            }
        }
    }

    inner class AlbumGridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION }
                ?: return
            val column = position % 3
            // Only vertical gaps are set: the first row (positions 0 to 2) gets no top offset, and
            // each later row gets spacing above it.
            outRect.top = if (position < 3) 0 else spacing
        }
    }
}
