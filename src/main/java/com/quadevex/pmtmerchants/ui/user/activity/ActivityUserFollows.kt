/*
 * Builds a two-tab screen in which a MagicIndicator tab strip and a ViewPager stay in step. The
 * first tab holds a people fragment and the second a company fragment. After the status bar is
 * coloured, setUpViews gives the strip a CommonNavigator that draws one title per tabArray entry
 * under a fixed-width white underline, and gives the pager a NewsAdapter. tabArray sets the number
 * of titles, pages and retained pages together. Swipes reach the strip through
 * ViewPagerHelper.bind, and title taps set the pager's current item.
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
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowCompany
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowPeople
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
import com.quadevex.pmtmerchants.databinding.ActivityUserFollowsBinding

@Suppress("DEPRECATION")
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserFollows @Inject constructor() : Hilt_ActivityUserFollows<BasicDataViewModel,
        ActivityUserFollowsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_user_follows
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
            tvTopBar.setTitle("我的关注")

            magicIndicator.apply {
                val commonNavigator = CommonNavigator(mContext)
                // Adjust mode shares the strip width equally between the two titles instead of
                // making them scroll.
                commonNavigator.isAdjustMode = true
                commonNavigator.adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabArray.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val simplePagerTitleView: SimplePagerTitleView =
                            ColorTransitionPagerTitleView(context)
                        // Unselected titles use the translucent ARGB white and the selected title
                        // uses opaque white.
                        simplePagerTitleView.normalColor = Color.parseColor("#7dFFFFFF")
                        simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                        simplePagerTitleView.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            13f
                        )
                        simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                        simplePagerTitleView.text = tabArray[index]
                        simplePagerTitleView.setPadding(0, 0, 0, 0)
                        // A tap changes only the pager page; the strip's highlight then catches up
                        // through the bind after the adapter is set.
                        simplePagerTitleView.setOnClickListener {
                            viewPager.currentItem = index
                        }
                        return simplePagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY keeps the underline at lineWidth no matter how wide
                            // each title is.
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
                // Setting the limit to the tab count keeps both pages alive, so a fragment keeps
                // its views and loaded list when the user switches tabs and comes back.
                offscreenPageLimit = tabArray.size
                adapter = NewsAdapter(supportFragmentManager)
            }
            // Passes the pager's scroll and selection events to the strip so the underline tracks
            // swipes as well as taps.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
    }

    /**
     * This is initialised at construction, before onCreate runs setUpViews. Its size is read by
     * the navigator adapter, the pager adapter and the offscreen limit.
     */
    private var tabArray = arrayOf("人脉", "企业")

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the other retained
     * page stays started.
     */
    inner class NewsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return tabArray.size
        }

        // Index 0 gets the people fragment and index 1 the company fragment. Any other index falls
        // back to a people fragment created with index 0.
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragmentInUserFollowPeople.newInstance(position)
                1 -> FragmentInUserFollowCompany.newInstance(position)
                else -> FragmentInUserFollowPeople.newInstance(0)
            }
        }

        // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
        // called, rather than keeping the existing fragments.
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    private fun setupObservers() {

    }
}
