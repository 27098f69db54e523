/*
 * Shows quotations in a two-tab pager under a title strip, with both tabs backed by
 * FragmentInUseQuotation and told apart only by the int passed to newInstance. onCreate colors the
 * status bar, then setUpViews wires the strip and the pager together through ViewPagerHelper.bind,
 * so tapping a title moves the pager and swiping moves the indicator. tabArray alone decides the
 * tab count for the strip, the pager adapter and offscreenPageLimit. No starting-tab argument is
 * read, so the pager opens on the first tab.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserQuotationBinding
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUseQuotation
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserQuotationViewModel
import com.norvezo.ui.ext.getDp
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

/**
 * Hilt-injected activity built on BaseBindingActivity, typed with UserQuotationViewModel and the
 * binding of the layout returned by getLayoutId.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserQuotation @Inject constructor() :
    Hilt_ActivityUserQuotation<UserQuotationViewModel, ActivityUserQuotationBinding>() {

    /**
     * Nullable because it is only created in setUpViews, after construction.
     */
    private var newsAdapter: PageAdapter? = null

    /**
     * Titles in page order: index 0 maps to newInstance(0) and index 1 to newInstance(1) in
     * PageAdapter.getItem.
     */
    private val tabArray = arrayOf("我收到的报价", "我的报价")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.setTitle("报价")

            magicIndicator.navigator = CommonNavigator(mContext).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabArray.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // The underline has a fixed width of 40dp at every tab, not the width
                            // of the title text.
                            mode = LinePagerIndicator.MODE_EXACTLY;
                            lineWidth = getDp(40f)
                            lineHeight = getDp(2f)
                            yOffset = getDp(4f)
                            roundRadius = getDp(1f)
                            setColors(Color.parseColor("#FFFFFF"))
                        }
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return ColorTransitionPagerTitleView(context).apply {
                            normalColor = Color.parseColor("#7dFFFFFF")
                            selectedColor = Color.parseColor("#FFFFFF")
                            // Titles here are 13sp, smaller than the 15sp used on the four-tab
                            // publish list screen.
                            textSize = 13f
                            typeface = Typeface.DEFAULT_BOLD
                            text = tabArray[index]
                            setPadding(0, 0, 0, 0)
                            // Tapping a title jumps the pager to that index; the bind call below
                            // keeps the indicator following swipes.
                            setOnClickListener { viewPager.currentItem = index }
                        }
                    }
                }
                // Adjust mode gives each of the two titles half of the strip width.
                isAdjustMode = true
            }

            // A limit of 2 with two tabs keeps both pages in memory once created, so switching
            // tabs does not rebuild them.
            viewPager.offscreenPageLimit = tabArray.size
            newsAdapter = PageAdapter(supportFragmentManager)
            viewPager.adapter = newsAdapter
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }

    private fun setupObservers() {

    }

    inner class PageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * The position is passed on unchanged, so tab 0 gets newInstance(0) and tab 1 gets
         * newInstance(1); any other position falls back to newInstance(0), though getCount limits
         * positions to 0 and 1.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    return FragmentInUseQuotation.newInstance(position)
                }

                1 -> {
                    return FragmentInUseQuotation.newInstance(position)
                }
            }
            return FragmentInUseQuotation.newInstance(0)
        }

        override fun getCount(): Int {
            return tabArray.size
        }

        /**
         * POSITION_NONE makes the pager drop and recreate every page fragment whenever
         * notifyDataSetChanged is called on this adapter.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_quotation
    }

    override fun getViewModelId(): Int {
        return 0
    }
}
