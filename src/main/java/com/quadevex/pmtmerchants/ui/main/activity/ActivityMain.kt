/*
 * Hosts a five-tab main screen. Tab buttons built from TAB_CONFIGS switch among five fragments
 * declared in the layout by hiding all of them and showing one, and a MainSwitchEvent posted on
 * EventBus switches tabs the same way. On creation a statement dialog is shown until the user has
 * agreed. A version check is requested through MainViewModel either at start, when agreement
 * already exists, or when that dialog is dismissed. The observed upgrade result is consumed before
 * the update dialog is shown. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.AppConfig
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityMainBinding
import com.quadevex.pmtmerchants.ext.eventbus.MainSwitchEvent
import com.quadevex.pmtmerchants.ext.upgrade.AppUpgradeFlow
import com.quadevex.pmtmerchants.ext.upgrade.dialog.AppUpdateDialog
import com.quadevex.pmtmerchants.ui.main.bean.NewsVersionInfo
import com.quadevex.pmtmerchants.ui.main.bean.TabConfig
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.ui.main.widget.StatementDialog
import com.norvezo.ui.ext.getDp
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.user.data.local.UserPreferences
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityMain @Inject constructor() : Hilt_ActivityMain<MainViewModel, ActivityMainBinding>() {

    companion object {
        /**
         * Position matters: entry i pairs with tabbutton(i+1) and fragment_(i+1), and the third
         * entry uses one icon for both states. initTab indexes mTabButtons by this list, so more
         * than five entries would overrun that array.
         */
        private val TAB_CONFIGS =
            listOf(
                TabConfig(R.mipmap.ic_tab_1_selected, R.mipmap.ic_tab_1_normal, R.string.app_tab_text1),
                TabConfig(R.mipmap.ic_tab_2_selected, R.mipmap.ic_tab_2_normal, R.string.app_tab_text2),
                TabConfig(R.mipmap.ic_tab_3, R.mipmap.ic_tab_3, R.string.app_tab_text3),
                TabConfig(R.mipmap.ic_tab_4_selected, R.mipmap.ic_tab_4_normal, R.string.app_tab_text4),
                TabConfig(R.mipmap.ic_tab_5_selected, R.mipmap.ic_tab_5_normal, R.string.app_tab_text5),
            )
    }

    private var currentFragmentIndex = 0
    /**
     * Time of the last back press that showed the exit hint. Zero means none yet, so the first
     * press always shows the hint.
     */
    private var mExitUtcMs = 0L

    @Inject
    lateinit var userPreferences: UserPreferences

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelId(): Int = 0

    /**
     * Set once by scheduleAppVersionCheck and never reset, so onCreate and the dialog's dismiss
     * listener together request at most one check per instance.
     */
    private val appVersionCheckScheduled = AtomicBoolean(false)

    /**
     * Built only when maybeShowStatementDialog shows it. Agreeing persists the choice through
     * markAppEntered, so later launches skip the dialog. Disagreeing finishes this activity and
     * those below it in the task with the same affinity. Any dismissal schedules the version
     * check.
     */
    private val statementDialog: StatementDialog by lazy {
        StatementDialog(mContext).apply {
            setOnDismissListener {
                scheduleAppVersionCheck()
            }
            setOnStatementDialogListener(
                object : StatementDialog.OnStatementDialogListener {
                    override fun onAgree() {
                        userPreferences.markAppEntered()
                    }

                    override fun onDisagree() {
                        finishAffinity()
                    }

                    // Both links open the same route, with a title extra and a URL taken from
                    // AppConfig.
                    override fun onUserAgreementClick() {
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_WEBDETAIL")
                            .withString("title", "用户协议")
                            .withString("url", AppConfig.APP_USER_PROTOCOL)
                            .navigation(this@ActivityMain)
                    }

                    override fun onPrivacyPolicyClick() {
                        ARouter.getInstance()
                            .build("/app/ACTIVITY_URL_WEBDETAIL")
                            .withString("title", "隐私政策")
                            .withString("url", AppConfig.APP_USER_SECRET)
                            .navigation(this@ActivityMain)
                    }
                },
            )
        }
    }

    /**
     * One instance is reused for every prompt; showAppUpgradePrompt replaces its text and listener
     * each time.
     */
    private val upgradeDialog: AppUpdateDialog by lazy { AppUpdateDialog(mContext) }

    private val mTabButtons by lazy {
        arrayOf(
            mBinding.tabbutton1,
            mBinding.tabbutton2,
            mBinding.tabbutton3,
            mBinding.tabbutton4,
            mBinding.tabbutton5,
        )
    }

    /**
     * Fragments come from the inflated layout by id. A missing one throws on first access, which
     * is setFragmentIndicator(0) during setUpViews.
     */
    private val mFragments by lazy {
        val fm = supportFragmentManager
        arrayOf(
            fm.findFragmentById(R.id.fragment_1)!!,
            fm.findFragmentById(R.id.fragment_2)!!,
            fm.findFragmentById(R.id.fragment_3)!!,
            fm.findFragmentById(R.id.fragment_4)!!,
            fm.findFragmentById(R.id.fragment_5)!!,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatus(this)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false,
        )
        setUpViews()
        setupObservers()
        registerEvent()
        // When agreement is missing, the check is left to the statement dialog's dismiss listener
        // instead of the branch below.
        maybeShowStatementDialog()
        // 已同意过声明弹窗时才检查版本更新
        if (userPreferences.hasEnteredApp()) {
            scheduleAppVersionCheck()
        }
    }

    /** 每个实例只请求一次版本检查 */
    private fun scheduleAppVersionCheck() {
        // compareAndSet fails once the flag is true, so every call after the first returns here.
        if (!appVersionCheckScheduled.compareAndSet(false, true)) return
        mViewModel.checkAppVersion()
    }

    /** 尚未同意过声明时弹出声明弹窗 */
    private fun maybeShowStatementDialog() {
        if (userPreferences.hasEnteredApp()) return
        statementDialog.show()
    }

    private fun showAppUpgradePrompt(info: NewsVersionInfo) {
        // A result can arrive while the activity is finishing or destroyed; no dialog is shown
        // then.
        if (isFinishing || isDestroyed) return
        upgradeDialog.setUpdateContent(info.text)
        // Replaced on each call, so the upgrade button downloads from the latest info.url.
        upgradeDialog.setOnAppUpdateDialogListener(
            object : AppUpdateDialog.OnAppUpdateDialogListener {
                override fun onUpgrade() {
                    AppUpgradeFlow.startDownloadAndInstall(this@ActivityMain, info.url)
                }
            },
        )
        // An already visible prompt is not shown again, but its text and listener above are still
        // updated.
        if (!upgradeDialog.isShowing) {
            upgradeDialog.show()
        }
    }

    private fun setUpViews() {
        initTab()
        setFragmentIndicator(0)
    }

    private fun setupObservers() {
        mViewModel.appVersionUpgradeLiveData.observe(
            this,
            Observer { info ->
                info ?: return@Observer
                // Null emissions return early above. A non-null result is passed to
                // consumeAppVersionUpgrade before the prompt is shown.
                mViewModel.consumeAppVersionUpgrade()
                showAppUpgradePrompt(info)
            },
        )
    }

    private val onTabClickListener =
        View.OnClickListener { v ->
            val index = v.tag as Int
            setFragmentIndicator(index)
        }

    private fun initTab() {
        TAB_CONFIGS.forEachIndexed { index, config ->
            val button = mTabButtons[index]
            button.tag = index
            button.setIndex(index)
            button.setOnClickListener(onTabClickListener)
            button.setSelectedImage(AppCompatResources.getDrawable(mContext, config.selectedIcon))
            button.setUnselectedImage(AppCompatResources.getDrawable(mContext, config.unselectedIcon))
            button.setTitle(getString(config.title))
            button.setSelectedButton(false)
            // 中间按钮（index==2）放大
            val optionP = button.getLayoutParams() as LinearLayout.LayoutParams
            // Only the middle tab gets a 100 dp height and the enlarged image.
            if (index == 2) {
                optionP.height = getDp(100)
                button.setLayoutParams(optionP)
                button.setNavImageBig()
            }
        }
    }

    /**
     * Every fragment is hidden and every button deselected in one transaction before the chosen
     * one is shown, so exactly one tab is visible. which must be 0 to 4, or the array access
     * throws. commitAllowingStateLoss lets an EventBus-driven switch run after state is saved,
     * though the change may then be lost on restore. Index 4 gets a transparent status bar; all
     * others get the nav background colour.
     */
    private fun setFragmentIndicator(which: Int) {
        currentFragmentIndex = which
        val ft = supportFragmentManager.beginTransaction()
        TAB_CONFIGS.indices.forEach { i ->
            ft.hide(mFragments[i])
            mTabButtons[i].setSelectedButton(false)
        }
        ft.show(mFragments[which])
        mTabButtons[which].setSelectedButton(true)
        ft.commitAllowingStateLoss()
        if (which == 4) {
            StatusBarUtil.setStatuBarAndFontColor(
                this,
                ContextCompat.getColor(mContext, R.color.transparent),
                false,
            )
        } else {
            StatusBarUtil.setStatuBarAndFontColor(
                this,
                ContextCompat.getColor(mContext, R.color.app_nav_background),
                false,
            )
        }
    }

    override fun onBackPressed() {
        val now = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the hint and stores 10000. A press at 11500 is 1500
        // ms later, not over 2000, so it finishes. A press at 12500 would instead show the hint
        // again and restart the window.
        if (now - mExitUtcMs > 2000) {
            mExitUtcMs = now
            DMG.show("再按一次退出应用")
            return
        }
        finish()
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this@ActivityMain)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this@ActivityMain)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate, so each instance is registered for exactly its
        // lifetime.
        unRegisterEvent()
    }

    /**
     * MAIN delivery runs the fragment transaction on the main thread. A null event is ignored, and
     * the index is used without a range check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MainSwitchEvent?) {
        messageEvent?.let {
            setFragmentIndicator(it.index)
        }
    }
}
