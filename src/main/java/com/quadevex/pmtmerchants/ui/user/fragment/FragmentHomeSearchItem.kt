/*
 * Runs a paged keyword search for one tab of the home search screen and lists the results:
 * members, help, goods, tender or news content, or settled companies, chosen by a search type from
 * 0 to 5. While resumed, the fragment registers with ActivityHomeSearch under its tab position, so
 * the activity can pass a keyword to performSearch. doSearch asks SearchHistoryViewModel for the
 * first page, and loadMore asks for each later page. LiveData observers fill HomeSearchAdapter and
 * drive the refresh layout's load-more footer, using the shared isRefreshing flag to decide
 * whether to replace the list or append to it. The same search type also picks the row layout, the
 * render method and the route opened when a row is tapped.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentHomeSearchItemBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.main.activity.ActivityHomeSearch
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1
import com.quadevex.pmtmerchants.ui.user.bean.CompanyItem
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.bean.SettledItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.SearchHistoryViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.ext.getScreenWidth
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Hilt entry point. The generic base receives the view model and binding types, and the layout
 * resource passed here is the one bound to mBinding.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentHomeSearchItem :
    Hilt_FragmentHomeSearchItem<SearchHistoryViewModel, FragmentHomeSearchItemBinding>(
        R.layout.fragment_home_search_item, 0, false
    ) {

    /**
     * The two argument keys must match between newInstance and initOnViewCreate, or the fragment
     * falls back to tab 0 and search type 0.
     */
    companion object {
        const val TAG = "FragmentHomeSearchYS"
        const val ARG_TAB_POSITION = "arg_tab_position"
        const val ARG_SEARCH_TYPE = "arg_search_type"

        /**
         * Both values are stored in the arguments Bundle rather than in fields, so they survive
         * when the fragment manager recreates the fragment through the no-argument constructor.
         */
        fun newInstance(tabPosition: Int, searchType: Int): FragmentHomeSearchItem {
            val fragment = FragmentHomeSearchItem()
            val args = Bundle()
            args.putInt(ARG_TAB_POSITION, tabPosition)
            args.putInt(ARG_SEARCH_TYPE, searchType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Key used to register with and unregister from ActivityHomeSearch; it stays 0 when no
     * arguments were set.
     */
    private var tabPosition: Int = 0
    /**
     * Selects the view model call, the row layout, the render method and the click route. A value
     * outside 0 to 5 matches no branch in doSearch, loadMore or onItemClicked, and gives the
     * adapter the template layout.
     */
    private var searchType: Int = 0

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        // Arguments are read before setUpViews first touches the lazy mAdapter, because the
        // adapter's constructor picks its row layout from searchType; building the adapter earlier
        // would fix the layout for type 0.
        arguments?.let {
            tabPosition = it.getInt(ARG_TAB_POSITION)
            searchType = it.getInt(ARG_SEARCH_TYPE)
        }
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    // ✅ 注册到 Activity
    override fun onResume() {
        // The fragment is registered only between onResume and onPause, under tabPosition, so the
        // activity can reach it through performSearch only while it is resumed.
        super.onResume()
        (activity as? ActivityHomeSearch)?.registerSearchFragment(tabPosition, this)
    }

    // ✅ 取消注册
    override fun onPause() {
        (activity as? ActivityHomeSearch)?.unregisterSearchFragment(tabPosition)
        super.onPause()
    }

    /**
     * Called by the activity. Trimming means whitespace-only input arrives at doSearch as empty
     * and is rejected there with a toast.
     */
    fun performSearch(keyword: String) {
        doSearch(keyword.trim())
    }

    /**
     * Built on first access, after searchType has been read. Its row layout cannot change for the
     * life of the fragment.
     */
    private val mAdapter: HomeSearchAdapter by lazy { HomeSearchAdapter() }

    /**
     * Last accepted keyword, reused by every loadMore call. It stays empty until doSearch accepts
     * a keyword, and until then loadMore returns without requesting anything.
     */
    private var currentKeyword: String = ""

    /**
     * True from doSearch until loadMore runs, false afterwards. The list observers use it to
     * choose between replacing and appending, and the hasMore observers skip the no-more footer
     * while it is true.
     */
    private var isRefreshing: Boolean = false

    private fun setUpViews() {
        // Pull-to-refresh stays off, so paging happens only through the load-more footer. The
        // layout stays hidden until a search starts or a result arrives.
        mBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(true)
            visibility = View.GONE

            setOnLoadMoreListener {
                loadMore()
            }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // The tapped row is passed to onItemClicked as Any. The route is then chosen from
        // searchType, not from the item's class.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            onItemClicked(item)
        }
    }

    private fun setupObservers() {
        // Each emission is handled as the whole list loaded so far. On a new search it replaces
        // the adapter data, or shows the empty view when the result is null or empty. On
        // load-more, only the items past the current adapter size are appended: with 20 rows shown
        // and a result of 40, drop(20) appends rows 21 to 40, and a result of 20 or fewer appends
        // nothing.
        mViewModel.memberListLiveData.observe(this) { result ->
            mBinding.refreshLayout.visibility = View.VISIBLE
            if (isRefreshing) {
                if (result.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无搜索结果"))
                } else {
                    mAdapter.setList(result.toMutableList())
                }
                // The footer's loading state is ended in both branches, whether or not any rows
                // changed.
                mBinding.refreshLayout.finishLoadMore()
            } else {
                if (!result.isNullOrEmpty()) {
                    val startPosition = mAdapter.data.size
                    val newItems = result.drop(startPosition)
                    if (newItems.isNotEmpty()) {
                        mAdapter.addData(newItems as MutableList<Any>)
                    }
                }
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        // Load-more stays enabled only while the view model reports more pages. After the last
        // page of a load-more, the footer switches to its no-more state, which the next doSearch
        // clears with resetNoMoreData.
        mViewModel.hasMoreMemberDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)

            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Uses the same replace-or-append handling as the member list, for search types 1 to 4,
        // which all share this LiveData.
        mViewModel.contentListLiveData.observe(this) { result ->
            mBinding.refreshLayout.visibility = View.VISIBLE
            if (isRefreshing) {
                if (result.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无搜索结果"))
                } else {
                    mAdapter.setList(result.toMutableList())
                }
                mBinding.refreshLayout.finishLoadMore()
            } else {
                if (!result.isNullOrEmpty()) {
                    val startPosition = mAdapter.data.size
                    val newItems = result.drop(startPosition)
                    if (newItems.isNotEmpty()) {
                        mAdapter.addData(newItems as MutableList<Any>)
                    }
                }
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        // Paging flag for content searches, handled the same way as the member flag.
        mViewModel.hasMoreContentDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)

            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Uses the same replace-or-append handling for settled-company results, which come from
        // search type 5.
        mViewModel.settledListLiveData.observe(this) { result ->
            mBinding.refreshLayout.visibility = View.VISIBLE
            if (isRefreshing) {
                if (result.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "暂无搜索结果"))
                } else {
                    mAdapter.setList(result.toMutableList())
                }
                mBinding.refreshLayout.finishLoadMore()
            } else {
                if (!result.isNullOrEmpty()) {
                    val startPosition = mAdapter.data.size
                    val newItems = result.drop(startPosition)
                    if (newItems.isNotEmpty()) {
                        mAdapter.addData(newItems as MutableList<Any>)
                    }
                }
                mBinding.refreshLayout.finishLoadMore()
            }
        }

        // Paging flag for settled-company searches, handled the same way as the other two.
        mViewModel.hasMoreSettledDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)

            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // An error that carries a message shows a toast and clears the list behind an empty view.
        // finishLoadMore(false) runs even when there is no message, so the footer always leaves
        // its loading state marked as failed.
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { msg ->
                DMG.show(msg)
                mAdapter.setList(null)
                mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(requireContext(), "没有搜索到数据"))
            }
            mBinding.refreshLayout.finishLoadMore(false)
        }

        // The loading indicator is driven only by the view model, for first pages and later pages
        // alike.
        mViewModel.showLoadingLiveData.observe(this) { show ->
            if(show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Starts page one. An empty keyword gets a toast and leaves the previous results on screen.
     * Otherwise the keyword is stored, a refresh is marked, and paging is opened again.
     */
    private fun doSearch(keywords: String) {
        if (keywords.isEmpty()) {
            DMG.show("请输入搜索内容")
            return
        }

        currentKeyword = keywords
        isRefreshing = true

        mBinding.refreshLayout.visibility = View.VISIBLE
        // A previous search may have left the footer in its no-more state. Resetting it and
        // enabling load-more lets the new keyword page from the start.
        mBinding.refreshLayout.resetNoMoreData()
        mBinding.refreshLayout.setEnableLoadMore(true)

        // The leading true asks the view model for the first page. Types 1 to 4 all call
        // searchContentList and differ only in the category string sent with the keyword.
        when (searchType) {
            0 -> mViewModel.searchMemberList(true, keywords) // 搜人
            1 -> mViewModel.searchContentList(true, "help", keywords)

            2 -> mViewModel.searchContentList(true, "goods", keywords)
            3 -> mViewModel.searchContentList(true, "tender", keywords)
            4 -> mViewModel.searchContentList(true, "news", keywords)
            5 -> mViewModel.searchSettledList(true, keywords) // 搜商家

        }
    }

    /**
     * Requests the next page for the stored keyword, passing false and using the same
     * type-to-category mapping as doSearch. Clearing isRefreshing first makes the list observers
     * append rather than replace.
     */
    private fun loadMore() {
        if (currentKeyword.isEmpty()) return

        isRefreshing = false

        when (searchType) {
            0 -> mViewModel.searchMemberList(false, currentKeyword)
            1 -> mViewModel.searchContentList(false, "help", currentKeyword)
            2 -> mViewModel.searchContentList(false, "goods", currentKeyword)
            3 -> mViewModel.searchContentList(false, "tender", currentKeyword)
            4 -> mViewModel.searchContentList(false, "news", currentKeyword)
            5 -> mViewModel.searchSettledList(false, currentKeyword)
        }
    }

    /**
     * Opens a detail screen through an ARouter path and passes the item's id as an Int extra. An
     * item of the wrong class, or one with a null id, does nothing.
     */
    private fun onItemClicked(item: Any?) {
        when (searchType) {
            0 -> {
                val user = item as? MemberItem
                user?.id?.let {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                        .withInt("userId", it)
                        .navigation(requireContext())
                }
            }

            1 -> {
                val info = item as? ContentInfo
                info?.id?.let {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                        .withInt("contentId", it)
                        .navigation(requireContext())
                }
            }

            2 -> {
                val info = item as? ContentInfo
                info?.id?.let {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_HWJS")
                        .withInt("contentId", it)
                        .navigation(requireContext())
                }
            }

            3 -> {
                val info = item as? ContentInfo
                info?.id?.let {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YQZB")
                        .withInt("contentId", it)
                        .navigation(requireContext())
                }
            }

            // News items reuse the route for type 1 and add a type extra of 2 alongside contentId.
            4 -> {
                val info = item as? ContentInfo
                info?.id?.let {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_NEWS_DETAIL_FOR_YSLBM")
                        .withInt("type", 2)
                        .withInt("contentId", it)
                        .navigation(requireContext())
                }
            }

            5 -> {
                val company = item as? SettledItem
                company?.id?.let {
                    ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
                        .withInt("settledId", it)
                        .navigation(requireContext())
                }
            }
        }
    }

    /**
     * The layout is chosen once, from searchType, when the adapter is constructed, so every row in
     * one fragment uses the same layout.
     */
    inner class HomeSearchAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(
            when (searchType) {
                0 -> R.layout.item_user_follow_people
                1 -> R.layout.item_user_collections_yqlbm
                2 -> R.layout.item_user_collections_hwjs
                3 -> R.layout.item_user_collections_yqzz
                4 -> R.layout.item_user_collections_cdks
                5 -> R.layout.item_user_follow_company
                else -> R.layout.activity_template
            }
        ) {

        // A third of the width left after subtracting 24 dp and 10 dp from the screen width,
        // computed once on first use. For example, a 1080 px screen with those dp values at 72 px
        // and 30 px gives (1080 - 72 - 30) / 3 = 326 px.
        private val imageSize: Int by lazy {
            (getScreenWidth(context) - getDp(24) - getDp(10)) / 3
        }

        // Items are cast with as?, so a row whose data is not the class expected for searchType
        // reaches its render method as null. That method then returns without binding anything.
        override fun convert(holder: BaseViewHolder, item: Any) {
            when (searchType) {
                0 -> renderMemberItem(holder, item as? MemberItem)
                1 -> renderContentItem(holder, item as? ContentInfo)
                2 -> renderHWJSItem(holder, item as? ContentInfo)
                3 -> renderYQZZItem(holder, item as? ContentInfo)
                4 -> renderCDKSItem(holder, item as? ContentInfo)
                5 -> renderSettledItem(holder, item as? SettledItem)
            }
        }

        // Binds a company row: the logo goes through TextParseUtil.getImageUrl with the default
        // header resource passed to the loader, a null name shows as empty, and the follow button
        // is always hidden in search results.
        private fun renderSettledItem(holder: BaseViewHolder, item: SettledItem?) {
            if (item == null) return

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.logo), holder.getView(R.id.iv_logo), R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_company_name, item.name ?: "")
            holder.setGone(R.id.bt_follow, true)
        }

        // Binds a member row: avatar, name, labels, a nested list of companies, products, the
        // phone number and a call button restyled on every bind.
        private fun renderMemberItem(holder: BaseViewHolder, item: MemberItem?) {
            if (item == null) return

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(item.avatar),
                holder.getView(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )

            holder.setText(R.id.tv_user_name, item.name ?: "")

            holder.setGone(R.id.bt_follow, true)

            val userLabelView = holder.getView<UserLabelView>(R.id.userLabelView)
            userLabelView.setLabelData(item.label)

            // Null company entries are dropped first. When nothing remains, the whole company
            // block is hidden.
            val companyList = item.company?.filterNotNull().orEmpty()
            if (companyList.isEmpty()) {
                holder.setGone(R.id.llCompany, true)
            } else {
                holder.setGone(R.id.llCompany, false)
                val rvCompany = holder.getView<RecyclerView>(R.id.rl_recycler_company)
                // The inner adapter is kept in the nested RecyclerView's tag. A recycled row
                // therefore reuses the adapter and layout manager created on its first bind and
                // only replaces the list.
                val innerAdapter = rvCompany.tag as? FragmentInUserFollowPeople.UserFollowCompanyAdapter
                    ?: FragmentInUserFollowPeople.UserFollowCompanyAdapter().apply {
                        rvCompany.layoutManager = LinearLayoutManager(this@HomeSearchAdapter.context)
                        rvCompany.isNestedScrollingEnabled = false
                        rvCompany.adapter = this
                        rvCompany.tag = this
                    }
                innerAdapter.setList(companyList)
            }

            // Non-null medicine names are joined with the ideographic comma; a null list shows as
            // an empty string.
            val products = item.medicine?.filterNotNull()?.joinToString("、") ?: ""
            holder.setText(R.id.tv_main_products, products)

            holder.setText(R.id.tv_phone, if (!item.phone.isNullOrEmpty()) item.phone else "")

            holder.setText(R.id.bt_view_phone, "拨打电话")
            val btnViewPhone = holder.getView<ShapeButton>(R.id.bt_view_phone)
            holder.setTextColor(
                R.id.bt_view_phone,
                ContextCompat.getColor(context, R.color.public_c_text14)
            )
            btnViewPhone.shapeDrawableBuilder.setStrokeColor(
                ContextCompat.getColor(context, R.color.public_c_text14)).intoBackground()
            holder.setTextColor(
                R.id.tv_phone,
                ContextCompat.getColor(context, R.color.public_c_text_title1)
            )
            // The listener reads item.phone at tap time. A null or empty phone makes the tap do
            // nothing; otherwise a confirmation dialog is shown before calling.
            btnViewPhone.setOnClickListener {
                if (!item.phone.isNullOrEmpty()) {
                    CallPhoneUtils.showConfirmDialogAndCall(requireContext(), item.phone)
                }
            }
        }

        // Binds rows for search type 3: title, company name, date, header image and three status
        // badges.
        private fun renderYQZZItem(holder: BaseViewHolder, item: ContentInfo?) {
            if (item == null) return

            holder.setText(R.id.tv_title, item.name ?: "")

            val issuer = item.issuer
            // The issuer's employer is shown when it is non-empty, and the issuer's own name
            // otherwise. With no issuer at all, null is passed to setText.
            val companyName = if (issuer?.employer.isNullOrEmpty()) {
                issuer?.name
            } else {
                issuer?.employer
            }
            holder.setText(R.id.tv_company_name, companyName)

            val dateText = formatDate(item.createTime ?: 0L)
            holder.setText(R.id.tv_date, dateText)

            // Without an issuer avatar, the company logo from userManager.getBaseConfig() is used,
            // then an empty string, which leaves the default header image.
            val url = if (issuer?.avatar.isNullOrEmpty()) {
                mViewModel.userManager.getBaseConfig()?.companyLogo ?: ""
            } else {
                issuer?.avatar ?: ""
            }
            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(url),
                holder.itemView.findViewById(R.id.iv_header),
                R.mipmap.ic_header_default
            )

            // Each badge is visible only when its status equals open, ignoring case. A null status
            // compares as false and hides the badge.
            holder.getView<View>(R.id.ivTopStatus).visibility =
                if (item.topStatus.equals("open", ignoreCase = true)) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility =
                if (item.hotStatus.equals("open", ignoreCase = true)) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility =
                if (item.urgentStatus.equals("open", ignoreCase = true)) View.VISIBLE else View.GONE
        }

        // Binds rows for search type 4, which use the issuer's avatar and labels, an optional
        // medicine tag, images and formatted interaction counts.
        private fun renderCDKSItem(holder: BaseViewHolder, item: ContentInfo?) {
            if (item == null) return

            val issuer = item.issuer

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(issuer?.avatar),
                holder.itemView.findViewById(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )

            holder.setText(R.id.tv_user_name, issuer?.name ?: "")

            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.let {
                it.setLabelData(issuer?.label ?: emptyList())
            }

            // The name is used unless it is null, and details are used only in that case; an empty
            // but non-null name is shown as empty.
            val content = item.name ?: item.details ?: ""
            holder.setText(R.id.tv_content, content)

            // The tag is trimmed first, so a whitespace-only medicine name hides the tag just like
            // a null one.
            val tagText = item.medicineName?.trim()
            if (!tagText.isNullOrEmpty()) {
                holder.setText(R.id.tv_tag, tagText)
                holder.setVisible(R.id.tv_tag, true)
            } else {
                holder.setVisible(R.id.tv_tag, false) // ✅ 为空时隐藏标签
            }

            holder.setText(R.id.tv_date, formatDate(item.createTime ?: 0))

            // Only the first three image URLs are checked. The image view is shown if any of them
            // is non-empty, and it receives the whole item to lay out its own images.
            val images = item.images
            val image1 = images?.getOrNull(0)?.url
            val image2 = images?.getOrNull(1)?.url
            val image3 = images?.getOrNull(2)?.url

            val imageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)

            if (image1.isNullOrEmpty() && image2.isNullOrEmpty() && image3.isNullOrEmpty()) {
                // 没有任何图片，隐藏控件
                imageView?.visibility = View.GONE
            } else {
                imageView?.visibility = View.VISIBLE
                imageView?.setContentInfo(item)
            }

            // 设置互动文字
            holder.setText(
                R.id.tv_share,
                TextParseUtil.formatInteractionText(item.forwardNum, "转发")
            )
            // Counts here go through formatInteractionText together with a label, while the type 1
            // and type 2 rows print the raw number.
            holder.setText(
                R.id.tv_comment,
                TextParseUtil.formatInteractionText(item.commentNum, "评论")
            )
            holder.setText(
                R.id.tv_like,
                TextParseUtil.formatInteractionText(item.likeNum, "点赞")
            )

            // 设置点赞图片
            val likeIconRes = if (item.isLike == "yes") {
                R.mipmap.ic_news_has_zan
            } else {
                R.mipmap.ic_news_zan
            }
            // The liked icon is used only when isLike is exactly yes, compared with case, unlike
            // the case-insensitive status badges.
            holder.setImageResource(R.id.iv_like, likeIconRes)
        }

        // Binds rows for search type 1. The text goes to tv_title, and the row has no price, phone
        // or status badges.
        private fun renderContentItem(holder: BaseViewHolder, item: ContentInfo?) {
            if (item == null) return

            val issuer = item.issuer

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(issuer?.avatar),
                holder.itemView.findViewById(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )

            holder.setText(R.id.tv_user_name, issuer?.name ?: "")

            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.let {
                it.setLabelData(issuer?.label ?: emptyList())
            }

            val content = item.name ?: item.details ?: ""
            holder.setText(R.id.tv_title, content)

            holder.setText(R.id.tv_date, formatDate(item.createTime ?: 0))

            val images = item.images
            val image1 = images?.getOrNull(0)?.url
            val image2 = images?.getOrNull(1)?.url
            val image3 = images?.getOrNull(2)?.url

            val imageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)

            if (image1.isNullOrEmpty() && image2.isNullOrEmpty() && image3.isNullOrEmpty()) {
                // 没有任何图片，隐藏控件
                imageView?.visibility = View.GONE
            } else {
                imageView?.visibility = View.VISIBLE
                imageView?.setContentInfo(item)
            }

            // Null counts show as 0. In this layout the like count's view id is tv_zan rather than
            // tv_like.
            holder.setText(R.id.tv_share, (item.forwardNum ?: 0).toString())
            holder.setText(R.id.tv_comment, (item.commentNum ?: 0).toString())
            holder.setText(R.id.tv_zan, (item.likeNum ?: 0).toString())

            // 设置点赞图片
            val likeIconRes = if (item.isLike == "yes") {
                R.mipmap.ic_news_has_zan
            } else {
                R.mipmap.ic_news_zan
            }
            holder.setImageResource(R.id.iv_like, likeIconRes)
        }

        // Binds rows for search type 2: issuer header, content, price, location, phone with a call
        // button, images, counts and status badges.
        private fun renderHWJSItem(holder: BaseViewHolder, item: ContentInfo?) {
            if (item == null) return

            val issuer = item.issuer

            AppImageLoader.getInstance().displayImage(
                TextParseUtil.getImageUrl(issuer?.avatar),
                holder.itemView.findViewById(R.id.iv_avatar),
                R.mipmap.ic_header_default
            )
            holder.setText(R.id.tv_user_name, issuer?.name ?: "")

            holder.setText(R.id.tv_date, formatDate(item.createTime ?: 0))

            holder.itemView.findViewById<UserLabelView>(R.id.userLabelView)?.let {
                it.setLabelData(issuer?.label ?: emptyList())
            }

            val content = item.name ?: item.details ?: ""
            holder.setText(R.id.tv_content, content)

            // A null price or region shows as -- after its label.
            holder.setText(R.id.tv_price, "价格:${item.price ?: "--"}")
            holder.setText(R.id.tv_location, "所在地:${item.regionName ?: "--"}")

            holder.setText(R.id.tv_phone, "联系电话: ${item.phone}")

            val btnViewPhone = holder.getView<ShapeButton>(R.id.bt_view_phone)
            holder.setText(R.id.bt_view_phone, "拨打电话")
            holder.setTextColor(
                R.id.bt_view_phone,
                ContextCompat.getColor(context, R.color.public_c_text14)
            )
            btnViewPhone.shapeDrawableBuilder.setStrokeColor(
                ContextCompat.getColor(context, R.color.public_c_text14)
            ).intoBackground()

            // Same call behaviour as the member row: nothing happens when the phone is null or
            // empty.
            btnViewPhone.setOnClickListener {
                if (!item.phone.isNullOrEmpty()) {
                    CallPhoneUtils.showConfirmDialogAndCall(requireContext(), item.phone)
                }
            }
            val images = item.images
            val image1 = images?.getOrNull(0)?.url
            val image2 = images?.getOrNull(1)?.url
            val image3 = images?.getOrNull(2)?.url

            val imageView = holder.itemView.findViewById<NewsDetailImageViewV1>(R.id.item_image_view)

            if (image1.isNullOrEmpty() && image2.isNullOrEmpty() && image3.isNullOrEmpty()) {
                // 没有任何图片，隐藏控件
                imageView?.visibility = View.GONE
            } else {
                imageView?.visibility = View.VISIBLE
                imageView?.setContentInfo(item)
            }

            holder.setText(R.id.tv_share, (item.forwardNum ?: 0).toString())
            holder.setText(R.id.tv_comment, (item.commentNum ?: 0).toString())
            holder.setText(R.id.tv_like, (item.likeNum ?: 0).toString())

            // Uses the same case-insensitive open check as type 3. The results are kept in
            // variables so that llStatus can be hidden when none of the three badges is shown.
            val isTopOpen = item.topStatus.equals("open", true)
            val isHotOpen = item.hotStatus.equals("open", true)
            val isUrgentOpen = item.urgentStatus.equals("open", true)

            holder.getView<View>(R.id.ivTopStatus).visibility =
                if (isTopOpen) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivHotStatus).visibility =
                if (isHotOpen) View.VISIBLE else View.GONE
            holder.getView<View>(R.id.ivUrgentStatus).visibility =
                if (isUrgentOpen) View.VISIBLE else View.GONE

            // 控制整体布局 llStatus 的显示隐藏
            val llStatus = holder.getView<View>(R.id.llStatus)
            if (isTopOpen || isHotOpen || isUrgentOpen) {
                llStatus.visibility = View.VISIBLE
            } else {
                llStatus.visibility = View.GONE
            }
        }

        // Joins the name and the position with a hyphen, so a name A with position Manager gives
        // A-Manager. A null or empty position gives the name alone, and null fields count as
        // empty.
        private fun formatCompanyText(company: CompanyItem): String {
            val name = company.name ?: ""
            val position = company.position ?: ""
            return if (position.isNotEmpty()) {
                "$name-$position"
            } else {
                name
            }
        }

        // Treats timestamps as seconds and multiplies by 1000 for Date. Zero, negative or null
        // values (null is passed in as 0) give --, and so does any exception while formatting. The
        // month-day pattern drops the year, and a new SimpleDateFormat is built for each call in
        // the default locale and time zone.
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
