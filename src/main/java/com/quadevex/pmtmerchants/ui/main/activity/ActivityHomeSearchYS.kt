/*
 * Searches members by keyword and shows a history of past keywords when there is no query. Text
 * typed in the search view is debounced for 500 ms on a main-looper Handler, then saved to
 * UserPreferences and passed to MainViewModel.searchMemberList. The searchMemberListLiveData
 * observer hides the history panel, shows the result panel and fills HomeSearchYSAdapter. History
 * tags come from UserPreferences into historyList, which the TagAdapter reads directly, and
 * tapping a tag runs doSearch. Tapping a row opens a routed home page for that member, and its
 * phone button opens a call confirmation.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomeSearchYsBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowPeople
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.local.UserPreferences
import com.norvezo.user.manager.UserManager
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects userManager and userPreferences during super.onCreate, so neither field nor the
 * lazy adapter that uses userManager may be read before that call.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomeSearchYS @Inject constructor() : Hilt_ActivityHomeSearchYS<MainViewModel, ActivityHomeSearchYsBinding>() {

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var userPreferences: UserPreferences


    override fun getLayoutId(): Int = R.layout.activity_home_search_ys

    override fun getViewModelId(): Int {
        return 0
    }
    /**
     * The same list instance is handed to the TagAdapter, so refreshHistory changes its contents
     * in place. Replacing the list would leave the adapter reading the old one.
     */
    val historyList = mutableListOf<String>()
    // 搜索药商列表
    private val searchYSAdapter: HomeSearchYSAdapter by lazy {
        HomeSearchYSAdapter(userManager).apply { addChildClickViewIds(R.id.bt_view_phone) }
    }

    /**
     * Stays null until setUpViews assigns it, and refreshHistory uses a safe call, so refreshing
     * before that point only reloads historyList.
     */
    private var historyAdapter: TagAdapter<*>? = null

    /**
     * One shared handler lets each new keystroke cancel the previous pending search with
     * removeCallbacksAndMessages(null).
     */
    private val searchHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(
                mContext, R.color.app_nav_background,
            ), false,
        )
        // The starting state shows only the history panel. Results and the rank banner appear
        // later through the text callback and the LiveData observer.
        mBinding.llImproveRank.visibility = View.GONE
        mBinding.llHistory.visibility = View.VISIBLE
        mBinding.llSearchResult.visibility = View.GONE
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
            val viewsBinding = mBinding
            viewsBinding.tvTopBar.setTitle("查找药商")

            viewsBinding.rlRecycler.apply {
                layoutManager = LinearLayoutManager(this@ActivityHomeSearchYS)
                adapter = searchYSAdapter
            }

            searchYSAdapter.setOnItemClickListener { _, _, position ->
                val item = searchYSAdapter.getItem(position)
                // A member with a null id is routed with userId 1.
                ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                    .withInt("userId", item.id ?: 1)
                    .navigation(viewsBinding.rlRecycler.context)
            }
            searchYSAdapter.setOnItemChildClickListener { _, view, position ->
                val item = searchYSAdapter.getItem(position)
                when (view.id) {
                    R.id.bt_view_phone -> {
                        if (item != null) {
                            // A null phone returns from the listener, so no dialog opens.
                            onViewPhoneClick(item.phone ?: return@setOnItemChildClickListener)
                        }
                    }
                }
            }


            viewsBinding.tfHistory.apply {
                historyAdapter =
                    object : TagAdapter<String?>(historyList) {
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            keyword: String?,
                        ): View {
                            val root = LayoutInflater.from(mContext)
                                .inflate(R.layout.item_home_search_history, null) as LinearLayout
                            root.findViewById<TextView>(R.id.tv_text)
                                .apply {
                                    setOnClickListener { doSearch(keyword) }
                                    setText(keyword)
                                }
                            return root
                        }
                    }
                adapter = historyAdapter
            }

            // Clears the stored keywords first, then reloads, so the tag list empties at once.
            viewsBinding.ivDeleteHistory.setOnClickListener {
                userPreferences.clearAllSearchKeywords()
                refreshHistory()
            }

        viewsBinding.searchView.apply {
            // The rank banner follows the text immediately, but the search waits 500 ms after the
            // last change. For example, typing "a", "ab" and "abc" less than 500 ms apart cancels
            // the first two posts, so only "abc" is saved and searched. If the text is empty when
            // the delay ends, results are cleared and the history panel returns.
            iNewsSearchViewTextChangedBlock = {
                if (it.isNotEmpty()) {
                    viewsBinding.llImproveRank.visibility = View.VISIBLE
                } else {
                    viewsBinding.llImproveRank.visibility = View.GONE
                }

                searchHandler.removeCallbacksAndMessages(null)
                searchHandler.postDelayed({
                    if (it.isNotEmpty()) {
                        userPreferences.saveSearchKeywords(it)
                        mViewModel.searchMemberList(it)
                    } else {
                        searchYSAdapter.setList(emptyList())
                        refreshHistory()
                        viewsBinding.llHistory.visibility = View.VISIBLE
                        viewsBinding.llSearchResult.visibility = View.GONE
                    }
                }, 500)
            }
            // Cancelling pending callbacks here stops a search that was already queued from
            // running after the box has been cleared and the history panel restored.
            iNewsSearchViewTextClearBlock = {
                viewsBinding.llImproveRank.visibility = View.GONE
                refreshHistory()
                searchHandler.removeCallbacksAndMessages(null)
                searchYSAdapter.setList(emptyList())
                viewsBinding.llHistory.visibility = View.VISIBLE
                viewsBinding.llSearchResult.visibility = View.GONE
            }
        }
        viewsBinding.llImproveRank.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_VIP")
                .navigation(this)
        }
        refreshHistory()
    }

    private fun setupObservers() {
        // Every emission switches to the result panel, even an empty one. A null or empty list
        // shows the empty view with a no-results message instead of leaving stale rows.
        mViewModel.searchMemberListLiveData.observe(this as LifecycleOwner) { allData ->
            mBinding.llHistory.visibility = View.GONE
            mBinding.llSearchResult.visibility = View.VISIBLE
            if (allData.isNullOrEmpty()) {
                searchYSAdapter.setList(emptyList())
                searchYSAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无搜索结果"))
                return@observe
            }

            searchYSAdapter.setList(allData.toMutableList())
        }

        // Only errors that carry a non-null message are shown. Null items or messages are ignored.
        mViewModel.errorMsgLiveData.observe(this as LifecycleOwner) { errorInfoItem ->
            val errMsg = errorInfoItem?.errMsg
            if (errMsg != null) {
                DMG.show(errMsg)
            }
        }

        // The loading indicator follows the ViewModel's flag directly.
        mViewModel.showLoadingLiveData.observe(this as LifecycleOwner) { show ->
            if (show) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * Re-reads the persisted keywords each time, so the tags reflect any save or clear that
     * happened since the last refresh.
     */
    private fun refreshHistory() {
        val history = userPreferences.getSearchKeywords()

        historyList.clear()
        historyList.addAll(history)
        historyAdapter?.notifyDataChanged()
    }

    /**
     * Null or empty keywords are ignored. Otherwise the keyword is saved and searched at once,
     * without the 500 ms debounce used for typed text.
     */
    internal fun doSearch(keywords: String?) {
        if (keywords.isNullOrEmpty()) {
            return
        }
        mBinding.searchView.setSearchText(keywords)
        userPreferences.saveSearchKeywords(keywords)
        refreshHistory()
        mViewModel.searchMemberList(keywords)
    }

    private fun onViewPhoneClick(phone: String) {
        CallPhoneUtils.showConfirmDialogAndCall(this, phone = phone)
    }

    /**
     * Binds each MemberItem into the follow-people row layout, reusing nested views across
     * recycled rows.
     */
    inner class HomeSearchYSAdapter(private val userManager: UserManager) : BaseQuickAdapter<MemberItem, BaseViewHolder>(R.layout.item_user_follow_people) {

        override fun convert(holder: BaseViewHolder, item: MemberItem) {
            val avatarUrl = TextParseUtil.getImageUrl(item.avatar)
            AppImageLoader.getInstance().displayImage(
                avatarUrl,
                holder.getView<ImageView>(R.id.iv_avatar),
                R.mipmap.ic_header_default,
            )
            holder.setText(R.id.tv_user_name, (item.name ?: ""))
            // The follow button from the shared layout is always hidden on this screen.
            holder.setGone(R.id.bt_follow, true)
            holder.getView<UserLabelView>(R.id.userLabelView).setLabelData(item.label)

            // Null entries are dropped. A null or all-null company list counts as empty and hides
            // the company section.
            val companyList = item.company?.filterNotNull() ?: emptyList()
            if (companyList.isEmpty()) {
                holder.setGone(R.id.llCompany, true)
            } else {
                holder.setGone(R.id.llCompany, false)

                val rlRecycler = holder.getView<RecyclerView>(R.id.rl_recycler_company)
                // The nested adapter is cached in the RecyclerView's tag, so a recycled row reuses
                // it and only receives a new list, instead of getting a fresh adapter and layout
                // manager on every bind.
                var companyAdapter = rlRecycler.tag as? FragmentInUserFollowPeople.UserFollowCompanyAdapter
                if (companyAdapter == null) {
                    // 初始化企业适配器
                    companyAdapter = FragmentInUserFollowPeople.UserFollowCompanyAdapter()
                    rlRecycler.apply {
                        layoutManager = LinearLayoutManager(this@HomeSearchYSAdapter.context)
                        isNestedScrollingEnabled = false
                        adapter = companyAdapter
                        tag = companyAdapter
                    }
                }
                companyAdapter.setList(companyList)
            }


            // Medicine names are joined with "、" after nulls are removed. For example, ["A", null,
            // "B"] becomes "A、B". A list holding only nulls still shows the section, with empty
            // text.
            if (item.medicine.isNullOrEmpty()) {
                holder.setGone(R.id.llMainProducts, true)
            } else {
                holder.setGone(R.id.llMainProducts, false)
                val mainProductsText = item.medicine?.filterNotNull()?.joinToString("、") ?: ""
                holder.setText(R.id.tv_main_products, mainProductsText)
            }

            // Colours are reset to the default before the phone branch runs. Rows are recycled, so
            // a row that last showed a phone number would otherwise keep the highlighted colours.
            val viewPhoneView = holder.getView<ShapeButton>(R.id.bt_view_phone)
            holder.setTextColor(R.id.bt_view_phone, ContextCompat.getColor(context, R.color.public_c_text_title1))
            viewPhoneView.shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text15)).intoBackground()
            holder.setTextColor(R.id.tv_phone, ContextCompat.getColor(context, R.color.public_c_text_title1))
            var result = ""
            // Without a phone the button reads "查看电话" and tv_phone is set to an empty string. With
            // a phone the button reads "拨打电话", the button and number use the highlight colour, and
            // tv_phone shows the number.
            if (item.phone.isNullOrEmpty()) {
                holder.setText(R.id.bt_view_phone, "查看电话")
            } else {
                result = item.phone ?: ""
                holder.setText(R.id.bt_view_phone, "拨打电话")
                holder.setTextColor(R.id.bt_view_phone, ContextCompat.getColor(context, R.color.public_c_text14))
                viewPhoneView.shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(context, R.color.public_c_text14)).intoBackground()
                holder.setTextColor(R.id.tv_phone, ContextCompat.getColor(context, R.color.public_c_text14))
            }

            holder.setText(R.id.tv_phone, result)
        }
    }
}
