/*
 * Shows a member's profile page: a header with avatar, nickname, follow buttons, phone, companies
 * and medicines, plus four tabbed pages in a ViewPager. onCreate decides whether the viewer is
 * looking at their own page, builds the views, registers LiveData observers and requests the
 * member detail. The detail then arrives through memberDetailLiveData, and fillMemberDetail
 * renders it and reveals the hidden header and pager. The follow buttons go through collectUser,
 * and isCurrentlyFollowed records which button is shown between detail loads and follow results.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomePageForYsBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageYSIntroduction
import com.quadevex.pmtmerchants.ui.publish.viewmodel.YSInfoViewModel
import com.quadevex.pmtmerchants.ui.user.bean.CompanyItem
import com.quadevex.pmtmerchants.ui.user.bean.MemberDetailResponse
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsCDKS
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsHWJS
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsYQLBM
import com.quadevex.pmtmerchants.utils.CallPhoneUtils
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.ext.dp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.ui.widget.TopView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.text.equals
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomePageForYS @Inject constructor() :
    Hilt_ActivityHomePageForYS<YSInfoViewModel, ActivityHomePageForYsBinding>() {

    override fun getLayoutId() = R.layout.activity_home_page_for_ys

    override fun getViewModelId(): Int = 0

    /**
     * Computed once in onCreate and read by setUpViews and fillMemberDetail; while it is true the
     * follow buttons stay hidden and the edit/auth row is shown.
     */
    private var isSelf = false

    /**
     * Id of the member whose page is shown, read in onCreate; it must already hold the target id
     * when onCreate runs, or the default 1 is used for the isSelf check and the detail request.
     */
    @JvmField
    var userId = 1


    /**
     * Last detail rendered; null until the first response arrives, so a phone-button click before
     * then does nothing.
     */
    var memberDetailResponse: MemberDetailResponse? = null

    /**
     * Local follow state, seeded from isCollect in fillMemberDetail and flipped by each successful
     * collectUser result.
     */
    private var isCurrentlyFollowed = false
    /**
     * Lets onResume skip the resume that directly follows onCreate, which has already requested
     * the detail.
     */
    private var isFirstInit = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.addMarginTopEqualStatusBarHeight(mBinding.tvTopBar, this)
        val color_white = ContextCompat.getColor(mContext, R.color.transparent)
        StatusBarUtil.setStatuBarAndFontColor(this, color_white, false)

        // When no user is logged in, -1 is compared with userId. This must run before setUpViews,
        // which reads isSelf.
        isSelf = (mViewModel.userManager.currentUser.value?.id ?: -1) == userId

        setUpViews()
        setupObservers()

        mViewModel.getMemberDetail(userId, true)
    }

    /**
     * 页面重新出现则直接刷新下详情
     */
    override fun onResume() {
        super.onResume()
        // Without this guard the first screen would send two detail requests; later resumes, such
        // as returning from the edit or VIP pages, refetch with false instead of true.
        if (isFirstInit) { // 忽略第一次入场进行
            isFirstInit = false
        }else{
            mViewModel.getMemberDetail(userId, false)
        }
    }

    private fun setUpViews() {

        mBinding.tvTopBar.title = "药商主页"
        mBinding.tvTopBar.setTitleBarBg(R.color.transparent)
        // Header and pager stay INVISIBLE, keeping their layout space, until fillMemberDetail
        // makes them visible.
        mBinding.llTop.visibility = View.INVISIBLE
        mBinding.viewPager.visibility = View.INVISIBLE

        // 如果是当前用户，看自己的主页
        if (isSelf) {
            mBinding.btUnFocus.visibility = View.GONE
            mBinding.btHasFocus.visibility = View.GONE
            mBinding.llUserOperator.visibility = View.VISIBLE

            val dealer = mViewModel.userManager.currentUser.value?.dealer
            // Only a dealer status of exactly "pass" shows the verified label; a null dealer or
            // any other status shows the button that opens the auth route.
            if (dealer?.status == "pass") {
                mBinding.tvHasAuth.visibility = View.VISIBLE
                mBinding.btUnAuth.visibility = View.GONE
            } else {
                mBinding.tvHasAuth.visibility = View.GONE
                mBinding.btUnAuth.visibility = View.VISIBLE
            }
        } else {
            mBinding.llUserOperator.visibility = View.GONE
        }

        // 顶部选项卡
        val commonNavigator = CommonNavigator(mContext)
        // Builds one title per tabArray entry; tapping a title moves the pager to that index, and
        // the title colour fades between grey and red as pages scroll.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabArray.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#404040")
                simplePagerTitleView.selectedColor = Color.parseColor("#EE342B")
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.text = tabArray[index]
                simplePagerTitleView.setPadding(0, 0, 0, 0)
                simplePagerTitleView.setOnClickListener {
                    mBinding.viewPager.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            // Draws a fixed 40dp red underline, 4dp high and 4dp above the bottom, under the
            // selected title.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = 40f.dp
                linePagerIndicator.lineHeight = 4f.dp
                linePagerIndicator.yOffset = 4f.dp
                linePagerIndicator.roundRadius = 1f.dp
                linePagerIndicator.setColors(Color.parseColor("#EE342B"))
                return linePagerIndicator
            }
        }
        // Adjust mode spreads the four titles evenly across the indicator width instead of letting
        // them scroll.
        commonNavigator.isAdjustMode = true
        mBinding.magicIndicator.navigator = commonNavigator
        // ViewPager
        mBinding.viewPager.offscreenPageLimit = tabArray.size
        newsAdapter = PageAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = newsAdapter
        // Keeps the indicator in step with pager swipes; title clicks drive the pager the other
        // way.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
        // 公司信息
        mBinding.rvCompany.run{
            layoutManager = LinearLayoutManager(mContext)
            adapter = mCompanyAdapter
            addItemDecoration(CompanyItemDecoration())
        }

        // 查看电话
        mBinding.btShowPhone.setOnClickListener {
            // Passes the full unmasked phone from the last detail, so a non-VIP only gets the
            // prompt from onShowPhoneClick.
            memberDetailResponse?.phone?.let { it ->
                onShowPhoneClick(it)
            }
        }
        // 未关注
        mBinding.btUnFocus.setOnClickListener {
            // Requires a logged-in user before calling collectUser; otherwise only a toast is
            // shown.
            if (!mViewModel.userManager.isUserAvailable()) {
                DMG.show("请先登录")
                return@setOnClickListener
            }
            mViewModel.collectUser(userId)
        }
        // 已关注，添加取消关注作用
        mBinding.btHasFocus.setOnClickListener {
            if (!mViewModel.userManager.isUserAvailable()) {
                DMG.show("请先登录")
                return@setOnClickListener
            }
            // Both buttons make the same collectUser call; whether it follows or unfollows is
            // decided by the result handler from isCurrentlyFollowed.
            mViewModel.collectUser(userId)
        }

        // 编辑（点击编辑进入设置页面完成编辑）
        mBinding.btEdit.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_INFO").navigation(this)
        }

        // 去认证
        mBinding.btUnAuth.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_USER_AUTH").navigation(this)
        }

    }

    private fun setupObservers() {
        // 会员详细
        mViewModel.memberDetailLiveData.observe(this) {
           it?.let {
               fillMemberDetail(it)
           }
        }
        // 错误信息
        mViewModel.errorMsgLiveData.observe(this) {
            ErrorMsgHandler(it)
        }
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // 关注用户
        mViewModel.collectUserLiveData.observe(this) {
            // Only a true result changes the buttons. Each success swaps the visible button and
            // flips isCurrentlyFollowed, so the toast text depends on the state before the call.
            if(it){
                if(isCurrentlyFollowed) { // 当前为已关注状态
                    mBinding.btHasFocus.visibility = View.GONE
                    mBinding.btUnFocus.visibility = View.VISIBLE
                    isCurrentlyFollowed = false
                    DMG.show("已取消关注")
                }else{
                    mBinding.btUnFocus.visibility = View.GONE
                    mBinding.btHasFocus.visibility = View.VISIBLE
                    isCurrentlyFollowed = true
                    DMG.show("关注成功")
                }
            }
        }
    }

    /**
     * 填充信息
     */
    private fun fillMemberDetail(detail: MemberDetailResponse) {
        // Runs on every detail emission, including the refreshes from onResume, so each view is
        // set outright rather than added to. The closing notifyDataSetChanged rebuilds the tab
        // pages.
        memberDetailResponse = detail
        mBinding.llTop.visibility = View.VISIBLE
        mBinding.viewPager.visibility = View.VISIBLE
        AppImageLoader.getInstance().displayImage(
            TextParseUtil.getImageUrl(detail.avatar),
            mBinding.ivHeader,
            R.mipmap.ic_header_default)
        mBinding.tvNickname.text = detail.nickname ?: ""

        // 关注信息仅对非本人有效
        if (!isSelf) {
            // "collect": "no" 未收藏  "collect": "yes" 已收藏
            isCurrentlyFollowed = detail.isCollect == "yes"
            // The server sends "yes" or "no"; any other value, or null, is treated as not
            // followed.
            if(isCurrentlyFollowed) {
                mBinding.btHasFocus.visibility = View.VISIBLE
                mBinding.btUnFocus.visibility = View.GONE
            } else {
                mBinding.btHasFocus.visibility = View.GONE
                mBinding.btUnFocus.visibility = View.VISIBLE
            }
        }

        // 公司名称、职位
        val companys = detail.company ?: listOf()
        // An empty or missing company list is shown as a single placeholder row named "无" with
        // isCompany "no", so the list never appears blank.
        val list = if (companys.isEmpty()) {
            listOf(CompanyItem("无", "no"))
        } else {
            companys
        }
        mCompanyAdapter.setList(list.toMutableList())

        // 查看电话
        // 初始化样式
        mBinding.btShowPhone.run {
            // Resets the phone button to its default grey style first, because a previous fill may
            // have applied the VIP style.
            setTextColor(ContextCompat.getColor(this@ActivityHomePageForYS, R.color.public_c_text_title1))
            getShapeDrawableBuilder().setStrokeColor(ContextCompat.getColor(this@ActivityHomePageForYS, R.color.public_c_text15)).intoBackground()
        }
        // VIPs see the full number and a call label. Other viewers get the number masked when it
        // is longer than 7 characters, e.g. "13812345678" becomes "138" + "****" + "5678" =
        // "138****5678"; a 7-character number is shown as is.
        if (!detail.phone.isNullOrEmpty()) {
            var phone = detail.phone!!
            if (mViewModel.userManager.isUserVip()) {
                mBinding.btShowPhone.setText("拨打电话")
                mBinding.btShowPhone.run {
                    setTextColor(ContextCompat.getColor(this@ActivityHomePageForYS, R.color.public_c_text14))
                    getShapeDrawableBuilder().setStrokeColor(ContextCompat.getColor(this@ActivityHomePageForYS, R.color.public_c_text14)).intoBackground()
                }
            } else {
                mBinding.btShowPhone.setText("查看电话")
                // 取前三位和后四位，如：138****0000
                if (phone.length > 7) {
                    phone = "${phone.substring(0, 3)}****${phone.substring(phone.length - 4)}"
                }
            }
            mBinding.tvPhone.text = phone
        } else {
            mBinding.btShowPhone.setText("查看电话")
            mBinding.tvPhone.text = ""
        }

        // 药品种类
        val drugs = detail.medicine
        // Medicine names are joined with "、", e.g. ["a", "b"] gives "a、b"; a null or empty list
        // shows "无".
        mBinding.tvMedicine.text = if (drugs.isNullOrEmpty()) "无" else drugs.joinToString("、")

        // 用户标签
        mBinding.userLabelView.setLabelData(detail.label)

        // 其他界面
        newsAdapter?.notifyDataSetChanged()
    }
    /**
     * 通知简介 Fragment 更新数据
     */
    private fun renderIntroductionFragment(detail: MemberDetailResponse) {
        try {
            // Tab索引为0的为简介
            val introductionFragment = supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:0") as? FragmentHomePageYSIntroduction
            introductionFragment?.setMemberDetail(detail)
        } catch (e: Exception) {
            mBinding.viewPager.postDelayed({
                renderIntroductionFragment(detail)
            }, 100)
        }
    }

    /**
     * 拨打电话
     */
    private fun onShowPhoneClick(phone: String) {
        // VIPs get a confirm-and-call dialog; everyone else gets a dialog whose confirm button
        // opens the VIP route and whose cancel does nothing.
        if (phone.isEmpty()) return
        if (mViewModel.userManager.isUserVip()) {
            CallPhoneUtils.showConfirmDialogAndCall(mContext, phone)
        } else {
            DialogHelper.showNomalDialog(mContext, "提示", "查看完整电话号码需要开通VIP会员，是否前往开通？",
                "去开通", "取消", { di, i ->
                    ARouter.getInstance().build("/app/ACTIVITY_URL_USER_VIP").navigation(this)
                }, { di, i -> })
        }
    }

    /**
     * 适配类
     */
    class HomePageYSCompanyAdapter :
        BaseQuickAdapter<CompanyItem, BaseViewHolder>(R.layout.item_home_page_for_ys_company) {

         var iTemplateAdapterBlock :(() -> Unit)? = null

        /**
         * Each row shows the company name, then two spaces and the position when the position is
         * non-empty, e.g. name "A" with position "B" gives "A  B"; if both are missing the text
         * becomes "无".
         */
        override fun convert(holder: BaseViewHolder, item: CompanyItem) {
            // 公司信息编辑
            val info = StringBuilder()
                .append(item.name ?: "")
                .append(item.position?.ifEmpty { null }?.let { "  $it" } ?: "")
                .toString()

            holder.setText(R.id.tv_company_info, info.ifEmpty { "无" })

            // isCompany is matched ignoring case and controls the auth badge. The arrow is hidden
            // when the item id is null or at most 0, so only rows with a positive id show it.
            var isCompany = "yes".equals(item.isCompany, true)
                    || "yse".equals(item.isCompany,true)

            // 公司有跳转
            holder.setGone(R.id.ivCompanyArrow,(item.id ?: 0) <= 0)
            //公司认证
            holder.setGone(R.id.ivCompanyAuth,!isCompany)

        }
    }



    /**
     * Created on first use in setUpViews; the click listener gets both the adapter and this
     * activity.
     */
    private val mCompanyAdapter: HomePageYSCompanyAdapter by lazy {
        HomePageYSCompanyAdapter().apply {
            setOnItemClickListener(
                HomePageYSItemClickListener(
                    this,
                    this@ActivityHomePageForYS
                )
            )
        }
    }

    /**
     * Tab order here must match the positions in PageAdapter.getItem, and its size also sets the
     * indicator count and the offscreen page limit.
     */
    private var tabArray =
        arrayOf("我的简介", "药商来帮忙", "货物急售", "产地快讯")
    private var newsAdapter: PageAdapter? = null

    /**
     * Only the current page is moved to the resumed state; the other kept pages stay at most
     * started.
     */
    inner class PageAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = tabArray.size

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged treat every page as removed, so the
         * pager destroys and recreates all fragments after each detail load.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        // 0 为介绍
        override fun getItem(position: Int): Fragment {
            // getCount limits positions to 0–3, so the else branch, which builds the second tab's
            // page with 0, is reached only if that count changes.
            return when (position) {
                0 -> { // 简介
                    FragmentHomePageYSIntroduction.newInstance(position)
                }
                1 -> { // 药商来帮忙
                    FragmentUserCollectionsYQLBM.newInstance(position)
                }
                2 -> { // 货物急售
                    FragmentUserCollectionsHWJS.newInstance(position)
                }
                3 -> { // 产地快讯
                    FragmentUserCollectionsCDKS.newInstance(position)
                }
                else -> {
                    FragmentUserCollectionsYQLBM.newInstance(0)
                }
            }
        }
    }

}
