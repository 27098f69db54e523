/*
 * Shows a paged, pull-to-refresh list of members, each with avatar, labels, a nested company list,
 * main products and a phone number. The host decides the filter: attaching to ActivityUserFollows
 * switches the fragment to followed-only mode before the adapter is first built. Refresh,
 * load-more and searchByKeyword all call getMemberList with the same filter and keyword. The
 * observers then replace the adapter data, stop the spinners and clear the refresh flag. VIP
 * status controls both how the number is shown and what tapping the phone button does.
 */
package com.quadevex.pmtmerchants.ui.user.fragment

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentInUserFollowPeopleBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.user.activity.ActivityUserFollows
import com.quadevex.pmtmerchants.ui.user.bean.CompanyItem
import com.quadevex.pmtmerchants.ui.user.bean.MemberItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserFollowsViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.user.manager.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 显示关注与通讯录
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentInUserFollowPeople :
    Hilt_FragmentInUserFollowPeople<UserFollowsViewModel, FragmentInUserFollowPeopleBinding>(
        R.layout.fragment_in_user_follow_people
    ) {

    companion object {
        const val TAG = "FragmentInUserFollowPeople"

        /**
         * position is ignored, so every instance starts with default state and gets its mode only
         * from onAttach.
         */
        fun newInstance(position: Int): FragmentInUserFollowPeople {
            return FragmentInUserFollowPeople()
        }
    }

    /**
     * Set only in onAttach. It must be settled before mAdapter is first read, because the lazy
     * adapter keeps the value it was built with.
     */
    private var isFollows=false

    //是否是下拉刷新
    private var isRefreshingLocal:Boolean=false

    /**
     * 用户信息
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Holds the trimmed keyword, which refresh and load-more reuse so paging stays within the last
     * search. It is empty until searchByKeyword is called.
     */
    private var currentKeyword = ""

    /**
     * Built on first use in setUpViews, after onAttach and injection, so isFollows and userManager
     * are ready. Registering bt_view_phone as a child click view is what sends its taps to the
     * item-child listener.
     */
    private val mAdapter by lazy {
        UserFollowPeopleAdapter(isFollows,userManager).apply {
            addChildClickViewIds(R.id.bt_view_phone)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Any other host leaves the fragment in "all" mode.
        if (context is ActivityUserFollows){
            isFollows=true
        }
    }

    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)

        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        //SmartRefreshLayout 设置
        mBinding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)

            // Refresh asks for the first page and sets the refresh flag, so an empty result can
            // install the empty view. Load more asks for the next page and clears the flag.
            setOnRefreshListener {
                isRefreshingLocal=true
                mViewModel.getMemberList(true, collectType,currentKeyword)
            }
            setOnLoadMoreListener {
                isRefreshingLocal=false
                mViewModel.getMemberList(false, collectType,currentKeyword)
            }
        }

        mBinding.rlRecycler.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }

        // Opens the member's home page. A null id falls back to 1.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item=adapter.getItem(position) as MemberItem

            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                .withInt("userId", item.id?:1)
                .navigation(requireContext())
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.bt_view_phone -> {
                    // Because of the as? cast and the null checks, tapping a row that has no phone
                    // does nothing.
                    val item=adapter.getItem(position) as? MemberItem
                    item?.phone?.let { onViewPhoneClick(it) }
                }
            }
        }
    }

    private fun setupObservers() {
        // Each emission replaces the whole adapter list through setList.
        mViewModel.memberListLiveData.observe(this) { list ->
            mAdapter.setList(list)
            // The empty view is installed only when a refresh returns nothing; after that it stays
            // set on the adapter.
            if (isRefreshingLocal && list.isEmpty()){
                // 自定义空视图（例如显示图片和提示文字）
                val emptyView = ViewUtils.getEmptyViewForHome(requireContext(), "暂无数据")
                mAdapter.setEmptyView(emptyView)
            }

            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // Cleared so that later load-more results are not treated as a refresh.
            isRefreshingLocal=false
        }

        // When there are no more pages, load-more is turned off and the no-more-data footer is
        // shown.
        mViewModel.hasMoreDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            if (!hasMore) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Errors stop both spinners but leave isRefreshingLocal as it was.
        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            errorMsg?.errMsg?.let { DMG.show(it) }
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }

        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
               hideLoading()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only when the list is empty, so the first resume triggers the initial load and
        // later resumes keep the loaded data.
        if (mAdapter.data.isEmpty()) {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Called from outside to start a new first-page search. For example, "  abc " is trimmed to
     * "abc", and later refresh and load-more calls page with that keyword.
     */
    fun searchByKeyword(keyword:String){
        currentKeyword=keyword.trim()
        isRefreshingLocal=true
        mViewModel.getMemberList(
            isRefresh = true,
            is_collect = collectType,
            keyword = currentKeyword
        )
    }

    /**
     * Sent as is_collect: "yes" in follows mode, "all" otherwise.
     */
    private val collectType:String
        get() = if (isFollows)  "yes" else "all"


    private fun onViewPhoneClick(callNumber:String){
        if (callNumber.isEmpty()){
            return
        }

        // A VIP user gets a confirm dialog before dialing. Anyone else gets a dialog offering the
        // VIP page, and cancelling it does nothing.
        if (userManager.isUserVip()){//已经是VIP
            CallPhoneUtils.showConfirmDialogAndCall(requireContext(), callNumber)
        }else{
            DialogHelper.showNomalDialog(requireContext(), "提示", "查看完整电话号码需要开通VIP会员，是否前往开通？",
                "去开通", "取消", { di, i ->
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_USER_VIP")
                        .navigation(requireContext())
                }, { di, i ->
                })
        }
    }


    //下面是适配器=======================================
    //关注与通讯录
    class UserFollowPeopleAdapter(private val isFollows:Boolean
        ,private val userManager: UserManager)
        : BaseQuickAdapter<MemberItem,BaseViewHolder>(R.layout.item_user_follow_people) {

        /**
         * Row views are recycled, so each branch below sets visibility, text and colors explicitly
         * rather than relying on defaults.
         */
        override fun convert(holder: BaseViewHolder, item: MemberItem) {

            //加载用户信息
            val imgUrl=TextParseUtil.getImageUrl(item.avatar)
            AppImageLoader.getInstance().displayImage(imgUrl,holder.getView<ImageView>(R.id.iv_avatar)
                ,R.mipmap.ic_header_default)
            //用户名
            holder.setText(R.id.tv_user_name,item.name?:"")

            // The follow button shows only in follows mode.
            holder.setGone(R.id.bt_follow,!isFollows)

            //用户标签
            val userLabelView=holder.getView<UserLabelView>(R.id.userLabelView)
            userLabelView.setLabelData(item.label)

            //更新企业列表
            val companies = item.company?.filterNotNull() ?: emptyList()
            // Null entries are dropped, and a null or empty company list hides the whole company
            // block.
            if (companies.isEmpty()) {
                holder.setGone(R.id.llCompany,true)
            } else {
                holder.setGone(R.id.llCompany,false)

                val rvCompany = holder.getView<RecyclerView>(R.id.rl_recycler_company)
                // The nested adapter is cached in the RecyclerView's tag. A recycled row then
                // reuses it instead of getting a new adapter and layout manager on every bind.
                var companyAdapter = rvCompany.tag as? UserFollowCompanyAdapter
                if (companyAdapter == null) {
                    companyAdapter = UserFollowCompanyAdapter()
                    rvCompany.layoutManager = LinearLayoutManager(context)
                    // Keeps the inner list from taking part in the outer list's scrolling.
                    rvCompany.isNestedScrollingEnabled = false
                    rvCompany.adapter = companyAdapter
                    rvCompany.tag = companyAdapter
                }

                companyAdapter.setList(companies)
            }

            // 3. 主营产品
            val medicines = item.medicine
            if (medicines.isNullOrEmpty()) {
                holder.setGone(R.id.llMainProducts,true)

            } else {
                holder.setGone(R.id.llMainProducts,false)

                // For example, a list of "A", null and "B" is shown as "A、B".
                val productText = medicines.filterNotNull().joinToString("、")
                holder.setText(R.id.tv_main_products,productText)
            }

            // 按钮样式与文案
            val btnPhone=holder.getView<ShapeButton>(R.id.bt_view_phone)
            // Default colors are applied first so a row recycled from a VIP bind loses its
            // highlight; the VIP branch overrides them.
            holder.setTextColor(R.id.bt_view_phone,ContextCompat.getColor(context,R.color.public_c_text_title1))
            btnPhone.shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(context,R.color.public_c_text15))
                .intoBackground()

            holder.setTextColor(R.id.tv_phone,ContextCompat.getColor(context,R.color.public_c_text_title1))

            val phone=item.phone
            var showPhone=""
            if (!phone.isNullOrEmpty()) {
                showPhone=phone
                if (userManager.isUserVip()){//如果是VIP，显示完整手机号

                    holder.setText(R.id.bt_view_phone,"拨打电话")
                    holder.setTextColor(R.id.bt_view_phone,ContextCompat.getColor(context,R.color.public_c_text14))
                    btnPhone.shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(context,R.color.public_c_text14))
                        .intoBackground()

                    holder.setTextColor(R.id.tv_phone,ContextCompat.getColor(context,R.color.public_c_text14))
                }else{//隐藏手机号中间部分
                    holder.setText(R.id.bt_view_phone,"查看电话")
                    // Only numbers longer than 7 characters are masked. For example, "12345678901"
                    // becomes "123****8901", while shorter numbers are shown in full.
                    if (showPhone.length>7){
                        val startStr=showPhone.substring(0,3)
                        val endStr=showPhone.substring(showPhone.length-4)
                        showPhone=startStr+"****"+endStr
                    }
                }
            } else {
                // With no phone, the button keeps the view label and the phone text is set to
                // empty.
                holder.setText(R.id.bt_view_phone, "查看电话")
            }

            holder.setText(R.id.tv_phone,showPhone)
        }
    }

    //公司适配=====================================================
    // ---------- 内部 Adapter：用于展示企业列表 ----------
    class UserFollowCompanyAdapter  : BaseQuickAdapter<CompanyItem, BaseViewHolder>(R.layout.item_user_follow_company_sub)
        {

        override fun convert(holder: BaseViewHolder, item: CompanyItem) {
            holder.setText(R.id.tv_company_line,formatCompanyLine(item))

            // 设置企业认证图标的显示（例如：isCompany 为 "yes" 时显示）
            holder.setGone(R.id.iv_company_auth,!item.isCompany.equals("yes",true))
        }

        private fun formatCompanyLine(company: CompanyItem):String{
            // For example, name "X" with position "Manager" gives "X-Manager". A null or empty
            // position gives just the name, and a null name counts as empty.
            return (company.name?:"")+if ((company.position?:"").isNotEmpty()) "-${company.position}" else ""
        }
    }
}
