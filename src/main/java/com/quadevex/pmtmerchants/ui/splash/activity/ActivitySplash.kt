/*
 * Runs the splash screen. It loads base config through the view model, then shows an image ad, a
 * video ad, or only the static brand splash, and finally opens the main screen. The image and
 * video paths set up their views on the main thread, start a skip countdown and start a 5-second
 * timeout. The default path waits one second and then leaves. Every exit (skip tap, ad image
 * timeout, video end or error, default delay) goes through navigateToMainThenFinish, which the
 * hasNavigatedAway flag lets run only once. The player and jobs are torn down there and again in
 * onDestroy.
 */
package com.quadevex.pmtmerchants.ui.splash.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySplashBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.splash.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Passing BaseBindingActivity makes Hilt generate Hilt_ActivitySplash as the superclass, which is
 * where mViewModel and mBinding come from.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySplash @Inject constructor() : Hilt_ActivitySplash<SplashViewModel, ActivitySplashBinding>() {

    /**
     * SPLASH_STATIC_DELAY_MS also sets the one-second tick of the skip countdown, so 5 ticks take
     * about as long as SPLASH_AD_TIMEOUT_MS.
     */
    companion object {
        /** 默认开屏静态图延时 */
        private const val SPLASH_STATIC_DELAY_MS = 1000L

        /** 开屏广告：若在限定时间内未结束/未跳转，则强制进入首页，避免启动页长时间占用 */
        private const val SPLASH_AD_TIMEOUT_MS = 5000L

        /** 广告跳过倒计时（秒） */
        private const val SKIP_COUNTDOWN_SECONDS = 5
    }

    /** ExoPlayer 播开屏视频时使用 */
    private var splashPlayer: ExoPlayer? = null

    /** 开屏广告/自定义开屏超时（见 [SPLASH_AD_TIMEOUT_MS]） */
    private var splashTimeoutJob: Job? = null
    /**
     * Coroutine that rewrites the skip label. It is replaced by each startSkipCountdown call and
     * cancelled on navigation or destroy.
     */
    private var skipCountdownJob: Job? = null

    /** 防止重复 [navigateToMainThenFinish] */
    @Volatile
    private var hasNavigatedAway: Boolean = false

    /** 当前视频流已完成「封面下透明播放」并切换到可见播放（仅执行一次） */
    @Volatile
    private var splashVideoRevealShown: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The skip tap goes through the same single-exit guard as every other exit, so tapping it
        // during the timeout or playback does not navigate twice.
        mBinding.tvSkip.setOnClickListener {
            navigateToMainThenFinish()
        }

        //按照以下顺序进行
        //1.优先判断广告地址和配置界面是否可用
        //2.均可用:替换开屏广告显示广告内容;不可用：显示默认的开屏界面
        //3.显示完后，过渡到首页

        mViewModel.viewModelScope.launch {
            // Config is loaded first because the ad type and all three resolved URLs below are
            // read from the view model afterwards.
            mViewModel.initBaseConfig()
            val type = mViewModel.normalizedHomeAdType()
            // The type is matched case-insensitively, so "IMAGE" or "Video" also match. An empty
            // URL or any other type falls back to the plain one-second splash.
            when {
                type.equals("image", ignoreCase = true) -> {
                    val img = mViewModel.resolvedHomeAdImageUrl()
                    if (!img.isNullOrEmpty()) {
                        // View work must run on Main, and the activity may have finished while
                        // config was loading, so the views are checked before being touched.
                        withContext(Dispatchers.Main) {
                            if (isFinishing || isDestroyed) return@withContext
                            showImageHomeAd(img)
                            // The timeout starts only after the ad is on screen, which caps the ad
                            // at about 5 s unless skip, video end or error comes first.
                            scheduleSplashAdTimeout()
                        }
                    } else {
                        fallbackDefaultSplashDelayToMain()
                    }
                }

                type.equals("video", ignoreCase = true) -> {
                    val video = mViewModel.resolvedSplashVideoUrl()
                    if (!video.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            if (isFinishing || isDestroyed) return@withContext
                            showVideoHomeAd(video)
                            scheduleSplashAdTimeout()
                        }
                    } else {
                        fallbackDefaultSplashDelayToMain()
                    }
                }

                else -> {
                    fallbackDefaultSplashDelayToMain()
                }
            }
        }
    }

    // ------------------------
    // 默认开屏 LOGO
    // ------------------------

    private suspend fun fallbackDefaultSplashDelayToMain() {
        delay(SPLASH_STATIC_DELAY_MS)
        if (!coroutineContext.isActive) return
        withContext(Dispatchers.Main) {
            if (isFinishing || isDestroyed) return@withContext
            navigateToMainThenFinish()
        }
    }

    private fun setBrandSplashVisible(visible: Boolean) {
        mBinding.splashStaticRoot.visibility = if (visible) View.VISIBLE else View.GONE
    }
    
    // ------------------------
    // 图片广告开屏
    // ------------------------

    protected fun showImageHomeAd(imageUrl: String) {
        // Any earlier video player is released and the video views are hidden, so only the
        // fullscreen image remains among the ad views.
        setBrandSplashVisible(true)
        releaseSplashPlayer()
        mBinding.playerSplash.visibility = View.GONE
        mBinding.ivSplashVideoCover.visibility = View.GONE
        mBinding.pbVideoLoading.visibility = View.GONE
        mBinding.ivHomeAdFullscreen.visibility = View.VISIBLE
        AppImageLoader.getInstance()
            .displayImageCrossFade(imageUrl, mBinding.ivHomeAdFullscreen)
        // The click opens the configured target but does not navigate; the timeout still ends the
        // splash.
        mBinding.ivHomeAdFullscreen.setOnClickListener {
            openHomeAdTargetUrlFromConfig()
        }
        mBinding.tvSkip.visibility = View.VISIBLE
        startSkipCountdown()
    }

    // ------------------------
    // 视频开屏
    // ------------------------

    protected fun showVideoHomeAd(videoUrl: String) {
        setBrandSplashVisible(true)
        mBinding.ivHomeAdFullscreen.visibility = View.GONE
        mBinding.playerSplash.visibility = View.VISIBLE
        prepareSplashVideoUiWithCover()
        attachSplashPlayer(videoUrl)
    }

    /** 视频准备期：底层显示封面 [ivSplashVideoCover]，ExoPlayer alpha 置 0，配合跳过倒计时 */
    private fun prepareSplashVideoUiWithCover() {
        // The flag is reset so the new stream can reveal itself once in
        // revealSplashVideoFromBuffering.
        splashVideoRevealShown = false
        mBinding.tvSkip.visibility = View.VISIBLE
        mBinding.pbVideoLoading.visibility = View.VISIBLE
        // The image-ad URL doubles as the video cover. Without it, only the loading bar shows
        // until the first frame.
        val cover = mViewModel.resolvedHomeAdImageUrl()
        if (!cover.isNullOrEmpty()) {
            mBinding.ivSplashVideoCover.visibility = View.VISIBLE
            AppImageLoader.getInstance()
                .displayImageCrossFade(cover, mBinding.ivSplashVideoCover)
        } else {
            mBinding.ivSplashVideoCover.visibility = View.GONE
        }
        mBinding.playerSplash.visibility = View.VISIBLE
        // Alpha 0 keeps the player view VISIBLE, so it can render frames, while it stays hidden
        // until the reveal.
        mBinding.playerSplash.alpha = 0f
        startSkipCountdown()
    }

    private fun startSkipCountdown() {
        skipCountdownJob?.cancel()
        // Shows "跳过 5", "跳过 4", down to "跳过 1", one second apart, then plain "跳过". Text is set on
        // Main, and ensureActive stops the loop once cancelled.
        skipCountdownJob = mViewModel.viewModelScope.launch {
            var left = SKIP_COUNTDOWN_SECONDS
            while (left > 0) {
                ensureActive()
                withContext(Dispatchers.Main) {
                    // This return skips only the label update. The loop keeps ticking until it is
                    // cancelled.
                    if (isFinishing || isDestroyed || hasNavigatedAway) return@withContext
                    mBinding.tvSkip.text = "跳过 $left"
                }
                delay(SPLASH_STATIC_DELAY_MS)
                left -= 1
            }
            withContext(Dispatchers.Main) {
                if (isFinishing || isDestroyed || hasNavigatedAway) return@withContext
                mBinding.tvSkip.text = "跳过"
            }
        }
    }

    private fun cancelSkipCountdown() {
        skipCountdownJob?.cancel()
        skipCountdownJob = null
    }

    private fun openHomeAdTargetUrlFromConfig() {
        // A null click URL does nothing. Failures from startActivity, such as no app to handle the
        // URI, are swallowed and the splash stays.
        val target = mViewModel.resolvedHomeAdClickUrl() ?: return
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(target))
            )
        } catch (_: Exception) {
        }
    }

    /**
     * 首帧/VideoSize 已到：取消封面、显示视频层。
     */
    private fun revealSplashVideoFromBuffering() {
        // Both onRenderedFirstFrame and onVideoSizeChanged call this. The synchronized
        // check-and-set makes the cover-to-video switch happen only once per stream.
        if (hasNavigatedAway || isFinishing || isDestroyed) return
        synchronized(this) {
            if (splashVideoRevealShown) return
            splashVideoRevealShown = true
        }
        mBinding.pbVideoLoading.visibility = View.GONE
        mBinding.ivSplashVideoCover.visibility = View.GONE
        mBinding.playerSplash.alpha = 1f
        mBinding.playerSplash.visibility = View.VISIBLE
    }

    protected fun scheduleSplashAdTimeout() {
        // Cancelling the earlier timeout keeps at most one pending timeout.
        splashTimeoutJob?.cancel()
        splashTimeoutJob = mViewModel.viewModelScope.launch {
            delay(SPLASH_AD_TIMEOUT_MS)
            // This runs in a viewModelScope coroutine, so it can be off the main thread;
            // navigateToMainThenFinish posts its view work with runOnUiThread.
            navigateToMainThenFinish()
        }
    }

    private fun attachSplashPlayer(url: String) {
        // Only one player exists at a time, and the earlier one is detached from the view before
        // the new one is built.
        releaseSplashPlayer()
        val view = mBinding.playerSplash
        val player = ExoPlayer.Builder(this).build()
        view.player = player
        player.setMediaItem(MediaItem.fromUri(url))
        // With repeat off, playback reaches STATE_ENDED, which ends the splash below.
        player.repeatMode = Player.REPEAT_MODE_OFF
        player.playWhenReady = true
        player.addListener(object : Player.Listener {
            override fun onRenderedFirstFrame() {
                if (hasNavigatedAway || isFinishing || isDestroyed) return
                runOnUiThread { revealSplashVideoFromBuffering() }
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // A 0x0 size, as reported before the real dimensions are known, is ignored so the
                // cover stays up.
                if (videoSize.width > 0 && videoSize.height > 0) {
                    if (hasNavigatedAway || isFinishing || isDestroyed) return
                    runOnUiThread { revealSplashVideoFromBuffering() }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    navigateToMainThenFinish()
                }
            }

            // A playback error leaves at once instead of waiting for the 5 s timeout.
            override fun onPlayerError(error: PlaybackException) {
                navigateToMainThenFinish()
            }
        })
        // prepare is called after the listener is attached, so the listener receives all state
        // changes from preparation onward.
        player.prepare()
        splashPlayer = player
    }

    private fun releaseSplashPlayer() {
        // splashPlayer is nulled after release, so later calls from navigation or onDestroy only
        // clear the view's player.
        splashPlayer?.release()
        splashPlayer = null
        mBinding.playerSplash.player = null
    }

    // ------------------------
    // 启动首页
    // ------------------------

    protected fun navigateToMainThenFinish() {
        // Check-and-set under the lock: the first caller among skip, timeout, video end, error and
        // default delay proceeds, and every later caller returns here.
        synchronized(this) {
            if (hasNavigatedAway) return
            hasNavigatedAway = true
        }
        splashTimeoutJob?.cancel()
        splashTimeoutJob = null
        cancelSkipCountdown()
        // Callers include player callbacks and background coroutines, so view and navigation work
        // is posted to the UI thread.
        runOnUiThread {
            if (isFinishing || isDestroyed) return@runOnUiThread
            mBinding.ivHomeAdFullscreen.setOnClickListener(null)
            releaseSplashPlayer()
            // A token is initialised only when the view model reports a usable user.
            if (mViewModel.isUserAvailable()) mViewModel.initToken()
            // The splash finishes only in onArrival, after the router reports the main screen was
            // reached.
            ARouter.getInstance().build("/app/ACTIVITY_URL_MAIN")
                .withTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                .navigation(
                    this@ActivitySplash,
                    object : NavCallback() {
                        override fun onArrival(postcard: Postcard) {
                            this@ActivitySplash.finish()
                        }
                    }
                )
        }
    }

    /**
     * The jobs live in viewModelScope rather than the activity, so they are cancelled here
     * explicitly, and the player is released before the views go away.
     */
    override fun onDestroy() {
        splashTimeoutJob?.cancel()
        cancelSkipCountdown()
        releaseSplashPlayer()
        super.onDestroy()
    }
}
