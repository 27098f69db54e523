/*
 * Shows the user's own published items as a four-tab pager, with a title strip on top and one
 * fragment per tab. onCreate first lets ARouter fill targetTabIndex from the launching intent,
 * then builds the strip and the pager and opens that tab, and finally registers on the default
 * EventBus. An OperateNewsSuccessEvent makes CollectionsAdapter rebuild its page fragments, and
 * onDestroy unregisters so the bus stops delivering to the finished activity. tabArray sets the
 * tab count for the strip, the pager and the offscreen limit.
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityUserPublishListBinding
import com.quadevex.pmtmerchants.ext.eventbus.OperateNewsSuccessEvent
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserCollectionsYQLBM
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicCDKS
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicHWJS
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicYQLBM
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentUserPublicYQZZ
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt-injected activity built on BaseBindingActivity, typed with BasicDataViewModel and the
 * binding of the layout returned by getLayoutId.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserPublishList @Inject constructor() :
    Hilt_ActivityUserPublishList<BasicDataViewModel, ActivityUserPublishListBinding>() {

    /**
     * Tab to open first; the ARouter inject call in onCreate sets it from the intent extra of the
     * same name, and it stays 0 when that extra is missing.
     */
    @Autowired
    @JvmField
    var targetTabIndex: Int = 0

    private var newsAdapter: CollectionsAdapter? = null

    /**
     * Titles in page order: index i here must match position i in CollectionsAdapter.getItem,
     * since the two are paired only by position.
     */
    private val tabArray = arrayOf("药商来帮忙", "货物急售", "产地快讯", "药企招标")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setUpViews, which reads targetTabIndex to choose the starting page.
        ARouter.getInstance().inject(this)
        StatusBarUtil.setStatuBarAndFontColor(
            this, ContextCompat.getColor(mContext, R.color.app_nav_background), false
        )
        setUpViews()
        setupObservers()

        // Registered after setUpViews, so newsAdapter is already set when an event arrives;
        // onEvent still tolerates null.
        registerEvent()
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.setTitle("我的发布")

            magicIndicator.navigator = CommonNavigator(mContext).apply {
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return tabArray.size
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY draws the underline at the fixed 40dp lineWidth rather
                            // than at the width of the title text.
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
                            // Unselected titles use the same white with partial alpha, and each
                            // title fades between the two colors as the pager scrolls.
                            normalColor = Color.parseColor("#7dFFFFFF")
                            selectedColor = Color.parseColor("#FFFFFF")
                            textSize = 15f
                            typeface = Typeface.DEFAULT_BOLD
                            text = tabArray[index]
                            setPadding(0, 0, 0, 0)
                            // Tapping a title switches the pager; ViewPagerHelper.bind below
                            // carries pager scrolling back to the strip, so the two stay in step.
                            setOnClickListener { viewPager.currentItem = index }
                        }
                    }
                }
                // Adjust mode splits the strip width evenly among the four titles instead of
                // letting them scroll.
                isAdjustMode = true
            }

            // With four tabs, a limit of 4 keeps every page fragment alive, because at most three
            // pages are ever off-screen.
            viewPager.offscreenPageLimit = tabArray.size
            newsAdapter = CollectionsAdapter(supportFragmentManager)
            viewPager.adapter = newsAdapter
            ViewPagerHelper.bind(magicIndicator, viewPager)

            // 设置目标标签页
            viewPager.currentItem = targetTabIndex
        }
    }

    private fun setupObservers() {

    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate; without it the bus keeps a reference to the
        // destroyed activity and keeps calling onEvent.
        unRegisterEvent()
    }

    /**
     * Runs on the main thread because it touches the pager adapter; with getItemPosition returning
     * POSITION_NONE, every page fragment is discarded and recreated, so all tabs reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: OperateNewsSuccessEvent) {
        newsAdapter?.notifyDataSetChanged()
    }

    inner class CollectionsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    return FragmentUserPublicYQLBM.newInstance()
                }

                1 -> {
                    return FragmentUserPublicHWJS.newInstance()
                }

                2 -> {
                    return FragmentUserPublicCDKS.newInstance()
                }

                3 -> {
                    return FragmentUserPublicYQZZ.newInstance()
                }
            }
            // Positions past 3 fall through to here, but getCount keeps positions within 0 to 3.
            return FragmentUserCollectionsYQLBM.newInstance(0)
        }

        override fun getCount(): Int {
            return tabArray.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_publish_list
    }

    override fun getViewModelId(): Int {
        return 0
    }
}
