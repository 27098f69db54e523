/*
 * Runs a search screen with a single keyword box above a pager of five FragmentHomeSearchItem
 * pages, which sits under a tab indicator. The search icon, the keyboard's search action, an
 * autowired starting keyword and a tab change all lead to doSearch. doSearch hides the history
 * area and passes the trimmed keyword to the fragment registered for the pager's current position.
 * Fragments enter the shared searchItemByTab map through registerSearchFragment and leave through
 * unregisterSearchFragment, so a search reaches a page only while that page is registered.
 * lastSelectedTab filters page-change callbacks so that selecting the same page again does not
 * search twice.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityHomeSearchBinding
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentHomeSearchItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.SearchHistoryViewModel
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

/**
 * 首页搜索页：多类型检索，每个标签对应一个 FragmentHomeSearchItem。
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityHomeSearch @Inject constructor() :
    Hilt_ActivityHomeSearch<SearchHistoryViewModel, ActivityHomeSearchBinding>() {

    /**
     * Marked for ARouter injection. When it is non-empty after setup, onCreate copies it into the
     * box and searches at once.
     */
    @Autowired
    @JvmField
    var initKeyWord: String = ""

    private var newsAdapter: CollectionsAdapter? = null

    /**
     * Its size drives the navigator count, the adapter count and the offscreen limit, and each
     * title's index is the tab position passed to that page's fragment.
     */
    private var tabArray = arrayOf("查找药商", "药商来帮忙", "货物急售", "药企招标", "产地快讯")

    /** 上次选中 tab（防止重复 setCurrentItem 触发二次搜索） */
    private var lastSelectedTab = -1

    /** 各 tab 对应的搜索能力（实现类型为 FragmentHomeSearchItem） */
    private val searchItemByTab: SparseArray<FragmentHomeSearchItem> = SparseArray(5)

    /**
     * Entries are keyed by pager position. Putting a second fragment at the same position replaces
     * the earlier one, so the latest registration wins.
     */
    internal fun registerSearchFragment(tabPosition: Int, fragment: FragmentHomeSearchItem) {
        searchItemByTab.put(tabPosition, fragment)
    }

    internal fun unregisterSearchFragment(tabPosition: Int) {
        searchItemByTab.remove(tabPosition)
    }

    /**
     * Returns null when nothing is registered at the position, and doSearch then shows a retry
     * prompt instead of searching.
     */
    private fun findSearchFragmentAtTab(tabPosition: Int): FragmentHomeSearchItem? =
        searchItemByTab.get(tabPosition)

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_home_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // setUpViews must run before the initial keyword search. It installs the text watcher that
        // shows ivDelete when setText fills the box, and it attaches the adapter whose pages
        // doSearch looks up.
        setUpViews()
        setupObservers()

        // 带入初始关键词时自动执行搜索
        if (initKeyWord.isNotEmpty()) {
            mBinding.etSearchKey.setText(initKeyWord)
            doSearch(initKeyWord)
        }
    }

    private fun setUpViews() {
        mBinding.ivBack.setOnClickListener { finish() }

        val magicIndicator = mBinding.magicIndicator
        val commonNavigator = CommonNavigator(mContext).apply {
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabArray.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    normalColor = Color.parseColor("#7dFFFFFF")
                    selectedColor = Color.parseColor("#FFFFFF")
                    textSize = 13f
                    typeface = Typeface.DEFAULT_BOLD
                    text = tabArray[index]
                    setPadding(0, 0, 0, 0)
                    // Moving the pager fires onPageSelected, which may run the search again for
                    // the newly chosen tab.
                    setOnClickListener { mBinding.viewPager.setCurrentItem(index) }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the underline at the fixed 40dp lineWidth rather than
                    // matching the width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = getDp(40f)
                    lineHeight = getDp(2f)
                    yOffset = getDp(4f)
                    roundRadius = getDp(1f)
                    setColors(Color.parseColor("#FFFFFF"))
                }
            }
        }
        }
        magicIndicator.navigator = commonNavigator

        val viewPager = mBinding.viewPager
        // 所有 tab 常驻内存
        viewPager.offscreenPageLimit = tabArray.size
        newsAdapter = CollectionsAdapter(supportFragmentManager)
        viewPager.adapter = newsAdapter

        // 初始化已选 tab，防止触发不必要的首次搜索
        lastSelectedTab = viewPager.currentItem

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // Example: the pager starts on page 0, so lastSelectedTab is 0. Swiping to page 2
                // stores 2 and, if the box holds "abc", searches page 2, while a repeated
                // selection of page 2 returns here without searching.
                if (position == lastSelectedTab) return
                lastSelectedTab = position
                // 切换标签后，若搜索框已有关键词则对当前 tab 重新检索
                searchCurrentTabIfKeywordPresent()
            }
        })

        // Links the pager's scroll and selection events to the indicator, so the title colors and
        // underline follow swipes as well as taps.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)

        // 搜索按钮点击
        mBinding.ivSearch.setOnClickListener {
            val keywords = mBinding.etSearchKey.text.toString().trim()
            doSearch(keywords)
        }

        // 删除按钮：关闭页面
        mBinding.ivDelete.setOnClickListener { finish() }

        // 键盘搜索按钮
        mBinding.etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keywords = mBinding.etSearchKey.text.toString().trim()
                doSearch(keywords)
                true
            } else false
        }

        // 监听输入文字，显示/隐藏删除按钮
        mBinding.etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 加载搜索历史
        refreshHistory()
    }

    /**
     * The view model's loading flag toggles the base activity's loading UI. The activity is the
     * lifecycle owner, so updates stop once it is destroyed.
     */
    private fun setupObservers() {
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    /** 当前 Tab 上已有关键词时，用新的 Tab 类型立即执行搜索 */
    private fun searchCurrentTabIfKeywordPresent() {
        val keywords = mBinding.etSearchKey.text.toString().trim()
        if (keywords.isNotEmpty()) doSearch(keywords)
    }

    // ------------------------------------------------------------------
    // 搜索逻辑
    // ------------------------------------------------------------------

    private fun doSearch(keywords: String?) {
        // A null keyword becomes "", so null, empty and whitespace-only input all stop here with
        // the prompt and leave the history area and the pages untouched.
        val kw = keywords?.trim() ?: ""
        if (kw.isEmpty()) {
            DMG.show("请输入搜索内容")
            return
        }
        mBinding.llHistory.visibility = View.GONE

        // The lookup runs later from the view's message queue, so it reads currentItem and the
        // registry at that moment rather than when doSearch was called. For the initial keyword
        // this happens after onCreate returns. When no fragment is registered at that position, a
        // prompt is shown instead.
        mBinding.viewPager.post {
            findSearchFragmentAtTab(mBinding.viewPager.currentItem)
                ?.performSearch(kw)
                ?: DMG.show("请稍后再试")
        }
    }

    // ------------------------------------------------------------------
    // 搜索历史
    // ------------------------------------------------------------------


    private fun refreshHistory() {}

    /**
     * 将 Tab 位置映射到 searchType（0..4 原样对应，其余为 0）。
     */
    private fun tabPositionToSearchType(tabPosition: Int): Int =
        if (tabPosition in 0..4) tabPosition else 0

    // ------------------------------------------------------------------
    // Adapter
    // ------------------------------------------------------------------

    inner class CollectionsAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Each page receives its position both as the tab index and, through
         * tabPositionToSearchType, as the search type. For positions 0..4 the two values are
         * equal, and any other position maps to type 0.
         */
        override fun getItem(position: Int): Fragment = FragmentHomeSearchItem.newInstance(
            position,
            tabPositionToSearchType(position)
        )

        override fun getCount(): Int = tabArray.size

        /**
         * POSITION_NONE makes every page count as removed on notifyDataSetChanged, so all
         * fragments are rebuilt and must register again before they can receive searches.
         */
        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
    }
}
