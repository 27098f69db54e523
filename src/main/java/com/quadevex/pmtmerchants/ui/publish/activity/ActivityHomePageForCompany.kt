/*
 * Shows a company profile page for settledId, with an intro tab and a tender-plan tab, plus follow
 * and edit controls. onCreate hides the header and pager, builds the tab indicator and pager,
 * registers the LiveData observers, and requests the company info only when settledId is positive.
 * When the info arrives, fillData shows either the edit button (own company) or one of two follow
 * buttons, then the content is revealed. Both follow buttons send the same collectSettled request.
 * The observer uses isCurrentlyFollowed to decide which way the toggle went.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomePageForCompanyBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.SettledInfo
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageCompanyJJ
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageCompanyPlan
import com.quadevex.pmtmerchants.ui.publish.viewmodel.CompanyInfoViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomePageForCompany @Inject constructor() :
    Hilt_ActivityHomePageForCompany<CompanyInfoViewModel, ActivityHomePageForCompanyBinding>() {

    @JvmField
    var settledId: Int = 0


    /**
     * This mirrors which follow button is visible. It is seeded from isCollect in fillData and
     * flipped on each successful collectSettled result.
     */
    private var isCurrentlyFollowed = false

    /**
     * The indicator adapter and PageAdapter both take their count from this array, so tabs and
     * pages stay equal at two.
     */
    private var tabArray = arrayOf("公司简介", "招标计划")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        // The status bar is translucent and drawn over the content, so the top bar is pushed down
        // by the status-bar height.
        StatusBarUtil.addMarginTopEqualStatusBarHeight(mBinding.tvTopBar, this)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.transparent), false
        )

        // hide content until the data is loaded
        mBinding.llTop.visibility = View.GONE
        // Both views stay hidden until settledInfoLiveData delivers non-null info.
        mBinding.viewPager.visibility = View.GONE

        // set up views
        setUpViews()

        // set up observers
        setupObservers()

        // With settledId 0 or negative no request is sent, so the header and pager remain hidden.
        if (settledId > 0) {
            mViewModel.getSettledInfo(settledId)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_home_page_for_company

    override fun getViewModelId(): Int = 0

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("企业详情")
        mBinding.tvTopBar.setTitleBarBg(R.color.transparent)


        with(mBinding.magicIndicator) {
            val commonNavigator = CommonNavigator(mContext)
            // Adjust mode spreads the two titles evenly across the indicator width.
            commonNavigator.isAdjustMode = true
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ColorTransitionPagerTitleView(context).apply {
                        normalColor = Color.parseColor("#404040")
                        selectedColor = Color.parseColor("#EE342B")
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                        typeface = Typeface.DEFAULT_BOLD
                        text = tabArray[index]
                        setPadding(0, 0, 0, 0)
                        setOnClickListener {
                            // Tapping a title moves the pager to that tab's index.
                            mBinding.viewPager.currentItem = index
                        }
                    }
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws a fixed 40dp line instead of one matching the title
                        // width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = 40F.getDp()
                        lineHeight = 4F.getDp()
                        yOffset = 4F.getDp()
                        roundRadius = 1F.getDp()
                        setColors(Color.parseColor("#EE342B"))
                    }
                }
            }
            navigator = commonNavigator
        }


        with(mBinding.viewPager) {

            // A limit equal to the tab count, here 2, keeps both pages alive while swiping.
            offscreenPageLimit = tabArray.size

            with(supportFragmentManager) {
                PageAdapter(this)
            }.also {
                // The same adapter instance is kept in newsAdapter and set on the pager.
                newsAdapter = it
                adapter = it
            }
        }

        // This binding keeps the indicator in step with pager swipes and scroll offsets.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

        // 关注
        mBinding.btUnFocus.setOnClickListener {
            // A user who is not logged in gets a prompt and no request is sent.
            if (!mViewModel.userManager.isUserAvailable()) {
                DMG.show("请先登录")
                return@setOnClickListener
            }

            // Following and unfollowing send the same request; the collectSettledLiveData observer
            // picks the direction from isCurrentlyFollowed.
            mViewModel.collectSettled(settledId)
        }


        // 取消关注
        mBinding.btHasFocus.setOnClickListener {
            if (!mViewModel.userManager.isUserAvailable()) {
                DMG.show("请先登录")
                return@setOnClickListener
            }

            // This is the identical call the follow button makes; only the observer's current
            // state tells the two apart.
            mViewModel.collectSettled(settledId)
        }

        // 编辑公司信息
        mBinding.btEdit.setOnClickListener {
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_USER_AUTH_YQ_SETTLE_IN_RESULT")
                .navigation(this)
        }
    }

    private lateinit var newsAdapter: PageAdapter

    private fun setupObservers() {
        mViewModel.settledInfoLiveData.observe(this) {
            // Null info is ignored, so the content stays hidden.
            it?.apply {
                fillData(this)
                mBinding.llTop.visibility = View.VISIBLE
                mBinding.viewPager.visibility = View.VISIBLE
            }
        }

        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }


        mViewModel.errorMsgLiveData.observe(this) {
            it?.apply {
                // An error object with a null errMsg shows nothing.
                errMsg?.apply {
                    DMG.show(this)
                }
            }
        }

        mViewModel.collectSettledLiveData.observe(this) {
            // A false result changes neither the buttons nor isCurrentlyFollowed.
            if (it) {
                // If the page was followed, a success result shows the follow button, sets the
                // flag to false and shows "已取消关注". Otherwise it does the reverse and shows "关注成功".
                if (isCurrentlyFollowed) {
                    // 当前是 已关注状态 则 切换成未关注状态
                    mBinding.btHasFocus.visibility = View.GONE
                    mBinding.btUnFocus.visibility = View.VISIBLE
                    isCurrentlyFollowed = false
                    DMG.show("已取消关注")
                } else {
                    // 当前是 未关注状态 则 切换成已关注状态
                    mBinding.btUnFocus.visibility = View.GONE
                    mBinding.btHasFocus.visibility = View.VISIBLE
                    isCurrentlyFollowed = true
                    DMG.show("关注成功")
                }
            }
        }
    }

    private fun fillData(info: SettledInfo) {
        with(mBinding) {
            tvCompanyName.text = info.name ?: ""
            tvCompanyShortName.text = info.shortName ?: ""


            // A null logo leaves ivHeader untouched. An empty logo falls back to the base config's
            // companyLogo, or an empty string when there is no config.
            info.logo?.let { logo ->
                if (logo.isEmpty()) {
                    // 没有设置公司 logo 使用默认 logo
                    val l = mViewModel.userManager.getBaseConfig()?.companyLogo ?: ""
                    AppImageLoader.getInstance().displayImage(
                        TextParseUtil.getImageUrl(l),
                        ivHeader
                    )
                } else {
                    AppImageLoader.getInstance().displayImage(
                        TextParseUtil.getImageUrl(logo),
                        ivHeader
                    )
                }
            }

            // 判断是否是自己的公司
            val userId = (mViewModel.userManager.currentUser.value)?.id ?: -1

            // On the owner's own company both follow buttons are hidden, so isCurrentlyFollowed
            // keeps its previous value.
            if (info.userId == userId) {
                // 因为是我自己的公司 因此不显示 关注按钮
                btHasFocus.visibility = View.GONE
                btUnFocus.visibility = View.GONE

                // 显示编辑按钮
                btEdit.visibility = View.VISIBLE
            } else {
                // 不显示编辑按钮
                btEdit.visibility = View.GONE

                // info.isCollect = yes 表示 当前已关注
                // 其他值 表示 当前未关注
                val isCollect = info.isCollect == "yes"
                // Only the exact string "yes" counts as followed; null or any other value means
                // not followed.
                isCurrentlyFollowed = isCollect

                if (isCollect) {
                    // 当前已关注 显示已关注按钮
                    btHasFocus.visibility = View.VISIBLE
                    btUnFocus.visibility = View.GONE
                } else {
                    // 当前未关注 显示未关注按钮
                    btHasFocus.visibility = View.GONE
                    btUnFocus.visibility = View.VISIBLE
                }
            }

        }
    }

    inner class PageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 0 is the intro tab and 1 the plan tab. Any other position falls back to an
            // intro fragment created with 0.
            return when (position) {
                0 -> {
                    FragmentHomePageCompanyJJ.newInstance(position)
                }

                1 -> {
                    FragmentHomePageCompanyPlan.newInstance(position)
                }
                else -> {
                    FragmentHomePageCompanyJJ.newInstance(0)
                }
            }
        }

        override fun getCount(): Int {
            return tabArray.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE tells the pager that every page is stale on notifyDataSetChanged, so
            // all fragments are recreated.
            return PagerAdapter.POSITION_NONE
        }
    }
}
