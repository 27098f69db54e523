/*
 * Shows the user's collections as five swipeable tabs: a MagicIndicator title strip over a
 * ViewPager whose pages are five collection fragments. tabArray drives both the title count and
 * the adapter count, while getItem maps each position to its fragment, so the array and the
 * branches must stay in step. ViewPagerHelper links the strip and the pager, so swipes move the
 * indicator and title taps switch pages.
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
import com.quadevex.pmtmerchants.databinding.ActivityUserCollectionsBinding
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsCDKS
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsDZHT
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsHWJS
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsYQLBM
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsYQZZ
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.ext.dp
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
class ActivityUserCollections @Inject constructor() :
    Hilt_ActivityUserCollections<BasicDataViewModel, ActivityUserCollectionsBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_user_collections
    override fun getViewModelId(): Int = 0

    /**
     * Set once in setUpViews; null before that.
     */
    private var newsAdapter: CollectionsAdapter? = null
    /**
     * Tab order must match the position branches in CollectionsAdapter.getItem; both the number of
     * titles and the number of pages come from this array's size.
     */
    private var tabArray = arrayOf("药商来帮忙","货物急售","产地快讯","药企招标","电子合同")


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
        mBinding.apply{
            tvTopBar.setTitle("我的收藏")


            val magicIndicator = magicIndicator

            val commonNavigator = CommonNavigator(mContext)
            // Adjust mode spreads the titles evenly across the strip width instead of letting the
            // strip scroll.
            commonNavigator.setAdjustMode(true)

            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ColorTransitionPagerTitleView(context)

                    // The 7d alpha byte makes unselected titles partly transparent white, and the
                    // title view fades toward opaque white as its tab becomes selected.
                    simplePagerTitleView.normalColor = Color.parseColor("#7dFFFFFF")
                    simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF")
                    simplePagerTitleView.textSize = 13f
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.text = tabArray[index]
                    simplePagerTitleView.setPadding(0, 0, 0, 0)
                    // A tap sets the binding's pager page directly; the bound indicator then
                    // follows the page change.
                    simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed 40dp lineWidth instead of the
                    // title's width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = 40f.dp
                    indicator.lineHeight = 2f.dp
                    indicator.yOffset = 4f.dp
                    indicator.roundRadius = 1f.dp
                    indicator.setColors(Color.parseColor("#FFFFFF"))


                    return indicator
                }
            }

            magicIndicator.navigator = commonNavigator

            val viewPager = viewPager
            // A limit equal to the tab count keeps all five pages alive once created, so swiping
            // back does not rebuild them.
            viewPager.offscreenPageLimit = tabArray.size
            // The adapter's resume-only-current behaviour lets only the visible page reach
            // resumed, while pages kept alive by the limit stay merely started.
            newsAdapter = CollectionsAdapter(supportFragmentManager)
            viewPager.adapter = newsAdapter
            ViewPagerHelper.bind(magicIndicator, viewPager)


        }



    }



    private fun setupObservers() {
    }



    /**
     * Each page gets its position as its argument; an out-of-range position falls back to the
     * first fragment with 0.
     */
    inner class CollectionsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {

            return when (position) {
                0 -> FragmentUserCollectionsYQLBM.newInstance(position)
                1 -> FragmentUserCollectionsHWJS.newInstance(position)
                2 -> FragmentUserCollectionsCDKS.newInstance(position)
                3 -> FragmentUserCollectionsYQZZ.newInstance(position)
                4 -> FragmentUserCollectionsDZHT.newInstance(position)
                else -> FragmentUserCollectionsYQLBM.newInstance(0)
            }

        }

        override fun getCount(): Int {
            return tabArray.size
        }

        /**
         * POSITION_NONE makes every notifyDataSetChanged drop and recreate all pages instead of
         * keeping the existing fragments.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

}
