/*
 * Drives the merchant home screen: on view creation it hides the notice and content sections,
 * wires navigation, and starts a pull-to-refresh that asks MainViewModel for banners, notices,
 * workspace info, two content lists and a member list. LiveData observers fill each section and
 * show or hide it depending on whether its data is empty. They also count down the refresh until
 * the expected results arrive or a ten-second fallback ends it. Notices rotate in a ticker built
 * from two text views, a main-thread Handler and ValueAnimators, and lifecycle callbacks run that
 * ticker and the member view's auto scroll only while the fragment is resumed and not hidden. A
 * notice tap first fetches its detail and then routes by its jump type.
 */
package com.quadevex.pmtmerchants.ui.main.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingFragment
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.FragmentHomeBinding
import com.quadevex.pmtmerchants.ui.main.bean.HomeInfoResponse
import com.quadevex.pmtmerchants.ui.main.bean.NoticeInfoItem
import com.quadevex.pmtmerchants.ui.main.bean.NoticeItem
import com.quadevex.pmtmerchants.ui.main.viewmodel.MainViewModel
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.ui.global.data.BannerData
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt-injected fragment bound to MainViewModel and FragmentHomeBinding; it is also the click
 * listener for the four menu entries handled in onClick.
 */
@AndroidEntryPoint(BaseBindingFragment::class)
class FragmentHome : Hilt_FragmentHome<MainViewModel, FragmentHomeBinding>(R.layout.fragment_home, 0, false), View.OnClickListener {

    /**
     * Notices shown by the ticker; only a non-empty result replaces it, so an empty result hides
     * the ticker but leaves the previous list here.
     */
    internal var noticeList: List<NoticeItem> = emptyList()

    /**
     * Main-thread handler that runs both the delay before each notice push and the refresh
     * fallback.
     */
    private val noticeHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Index of the notice in tvNotice; it is reset to 0 whenever it falls outside the list, e.g.
     * index 4 after a new three-item list.
     */
    internal var currentNoticeIndex = 0
    /**
     * The waiting push, kept so it can be removed before a new one is posted or when rotation
     * stops.
     */
    private var noticeRunnable: Runnable? = null
    /**
     * The active marquee or push animation; it is cancelled before another starts so only one
     * drives the text views.
     */
    private var noticeAnimator: ValueAnimator? = null
    /**
     * Set by startNoticeRotation and cleared only by stopNoticeRotation, so a new list arriving
     * mid-rotation keeps the current cycle.
     */
    private var isNoticeRotationRunning: Boolean = false // 通知轮播是否正在运行（用于控制动画重启）
    /**
     * Id of the notice whose detail the last tap requested; only a detail with this id navigates,
     * and a newer tap replaces it.
     */
    private var pendingNoticeId: Int? = null

    companion object {
        const val TAG = "FragmentHome"
        /**
         * Length of the slide that replaces one notice with the next, in milliseconds.
         */
        private const val NOTICE_PUSH_DURATION = 4000L
        /**
         * Pause after the marquee or after a push before the next push begins.
         */
        private const val NOTICE_SWITCH_DELAY = 2000L
        /**
         * Marquee time is text length times 180 ms but never below 4000 ms: 30 characters give
         * 5400 ms, 10 characters give 4000 ms.
         */
        private const val NOTICE_SCROLL_PER_CHAR_DURATION = 180L
        private const val NOTICE_SCROLL_MIN_DURATION = 4000L

        /**
         * 创建新的 FragmentHome 实例
         *
         * @param position 未使用
         * @return FragmentHome 实例
         */
        fun newInstance(position: Int): FragmentHome {
            return FragmentHome()
        }
    }

