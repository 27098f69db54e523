/*
 * Shows payment reminders on two tabs. A title strip sits above a view pager whose pages are two
 * reminder fragments, and two add buttons both route to the add screen. onCreate styles the status
 * bar, builds the views and attaches observers, then requests the list and registers on EventBus
 * so every ReminderRefreshEvent reloads it. A cover shown at setup stays up until the list
 * LiveData first emits; after that, an empty list shows the no-notice view.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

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
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPaymentReminderBinding
import com.quadevex.pmtmerchants.ext.eventbus.ReminderRefreshEvent
import com.quadevex.pmtmerchants.ui.medicaltool.fragment.FragmentPaymentReminderHasNotice
import com.quadevex.pmtmerchants.ui.medicaltool.fragment.FragmentPaymentReminderUnNotice
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ReminderNoticeViewModel
import com.quadevex.pmtmerchants.ui.user.fragment.FragmentInUserFollowPeople
import com.norvezo.ui.ext.dp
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPaymentReminder @Inject constructor() :
    Hilt_ActivityPaymentReminder<ReminderNoticeViewModel, ActivityPaymentReminderBinding>() {

    /**
     * Its size sets the navigator's count, the pager adapter's count and the offscreen limit.
     * Adding a title therefore also needs a matching position in NewsAdapter.getItem.
     */
    private val tabArray = arrayOf( "提醒事件", "已完成")

    override fun getLayoutId() = R.layout.activity_payment_reminder

    override fun getViewModelId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this, ContextCompat.getColor(mContext, R.color.app_nav_background), false
        )
        setUpViews()
        // The observers are attached before the first request, so the observer that hides the
        // cover is already in place when the list result arrives.
        setupObservers()
        mViewModel.getReminderList(true);
        // This registration is paired with the unregister in onDestroy, so the bus stops
        // delivering refresh events once the activity is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** An added, edited, finished or deleted reminder can empty or fill the list: the cover follows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReminderRefreshEvent(event: ReminderRefreshEvent) = mViewModel.getReminderList(true)

    private fun setUpViews() {
        with(mBinding) {
            tvTopBar.setTitle("账期提醒")
            val commonNavigator = CommonNavigator(mContext);
            // Adjust mode spreads the titles evenly over the full width instead of letting the
            // strip scroll.
            commonNavigator.isAdjustMode = true;
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabArray.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context);
                    simplePagerTitleView.normalColor = Color.parseColor("#7dFFFFFF");
                    simplePagerTitleView.selectedColor = Color.parseColor("#FFFFFF");
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD;
                    simplePagerTitleView.text = tabArray[index];
                    simplePagerTitleView.setPadding(0, 0, 0, 0);
                    // A click only moves the pager. The indicator follows through the
                    // ViewPagerHelper binding set up below.
                    simplePagerTitleView.setOnClickListener {
                        viewPager.currentItem = index
                    }
                    return simplePagerTitleView;
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val linePagerIndicator = LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed 40 dp width set next, instead of
                    // matching the title's width.
                    linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY;
                    linePagerIndicator.lineWidth = 40f.dp;
                    linePagerIndicator.lineHeight = 2f.dp;
                    linePagerIndicator.yOffset = 4f.dp;
                    linePagerIndicator.roundRadius = 1f.dp;
                    linePagerIndicator.setColors(Color.parseColor("#FFFFFF"));
                    return linePagerIndicator;
                }
            }
            magicIndicator.navigator = commonNavigator;

            // With the limit equal to the tab count (2), both pages stay attached while switching
            // tabs, so neither page is destroyed when the other is shown.
            viewPager.offscreenPageLimit = tabArray.size
            viewPager.adapter = NewsAdapter(supportFragmentManager)
            // The binding forwards the pager's scroll and selection events to the navigator, so
            // the line and title colors track swipes as well as clicks.
            ViewPagerHelper.bind(magicIndicator, viewPager)

            // The add screen opens with isEdit false, which is create mode. btAdd and btAddTwo run
            // the same navigation.
            btAdd.setOnClickListener {
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_PAYMENT_REMINDER_ADD")
                    .withBoolean("isEdit", false)
                    .navigation(this@ActivityPaymentReminder)
            }
            btAddTwo.setOnClickListener {
                ARouter.getInstance()
                    .build("/app/ACTIVITY_URL_PAYMENT_REMINDER_ADD")
                    .withBoolean("isEdit", false)
                    .navigation(this@ActivityPaymentReminder)
            }

            // The cover is visible from the start and only the list observer hides it, so the
            // pages stay covered until the first list result.
            llCover.visibility = View.VISIBLE;
        }
    }

    private fun setupObservers() {
        mViewModel.reminderListLiveData.observe(this) {
            // Any emission, empty or not, removes the cover. Nothing here shows the cover again,
            // so later reloads happen without it.
            mBinding.llCover.visibility = View.GONE;
            // The empty view depends only on the latest emission. For example, a reload that
            // returns zero reminders shows llNoneNotice, and the next non-empty reload hides it
            // again.
            if (it.isEmpty()){
                mBinding.llNoneNotice.visibility = View.VISIBLE;
            }else{
                mBinding.llNoneNotice.visibility = View.GONE;
            }
        }

        mViewModel.errorMsgLiveData.observe(this) {
            // A null event or a null errMsg shows nothing.
            it?.errMsg?.let { DMG.show(it) }
        }
        // Loading state comes entirely from the view model: true calls showLoading and false calls
        // hideLoading.
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading()
            else hideLoading()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and the
     * other kept page stays at STARTED.
     */
    inner class NewsAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {

            // Position 0 maps to the first title and position 1 to the second. Each fragment
            // receives its own position as its argument.
            return when (position) {
                0 -> {
                    FragmentPaymentReminderUnNotice.newInstance(position)
                }
                1 -> {
                    FragmentPaymentReminderHasNotice.newInstance(position)
                }
                else->{
                    FragmentInUserFollowPeople.newInstance(0)
                }
            }
        }

        override fun getCount(): Int {
            return tabArray.size
        }

        override fun getItemPosition(item: Any) = POSITION_NONE //notifyDataSetChanged时重建所有页面
    }
}
