/*
 * Builds a two-tab swipeable screen in which a MagicIndicator tab strip and a ViewPager stay in
 * step. onCreate colours the status bar and then runs setUpViews. setUpViews gives the strip a
 * CommonNavigator whose adapter draws one bold title per tabArray entry above a fixed-width
 * underline, and gives the pager a PageAdapter. tabArray sets the tab count for the strip, the
 * pager adapter and the offscreen limit together. Swipes reach the strip through
 * ViewPagerHelper.bind, while taps on a title move the pager.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserCommentBinding
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUseComment
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Suppress("DEPRECATION")
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserComment @Inject constructor() : Hilt_ActivityUserComment<BasicDataViewModel,
        ActivityUserCommentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_comment
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.setTitle("评论")

            magicIndicator.apply {
                val commonNavigator = CommonNavigator(mContext)
                // Adjust mode spreads the titles evenly across the whole strip width instead of
                // letting them scroll sideways.
                commonNavigator.isAdjustMode = true
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabArray.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView: SimplePagerTitleView =
                            ColorTransitionPagerTitleView(context)
                        // The ARGB value gives unselected titles a translucent white, while the
                        // selected title is opaque white.
                        simplePagerTitleView.normalColor = Color.parseColor("#7dFFFFFF")
                        simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                        simplePagerTitleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            13f
                        )
                        simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                        simplePagerTitleView.text = tabArray[index]
                        simplePagerTitleView.setPadding(0, 0, 0, 0)
                        // A tap only changes the pager page; the strip's highlight and underline
                        // then follow through the bind at the end of setUpViews.
                        simplePagerTitleView.setOnClickListener {
                            viewPager.currentItem = index
                        }
                        return simplePagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the underline at lineWidth whatever the title's
                            // width, so both tabs get an underline of the same length.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineWidth = 40f.getDp()
                            lineHeight = 2f.getDp()
                            yOffset = 4f.getDp()
                            roundRadius = 1f.getDp()
                            setColors(Color.parseColor("#FFFFFF"))
                        }
                    }
                }
                setNavigator(commonNavigator)
            }
            viewPager.apply {
                // With two tabs, a limit equal to the tab count keeps both pages attached, so
                // switching tabs does not tear down and rebuild the other page.
                offscreenPageLimit = tabArray.size
                adapter =
                    PageAdapter(supportFragmentManager).also { newsAdapter = it }
            }
            // Forwards the pager's scroll and page-selected events to the strip, so a swipe moves
            // the underline and recolours the titles.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }

    /**
     * This is initialised when the activity object is constructed, so it is ready before onCreate
     * calls setUpViews, even though it is declared below it.
     */
    private var tabArray = arrayOf("我收到的", "我发出的")
    private var newsAdapter: PageAdapter? = null

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state,
     * and the page kept alive beside it stays merely started.
     */
    inner class PageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabArray.size
        }

        /**
         * Both tabs use the same fragment class and differ only in the index passed to
         * newInstance. Any index past 1 falls back to index 0.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragmentInUseComment.newInstance(position)
                1 -> FragmentInUseComment.newInstance(position)
                else -> FragmentInUseComment.newInstance(0)
            }
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so
         * all pages are recreated rather than reused.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    private fun setupObservers() {

    }
}