    /**
     * setupObservers runs before autoRefresh, so the responses of the first refresh reach the
     * counting observers.
     */
    override fun initOnViewCreate(savedInstanceState: Bundle?) {
        super.initOnViewCreate(savedInstanceState)
        StatusBarUtil.addMarginTopEqualStatusBarHeight(mBinding.llHomeBg, requireContext())
        StatusBarUtil.addMarginTopEqualStatusBarHeight(mBinding.llHomeContent, requireContext())

        mBinding.spaceNotice.visibility = View.GONE
        mBinding.sclNoticeLayout.visibility = View.GONE
        mBinding.llBottomShapeBackground.visibility = View.GONE

        setUpViews()
        setupObservers()
        observeUserStateChanges()
        initHomeNotice()
        initWorkSpace()
        initHomeContentLists()
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        // Only pull-to-refresh is enabled; its listener runs refreshAllData, which ignores pulls
        // while a refresh is still counting.
        with(mBinding.refreshLayout) {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { refreshAllData() }
            setOnLoadMoreListener { }
        }

        mBinding.homeViewYslbm.setHomeItemType(0)
        mBinding.homeViewCdkx.setHomeItemType(1)

        // The medical search needs a dictUrl in the base config; without one a toast is shown and
        // nothing opens, otherwise a web page opens at that URL.
        mBinding.homeViewWorkSpace.setIHomeViewWorkSpaceMedicalSearchBlock {
            val baseConfig = mViewModel.userManager.getBaseConfig()
            if (baseConfig?.dictUrl.isNullOrEmpty()) {
                DMG.show("系统未配置，请联系管理员")
                return@setIHomeViewWorkSpaceMedicalSearchBlock
            }
            ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
                .withString("title", "药典查询")
                .withString("url", baseConfig?.dictUrl)
                .navigation(requireContext())
        }

        mBinding.llSearch.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_SEARCH_HISTORY_V1").withInt("searchType", 0).navigation(requireContext())
        }

        mBinding.llMenuLslbm.setOnClickListener(this)
        mBinding.llMenuCzys.setOnClickListener(this)
        mBinding.llMenuYqzb.setOnClickListener(this)
        mBinding.llMenuCdkx.setOnClickListener(this)

