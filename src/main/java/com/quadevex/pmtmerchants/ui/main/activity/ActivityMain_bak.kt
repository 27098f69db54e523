/*
 * Runs a five-tab main screen, where tab button i and fragment i are paired by their position in
 * two parallel arrays. onCreate calls initTab to fill each button from TAB_CONFIGS and tag it with
 * its index, then shows tab 0. A click turns the button's tag back into an index and calls
 * setFragmentIndicator. That method hides every fragment and deselects every button in one
 * transaction, then shows and selects only the chosen pair. Back presses go through a two-press
 * exit check.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityMainBakBinding
import com.quadevex.pmtmerchants.ui.main.bean.TabConfig
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityMain_bak @Inject constructor() :
    Hilt_ActivityMain_bak<MainViewModel, ActivityMainBakBinding>() {

    /**
     * Index of the tab most recently passed to setFragmentIndicator.
     */
    private var currentFragmentIndex = 0
    /**
     * Time of the last back press that showed the exit hint. At 0, the first press always shows
     * the hint, because the current time minus 0 exceeds 2000.
     */
    private var mExitUtcMs: Long = 0

    /**
     * Lazy, so mBinding is first read inside initTab, which runs after super.onCreate. The array
     * order sets tab indices 0 to 4.
     */
    private val mTabButtons: Array<NaviTabButton> by lazy {
        arrayOf(
            mBinding.tabbutton1, mBinding.tabbutton2, mBinding.tabbutton3,
            mBinding.tabbutton4, mBinding.tabbutton5
        )
    }
    /**
     * Looks up fragments that the layout declares; each !! throws if its id is absent. Position i
     * pairs with mTabButtons[i].
     */
    private val mFragments: Array<Fragment> by lazy {
        arrayOf(
            supportFragmentManager.findFragmentById(R.id.fragment_1)!!,
            supportFragmentManager.findFragmentById(R.id.fragment_2)!!,
            supportFragmentManager.findFragmentById(R.id.fragment_3)!!,
            supportFragmentManager.findFragmentById(R.id.fragment_4)!!,
            supportFragmentManager.findFragmentById(R.id.fragment_5)!!
        )
    }

    companion object {
        /**
         * initTab and setFragmentIndicator index both arrays by this list's positions. More than
         * five entries would throw ArrayIndexOutOfBoundsException.
         */
        private val TAB_CONFIGS = listOf(
            TabConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.string.app_tab_text1),
            TabConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.string.app_tab_text2),
            TabConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.string.app_tab_text3),
            TabConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.string.app_tab_text4),
            TabConfig(R.mipmap.ic_launcher, R.mipmap.ic_launcher, R.string.app_tab_text5),
        )
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_bak
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this,
            ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        // Must follow super.onCreate so the binding and the layout's fragments already exist.
        setUpViews()
        setupObservers()
    }

    private fun setupObservers() {

    }

    private fun setUpViews() {
        initTab()
        setFragmentIndicator(0)
    }

    /**
     * initTab stores each button's index as its tag. A view whose tag is not an Int would throw
     * ClassCastException here.
     */
    private val onTabClickListener = View.OnClickListener { view -> setFragmentIndicator(view.tag as Int) }

    private fun initTab() {
        TAB_CONFIGS.forEachIndexed { index, configItem ->
            mTabButtons[index].apply {
                tag = index
                setIndex(index)
                setOnClickListener(onTabClickListener)
                setSelectedImage(AppCompatResources.getDrawable(mContext, configItem.selectedIcon))
                setUnselectedImage(AppCompatResources.getDrawable(mContext, configItem.unselectedIcon))
                setTitle(getString(configItem.title))
                setSelectedButton(false)
            }
        }
    }

    /**
     * For example, with which = 2, fragments 0 to 4 are hidden and all buttons deselected, then
     * fragment 2 is shown and button 2 selected. Because this all happens in one transaction, the
     * later show wins over the earlier hide.
     */
    private fun setFragmentIndicator(which: Int) {
        currentFragmentIndex = which
        supportFragmentManager.beginTransaction().apply {
            with(TAB_CONFIGS.size) {
                repeat(this) { currPosition ->
                    hide(mFragments[currPosition])
                    mTabButtons[currPosition].setSelectedButton(false)
                }
            }
            show(mFragments[which])
            mTabButtons[which].setSelectedButton(true)
            // Commits even after the activity state is saved, at the cost that this switch may be
            // lost on restore.
            commitAllowingStateLoss()
        }
    }

    // A second back press within two seconds closes the activity
    override fun onBackPressed() {
        // For example, a press at 10000 records 10000. A press at 11500 differs by 1500, which is
        // not over 2000, so the activity finishes. A press at 12500 instead shows the hint again
        // and resets the timer.
        if (System.currentTimeMillis() - mExitUtcMs > 2000) {
            mExitUtcMs = System.currentTimeMillis()
            DMG.show("再按一次退出应用")
        } else {
            finish()
        }
    }

}
