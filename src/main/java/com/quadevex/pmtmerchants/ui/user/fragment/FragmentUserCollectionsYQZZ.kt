/*
 * Shows a paged list of ContentInfo items in a pull-to-refresh RecyclerView, fed by
 * UserCollectionViewModel; tapping a row opens a detail screen through ARouter. The host activity,
 * checked in onAttach, sets type. Only type 1 ever requests data, while type 2 shows the
 * publish-status group and closes every refresh or load-more at once. loadData stores in
 * isRefreshing whether the request is a refresh, and the LiveData observers read that flag to
 * decide between replacing or appending rows and which indicator to finish.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentUserCollectionsYqzzBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserCollections
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserPublishList
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserCollectionViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentUserCollectionsYQZZ: Hilt_FragmentUserCollectionsYQZZ<UserCollectionViewModel, FragmentUserCollectionsYqzzBinding>(R.layout.fragment_user_collections_yqzz) {

    companion object {
        const val TAG = "FragmentUserCollectionsYQZZ"

        /**
         * Builds the fragment without arguments; the list type comes from the host activity in
         * onAttach, not from this factory.
         */
        fun newInstance(position: Int): FragmentUserCollectionsYQZZ {
            val fragment = FragmentUserCollectionsYQZZ()
            return fragment
        }
    }

    /**
     * Set by loadData before each request so the observers know whether the answer belongs to a
     * pull-to-refresh or a load-more.
     */
    private var isRefreshing = false
    private val mAdapter by lazy { YQZZAdapter() }

    /**
     * Defaults to 1, so a host that is neither known activity behaves like the collections screen.
     */
    private var type = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity decides the list type: 1 for collections, 2 for the publish list
        if (context is ActivityUserCollections) {
            type = 1
        } else if (context is ActivityUserPublishList) {
            type = 2
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Auto-refreshes only the collections list and only while it is empty, so coming back to
        // the screen keeps rows already loaded.
        if (type == 1) {
            if (mAdapter.data.isEmpty()) {
                mBinding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun setUpViews() {
        mBinding.run {
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener {
                    loadData(true)
                }
                setOnLoadMoreListener {
                    loadData(false)
                }
            }
            rlRecycler.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                // Rows whose item or id is null ignore the tap; otherwise the id travels as the
                // int extra "contentId".
                item?.let {
                    item.id?.let { contentId ->
                        ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                            .withInt("contentId", contentId)
                            .navigation(requireContext())
                    }
                }
            }
            // Runs after onAttach in the fragment lifecycle, so type already reflects the host
            // activity here.
            when (type) {
                1 -> {
                    rgPublishStatus.visibility = View.GONE
                }
                2 -> {
                    rgPublishStatus.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun loadData(isRefresh: Boolean) {
        // Other types have no data request, so the indicator is closed immediately; without this
        // the refresh or load-more spinner would keep running.
        if (type != 1) {
            if (isRefresh) {
                mBinding.refreshLayout.finishRefresh()
            } else {
                mBinding.refreshLayout.finishLoadMore()
            }
            return
        }
        this.isRefreshing = isRefresh
        mViewModel.getCollectList(isRefresh, "tender", "mine")
    }

    private fun setupObservers() {
        mViewModel.collectListLiveData.observe(viewLifecycleOwner) { messages ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                if (messages.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(
                        ViewUtils.getEmptyViewForHome(
                            requireContext(),
                            "暂无收藏"
                        )
                    )
                    return@observe
                }
                mAdapter.setList(messages)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // A load-more answer only appends, and an empty page adds nothing.
                if (!messages.isNullOrEmpty()) {
                    mAdapter.addData(messages)
                }
            }
        }
        // When no more pages exist, load-more is disabled; the no-more-data footer is shown only
        // after a load-more, not after a refresh.
        mViewModel.hasMoreCollectListDataLiveData.observe(viewLifecycleOwner) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Shows the error text if any, then finishes the matching indicator with a failed result.
        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                it.errMsg?.let { action -> DMG.show(action) }
            }
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    inner class YQZZAdapter: BaseQuickAdapter<ContentInfo, BaseViewHolder>(R.layout.item_user_collections_yqzz) {
        override fun convert(holder: BaseViewHolder, item: ContentInfo) {
            holder.setText(R.id.tv_title, item.name ?: "")
            // Prefers the issuer's employer and falls back to the issuer's name when employer is
            // null or empty.
            holder.setText(R.id.tv_company_name, if (item.issuer?.employer.isNullOrEmpty()) item.issuer?.name else item.issuer?.employer)
            // A missing createTime becomes 0, which formatDate renders as "--".
            holder.setText(R.id.tv_date, formatDate(item.createTime?:0))
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(
                    if (item.issuer?.avatar.isNullOrEmpty()) {
                        mViewModel.userManager.getBaseConfig()?.companyLogo ?: ""
                    } else {
                        item.issuer?.avatar ?: ""
                    }
                ), holder.itemView.findViewById(R.id.iv_header)
            )
            holder.getView<View>(R.id.ivTopStatus)
                .visibility = if (item.topStatus.equals("open", true)) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus)
                .visibility = if (item.hotStatus.equals("open", true)) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus)
                .visibility = if (item.urgentStatus.equals("open", true)) View.VISIBLE else View.GONE
        }

        /**
         * Treats the timestamp as seconds: 86400 becomes 86400000 ms, which prints "01-02" in a
         * UTC time zone; zero or negative values give "--".
         */
        private fun formatDate(timestamp: Long): String {
            if (timestamp <= 0) return "--"
            return try {
                val sdf = SimpleDateFormat("MM-dd", Locale.getDefault())
                sdf.format(Date(timestamp * 1000))
            } catch (e: Exception) {
                "--"
            }
        }
    }
}