        // This request is outside refresh counting; its result is counted only if a refresh
        // happens to be active when it arrives.
        mViewModel.getBannerList("home")
    }

    /**
     * refreshTaskCount holds how many observer callbacks are still awaited; totalRefreshTasks is
     * the count for a VIP user, who also gets home info.
     */
    private var isRefreshing = false
    private var refreshTaskCount = 0
    private val totalRefreshTasks = 6

    private fun setupObservers() {
        // An empty banner list leaves the current banners in place; each item becomes BannerData
        // with its cover turned into an image URL.
        mViewModel.bannerListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                val bannerDataList = list.map { bannerItem ->
                    BannerData().apply {
                        imageUrl = TextParseUtil.getImageUrl(bannerItem.cover)
                        this.bannerItem = bannerItem
                    }
                }
                mBinding.nvwBannerView.setBannerDataList(bannerDataList)
            }
            // Every observer ends with this check, so any emission during a refresh, errors
            // included, counts as one finished task.
            if (isRefreshing) onRefreshTaskComplete()
        }

        // A non-empty list is stored, the index clamped and rotation started through
        // updateAutoPlayState; an empty list hides and stops the ticker.
        mViewModel.noticeListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isEmpty()) {
                mBinding.spaceNotice.visibility = View.GONE
                mBinding.sclNoticeLayout.visibility = View.GONE
                stopNoticeRotation()
            } else {
                noticeList = list
                if (currentNoticeIndex < 0 || currentNoticeIndex >= noticeList.size) {
                    currentNoticeIndex = 0
                }
                mBinding.spaceNotice.visibility = View.VISIBLE
                mBinding.sclNoticeLayout.visibility = View.VISIBLE
                updateAutoPlayState()
            }
            if (isRefreshing) onRefreshTaskComplete()
        }

        // Details for another id, or arriving after pendingNoticeId was cleared, are ignored.
        mViewModel.noticeInfoLiveData.observe(viewLifecycleOwner) { noticeInfo: NoticeInfoItem ->
            if (pendingNoticeId != null && noticeInfo.id == pendingNoticeId) {
                pendingNoticeId = null
                jumpByNoticeInfo(noticeInfo)
            }
        }

        // The workspace view appears with the first home-info result, which is requested only for
        // VIP users.
        mViewModel.homeInfoLiveData.observe(viewLifecycleOwner) { homeInfo: HomeInfoResponse ->
            mBinding.homeViewWorkSpace.visibility = View.VISIBLE
            mBinding.homeViewWorkSpace.setHomeInfo(homeInfo.salesAmount, homeInfo.reminderList)
            if (isRefreshing) onRefreshTaskComplete()
        }

        mViewModel.homeYSLBMListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                mBinding.homeViewYslbm.visibility = View.VISIBLE
                mBinding.homeViewYslbm.setContentList(list)
            } else {
                mBinding.homeViewYslbm.visibility = View.GONE
            }
            if (isRefreshing) onRefreshTaskComplete()
        }

        mViewModel.homeCDKXListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                mBinding.homeViewCdkx.visibility = View.VISIBLE
                mBinding.homeViewCdkx.setContentList(list)
            } else {
                mBinding.homeViewCdkx.visibility = View.GONE
            }
            if (isRefreshing) onRefreshTaskComplete()
        }

        // Visibility and the member view's auto scroll change together; resuming still passes
        // through updateAutoPlayState, so it needs isHomeVisible.
        mViewModel.homeMemberListLiveData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                mBinding.homeViewHyrm.visibility = View.VISIBLE
                mBinding.homeViewHyrm.setMemberList(list)
                updateAutoPlayState()
            } else {
                mBinding.homeViewHyrm.visibility = View.GONE
                mBinding.homeViewHyrm.pauseAutoScroll()
            }
            if (isRefreshing) onRefreshTaskComplete()
        }

        mViewModel.errorMsgLiveData.observe(viewLifecycleOwner) { errMsg ->
            errMsg?.errMsg
            if (isRefreshing) onRefreshTaskComplete()
        }
    }

    /**
     * A null view or an unknown id does nothing; each menu id opens its own route.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id ?: return
        when (viewId) {
            R.id.ll_menu_lslbm -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_YSLBM").navigation(requireContext())
            }
            R.id.ll_menu_czys -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_SEARCH_YS").navigation(requireContext())
            }
            R.id.ll_menu_yqzb -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_YQZB").navigation(requireContext())
            }
            R.id.ll_menu_cdkx -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_CDKX").navigation(requireContext())
            }
        }
    }

    private fun initHomeNotice() {
        mBinding.sclNoticeLayout.setOnClickListener { handleNoticeClick() }
    }

    /**
     * An empty list or an already running ticker returns at once; otherwise the current notice's
     * marquee plays.
     */
    private fun startNoticeRotation() {
        if (noticeList.isEmpty()) return
        if (isNoticeRotationRunning) return

        isNoticeRotationRunning = true
        if (currentNoticeIndex < 0 || currentNoticeIndex >= noticeList.size) {
            currentNoticeIndex = 0
        }
        playCurrentNoticeMarquee()
    }

    /**
     * The flag is cleared before cancelling; the cancel does not run doOnEnd actions, so nothing
     * new is scheduled, and both views return to their resting position.
     */
    private fun stopNoticeRotation() {
        isNoticeRotationRunning = false

        noticeRunnable?.let {
            noticeHandler.removeCallbacks(it)
        }
        noticeRunnable = null

        noticeAnimator?.cancel()
        noticeAnimator = null

        mBinding.tvNotice.scrollTo(0, 0)
        mBinding.tvNotice.translationX = 0f
        mBinding.tvNoticeNext.visibility = View.INVISIBLE
        mBinding.tvNoticeNext.scrollTo(0, 0)
        mBinding.tvNoticeNext.translationX = 0f
    }

    private fun updateNoticeText() {
        if (noticeList.isNotEmpty() && currentNoticeIndex < noticeList.size) {
            mBinding.tvNotice.text = noticeList[currentNoticeIndex].name ?: ""
        }
    }

    /**
     * The marquee plays once per start; its end schedules a push and each push end schedules
     * another, so later notices only slide.
     */
    private fun playCurrentNoticeMarquee() {
        if (noticeList.isEmpty() || currentNoticeIndex >= noticeList.size) {
            return
        }
        updateNoticeText()
        noticeAnimator?.cancel()
        noticeAnimator = null

        // post waits for layout so the width is known; a width of zero ends this step without
        // animating.
        mBinding.tvNotice.post {
            if (!isAdded || noticeList.isEmpty()) return@post
            val text = mBinding.tvNotice.text?.toString().orEmpty()
            val viewWidth = mBinding.tvNotice.width.toFloat()
            if (viewWidth <= 0) return@post
            val duration = maxOf(NOTICE_SCROLL_MIN_DURATION, text.length * NOTICE_SCROLL_PER_CHAR_DURATION)
            // Scrolling to minus the width puts the text one view-width to the right, out of
            // sight; animating back to 0 slides it in, e.g. -600 to 0 for width 600.
            val scrollTo = -viewWidth.toInt()
            mBinding.tvNotice.scrollTo(scrollTo, 0)
            mBinding.tvNoticeNext.visibility = View.INVISIBLE
            noticeAnimator = ValueAnimator.ofInt(scrollTo, 0).apply {
                this.duration = duration
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    mBinding.tvNotice.scrollTo(animator.animatedValue as Int, 0)
                }
                doOnEnd { schedulePushNextNotice() }
                start()
            }
        }
    }

    /**
     * Any earlier waiting push is removed first, so at most one is queued; the runnable re-checks
     * isAdded and the list because it fires 2000 ms later.
     */
    internal fun schedulePushNextNotice() {
        noticeRunnable?.let(noticeHandler::removeCallbacks)
        val runnable = Runnable {
            if (!isAdded || noticeList.isEmpty()) return@Runnable
            startPushNextNoticeAnimation()
        }
        noticeRunnable = runnable
        noticeHandler.postDelayed(runnable, NOTICE_SWITCH_DELAY)
    }

    private fun startPushNextNoticeAnimation() {
        if (noticeList.isEmpty()) return
        noticeAnimator?.cancel()
        noticeAnimator = null

        // Wraps around: with 3 notices, index 2 gives next index 0.
        val nextIndex = (currentNoticeIndex + 1) % noticeList.size
        mBinding.tvNoticeNext.visibility = View.INVISIBLE
        mBinding.tvNoticeNext.text = noticeList[nextIndex].name ?: ""
        mBinding.tvNotice.post {
            if (!isAdded || noticeList.isEmpty()) return@post
            val width = mBinding.tvNotice.width.toFloat()
            if (width <= 0) return@post
            mBinding.tvNotice.scrollTo(0, 0)
            mBinding.tvNotice.translationX = 0f
            mBinding.tvNoticeNext.scrollTo(0, 0)
            // Progress p moves the current view to -width*p and the next to width*(1-p); at p =
            // 0.5 and width 600 they sit at -300 and 300, side by side.
            mBinding.tvNoticeNext.translationX = width
            mBinding.tvNoticeNext.visibility = View.VISIBLE
            noticeAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = NOTICE_PUSH_DURATION
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Float
                    mBinding.tvNotice.translationX = -width * progress
                    mBinding.tvNoticeNext.translationX = width * (1f - progress)
                }
                // The main view takes the next text and both views reset, so each push starts from
                // the same single-view layout; the modulo re-wraps against the list as it is now.
                doOnEnd {
                    currentNoticeIndex = nextIndex % noticeList.size
                    mBinding.tvNotice.text = noticeList[currentNoticeIndex].name ?: ""
                    mBinding.tvNotice.scrollTo(0, 0)
                    mBinding.tvNotice.translationX = 0f
                    mBinding.tvNoticeNext.visibility = View.INVISIBLE
                    mBinding.tvNoticeNext.scrollTo(0, 0)
                    mBinding.tvNoticeNext.translationX = 0f
                    schedulePushNextNotice()
                }
                start()
            }
        }
    }

    /**
     * Android calls onAnimationEnd after onAnimationCancel too, so the flag drops the action for
     * cancelled animators and a stop cannot chain into the next notice.
     */
    private fun ValueAnimator.doOnEnd(action: () -> Unit) {
        addListener(object : Animator.AnimatorListener {
            private var isCancelledState = false
            override fun onAnimationStart(animation: Animator) { isCancelledState = false }
            override fun onAnimationCancel(animation: Animator) { isCancelledState = true }
            override fun onAnimationEnd(animation: Animator) { if (!isCancelledState) action() }
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * A tap only requests the detail; the noticeInfo observer navigates. A notice without an id
     * ignores the tap.
     */
    private fun handleNoticeClick() {
        if (noticeList.isNotEmpty() && currentNoticeIndex < noticeList.size) {
            val noticeId = noticeList[currentNoticeIndex].id ?: return
            pendingNoticeId = noticeId
            mViewModel.getNoticeInfo(noticeId)
        }
    }

    /**
     * A missing jumpType counts as none and a missing value becomes empty; link passes the value
     * as url, rich_text as htmlStr, other types do nothing.
     */
    private fun jumpByNoticeInfo(noticeInfo: NoticeInfoItem) {
        val jumpType = noticeInfo.jumpType ?: "none"
        val value = noticeInfo.value ?: ""
        when (jumpType) {
            "link" -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
                    .withString("title", "公告详情")
                    .withString("url", value)
                    .navigation(requireContext())
            }
            "rich_text" -> {
                ARouter.getInstance().build("/app/ACTIVITY_URL_WEBDETAIL")
                    .withString("title", "公告详情")
                    .withString("htmlStr", value)
                    .navigation(requireContext())
            }
            "none" -> { /* no-op */ }
        }
    }

    private fun initWorkSpace() {
        refreshWorkSpaceVipStatus(needLoadHomeInfo = false)
    }

    /**
     * Collection runs only while the view is at least STARTED and restarts on each return,
     * rechecking VIP status for every emitted user.
     */
    private fun observeUserStateChanges() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.userManager.getCurrentUser().collect {
                    refreshWorkSpaceVipStatus(needLoadHomeInfo = true)
                }
            }
        }
    }

    /**
     * Null means not yet applied, so the first call always sets the workspace status; later calls
     * push only changes.
     */
    private var lastWorkSpaceVipState: Boolean? = null

    /**
     * initWorkSpace passes false, leaving the home-info load to refresh and user changes.
     */
    internal fun refreshWorkSpaceVipStatus(needLoadHomeInfo: Boolean) {
        val isVip = mViewModel.userManager.isUserVip()
        if (lastWorkSpaceVipState != isVip) {
            mBinding.homeViewWorkSpace.setVipStatus(isVip)
            lastWorkSpaceVipState = isVip
        }
        if (needLoadHomeInfo && isVip) {
            mViewModel.getHomeInfo()
        }
    }

    private fun initHomeContentLists() {
        mBinding.homeViewYslbm.visibility = View.GONE
        mBinding.homeViewCdkx.visibility = View.GONE
        mBinding.homeViewHyrm.visibility = View.GONE
    }

    /**
     * A VIP user expects 6 callbacks, a non-VIP user 5 because getHomeInfo is skipped.
     */
    private fun refreshAllData() {
        if (isRefreshing) return
        isRefreshing = true
        refreshTaskCount = 0
        val isVip = mViewModel.userManager.isUserVip()
        val taskCount = if (isVip) totalRefreshTasks else totalRefreshTasks - 1
        mViewModel.getBannerList("home")
        mViewModel.getNoticeList()
        if (isVip) mViewModel.getHomeInfo()
        mViewModel.getHomeContentList("help")
        mViewModel.getHomeContentList("news")
        mViewModel.getHomeMemberList()
        refreshTaskCount = taskCount
        // Fallback after ten seconds if callbacks are missing; it only finishes the layout, leaves
        // the bottom background alone, and stopNoticeRotation does not remove it.
        noticeHandler.postDelayed({
            if (isRefreshing) {
                isRefreshing = false
                refreshTaskCount = 0
                mBinding.refreshLayout.finishRefresh()
            }
        }, 10000)
    }

    /**
     * Each counted callback lowers the count; at 0 the refresh ends and the bottom background
     * appears, e.g. after 5 callbacks for a non-VIP user.
     */
    private fun onRefreshTaskComplete() {
        if (!isRefreshing) return
        refreshTaskCount--
        if (refreshTaskCount <= 0) {
            isRefreshing = false
            refreshTaskCount = 0
            mBinding.refreshLayout.finishRefresh()
            mBinding.llBottomShapeBackground.visibility = View.VISIBLE
        }
    }

    // ========== 生命周期：统一管理所有自动播放，后台切走全部停止、回前台按场景恢复 ==========

    private var isHomeVisible = false

    /**
     * Removes the waiting push and cancels the notice animator once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopAllAutoPlay()
    }

    /**
     * Hiding through a transaction does not pause the fragment, so visibility needs both not
     * hidden and resumed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHomeVisible = !hidden && isResumed
        updateAutoPlayState()
    }

    override fun onResume() {
        super.onResume()
        isHomeVisible = !isHidden
        updateAutoPlayState()
    }

    /**
     * Pausing always stops playback, whatever the hidden state.
     */
    override fun onPause() {
        super.onPause()
        isHomeVisible = false
        stopAllAutoPlay()
    }

    /**
     * Visible with notices starts the ticker, a no-op if already running; visible without notices
     * stops it; not visible stops everything.
     */
    private fun updateAutoPlayState() {
        if (!isAdded) return
        if (isHomeVisible) {
            if (noticeList.isNotEmpty()) {
                startNoticeRotation()
            } else {
                stopNoticeRotation()
            }
            mBinding.homeViewHyrm.resumeAutoScroll()
        } else {
            stopAllAutoPlay()
        }
    }

    private fun stopAllAutoPlay() {
        stopNoticeRotation()
        mBinding.homeViewHyrm.pauseAutoScroll()
    }

}
