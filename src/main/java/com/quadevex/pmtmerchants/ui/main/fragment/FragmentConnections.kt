/*
 * Shows a two-page ViewPager under a search box, with a MagicIndicator tab strip bound to the
 * pager. Typed text is debounced on a main-thread Handler and then passed as a keyword to the
 * visible page's searchByKeyword. currentKeyword is the state shared by the text watcher, the
 * keyboard search action and the page listener: switching tabs resends it, and clearing the box
 * resets both pages. The two child fragments are built lazily and reused by both the adapter and
 * the search dispatch.
 */
package com.quadevex.pmtmerchants.ui.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentConnectionsBinding
import com.quadevex.pmtmerchants.ui.publish.fragment.FragmentHomePageCompanyJJ
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowCompany
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowPeople
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.ext.getDp
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 人脉
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentConnections : Hilt_FragmentConnections<BasicDataViewModel, FragmentConnectionsBinding>(R.layout.fragment_connections, 0, false) {
    companion object {
        const val TAG = "FragmentConnections"
        /**
         * Quiet period after the last keystroke before a search fires.
         */
        private const val SEARCH_DEBOUNCE_MS = 500L
        fun newInstance(position: Int): FragmentConnections {
            return FragmentConnections()
        }
    }
    /**
     * Last keyword sent to a page, trimmed. An empty value means no search is active, which the
     * page listener and the clear path both test.
     */
    var currentKeyword = ""
    private var newsAdapter: PageAdapter? = null
    private var tabArray: Array<String> = arrayOf("人脉", "药企")

    /**
     * Created on first use and kept on the fragment rather than the view, so onDestroyView must
     * clear its pending posts.
     */
    internal val searchHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Held by lazy so the pager adapter and the search dispatch reach the same instances. After a
     * recreation the pager adapter restores its saved pages, so those are taken when present.
     */
    val fragmentInUserFollowPeople: FragmentInUserFollowPeople by lazy { childFragmentManager.fragments.filterIsInstance<FragmentInUserFollowPeople>().firstOrNull() ?: FragmentInUserFollowPeople() }
    val fragmentInUserFollowCompany: FragmentInUserFollowCompany by lazy { childFragmentManager.fragments.filterIsInstance<FragmentInUserFollowCompany>().firstOrNull() ?: FragmentInUserFollowCompany() }
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() = with(mBinding) {
        magicIndicator.apply {
            val commonNavigator = CommonNavigator(requireContext())
            commonNavigator.isAdjustMode = true
            val myNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView: SimplePagerTitleView =
                        ColorTransitionPagerTitleView(context)
                    // The alpha byte 7d makes unselected titles partly transparent white, and
                    // ColorTransitionPagerTitleView blends toward the selected colour while the
                    // pager scrolls.
                    simplePagerTitleView.normalColor = Color.parseColor("#7dFFFFFF") // 未选中颜色
                    simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF") // 选中颜色
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                    simplePagerTitleView.text = tabArray[index]
                    simplePagerTitleView.setPadding(0, 0, 0, 0)
                    // A tap only moves the pager, and ViewPagerHelper then relays the page change
                    // back to the indicator.
                    simplePagerTitleView.setOnClickListener { viewPager.currentItem = index }
                    return simplePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        this.lineWidth = getDp(40f)
                        this.lineHeight = getDp(2f)
                        this.yOffset = getDp(4f)
                        this.roundRadius = getDp(1f)
                        this.setColors(Color.parseColor("#FFFFFF"))
                    }
                    return indicator
                }
            }
            commonNavigator.adapter = myNavigatorAdapter
            magicIndicator.navigator = commonNavigator
            viewPager.apply {
                // Both pages stay attached off screen, so each keeps its loaded search results
                // while the other is shown.
                offscreenPageLimit = tabArray.size
                newsAdapter = PageAdapter(childFragmentManager)
                adapter = newsAdapter
                addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // A search goes only to the page that is visible, so a page the user
                        // switches to is given the same keyword on selection. With no keyword,
                        // nothing is sent.
                        if (currentKeyword.isNotEmpty()) {
                            dispatchSearchToTab(position, currentKeyword)
                        }
                    }
                })
            }
            // Forwards the pager's scroll and selection events to the indicator so the underline
            // follows swipes.
            ViewPagerHelper.bind(magicIndicator, viewPager)
        }
        etSearchKey.apply {
            isEnabled = true
            isFocusable = true
            isFocusableInTouchMode = true
        }
        ivSearch.isVisible = false
        etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Cancels a pending debounced search so the keyboard action does not run the same
                // search twice.
                searchHandler.removeCallbacksAndMessages(null)
                performSearch()
                true
            } else {
                false
            }
        }
        etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input trims to empty and is handled like a cleared box.
                val keyword = s?.toString()?.trim() ?: ""
                ivDelete.isVisible = keyword.isNotEmpty()
                // Each edit cancels the previous post. For example, typing three letters 200 ms
                // apart gives one search, fired 500 ms after the third letter.
                searchHandler.removeCallbacksAndMessages(null)
                if (keyword.isEmpty()) {
                    // Clearing sends an empty keyword to both pages, since either may still be
                    // filtered. This happens only once per clear, because currentKeyword is reset
                    // first.
                    if (currentKeyword.isNotEmpty()) {
                        currentKeyword = ""
                        dispatchSearchToAllTabs(currentKeyword)
                    }
                    return
                }
                searchHandler.postDelayed({ performSearch() }, SEARCH_DEBOUNCE_MS)
            }
        })
        ivDelete.setOnClickListener {
            val editable = etSearchKey.text
            // Setting empty text triggers afterTextChanged, which does the real clearing. Skipping
            // an already empty box avoids an extra text event.
            if (editable.isNullOrEmpty()) return@setOnClickListener
            etSearchKey.setText("")
        }
    }

    override fun onDestroyView() {
        // Stops a queued performSearch from reading mBinding after the view is gone.
        searchHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    internal fun performSearch() {
        // The keyword is read from the field at run time, not captured when the search was posted,
        // so the text after the last edit is used. The keyboard action can pass an empty keyword
        // this way.
        currentKeyword = mBinding.etSearchKey.text?.toString()?.trim() ?: ""
        dispatchSearchToCurrentTab(currentKeyword)
    }

    private fun dispatchSearchToCurrentTab(keyword: String) {
        dispatchSearchToTab(mBinding.viewPager.currentItem, keyword)
    }

    private fun dispatchSearchToTab(position: Int, keyword: String) {
        // Positions other than 0 and 1 send nothing.
        when (position) {
            0 -> fragmentInUserFollowPeople.searchByKeyword(keyword)
            1 -> fragmentInUserFollowCompany.searchByKeyword(keyword)
        }
    }

    /**
     * Sends the keyword to both pages whatever tab is shown. It is used for the empty-keyword
     * reset.
     */
    internal fun dispatchSearchToAllTabs(keyword: String) {
        fragmentInUserFollowPeople.searchByKeyword(keyword)
        fragmentInUserFollowCompany.searchByKeyword(keyword)
    }

    inner class PageAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): androidx.fragment.app.Fragment {
            return when (position) {
                0 -> fragmentInUserFollowPeople
                1 -> fragmentInUserFollowCompany
                else -> FragmentHomePageCompanyJJ.newInstance(0)
            }
        }

        override fun getCount(): Int = tabArray.size

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged drop and re-request every page from
         * getItem, which hands back the same lazy instances for positions 0 and 1.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

    private fun setupObservers() {
    }
}
