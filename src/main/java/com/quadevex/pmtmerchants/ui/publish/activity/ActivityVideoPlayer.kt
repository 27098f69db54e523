/*
 * Plays one video with Media3 ExoPlayer and saves its position and play/pause state in
 * SharedPreferences under keys built from the URL, so reopening the same video resumes where it
 * stopped. onCreate resolves the URL through TextParseUtil and loads the saved state. The player
 * is built in onStart and released in onStop, and state is saved in onPause, in onStop and when
 * playback ends. Fullscreen works by switching the requested orientation, and updateFullscreenUi
 * hides the top bar in landscape, both at creation and on configuration change.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.databinding.ActivityVideoPlayerBinding
import com.quadevex.pmtmerchants.utils.TextParseUtil
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityVideoPlayer @Inject constructor() :
    Hilt_ActivityVideoPlayer<BasicDataViewModel, ActivityVideoPlayerBinding>() {

    /**
     * Raw URL from the "videoUrl" extra; it stays "" when the extra is absent.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var videoUrl: String = ""

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    /**
     * Null whenever no player is built, before onStart and after onStop.
     */
    private var player: ExoPlayer? = null
    /**
     * Position in milliseconds, loaded in onCreate and written back before each save.
     */
    private var playbackPosition = 0L
    private var playWhenReady = true
    private var resolvedVideoUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before restorePlaybackState, because the preference keys are built from the
        // resolved URL.
        resolvedVideoUrl = TextParseUtil.getImageUrl(videoUrl)
        restorePlaybackState()
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, com.quadevex.pmtmerchants.R.color.black),
            false,
        )
        setUpViews()
        updateFullscreenUi(isLandscape())
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle(title)
        mBinding.tvTopBar.setTitleBarBg(com.quadevex.pmtmerchants.R.color.black)
        mBinding.playerView.findViewById<View>(2131362194)?.visibility = View.GONE

        mBinding.tvFullScreen.setOnClickListener {
            toggleFullscreen()
        }
    }

    private fun initializePlayer() {
        // Stops a second player from being built; because releasePlayer nulls the field, each
        // onStart after an onStop builds a new one.
        if (player != null) return
        // An empty resolved URL shows a message and closes the screen instead of building a
        // player.
        if (resolvedVideoUrl.isEmpty()) {
            DMG.show("视频地址无效")
            finish()
            return
        }

        val exoPlayer = ExoPlayer.Builder(this).build()
        mBinding.playerView.player = exoPlayer
        // The controls start hidden and are shown again only when playback ends or fails.
        mBinding.playerView.controllerAutoShow = false
        mBinding.playerView.hideController()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // At the end the saved state resets to the start, so the next visit plays from 0
                // instead of opening on the last frame.
                if (playbackState == Player.STATE_ENDED) {
                    playbackPosition = 0L
                    playWhenReady = true
                    persistPlaybackState()
                    mBinding.playerView.showController()
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                mBinding.playerView.showController()
                DMG.show("视频播放失败：${error.errorCodeName}")
            }
        })
        exoPlayer.setMediaItem(MediaItem.fromUri(resolvedVideoUrl))
        exoPlayer.playWhenReady = playWhenReady
        // Seeking before prepare makes loading start at the restored spot, e.g. a saved 42000
        // starts playback at 42 seconds.
        exoPlayer.seekTo(playbackPosition)
        exoPlayer.prepare()
        player = exoPlayer
    }

    /**
     * Captures state the same way as onPause and then frees the player, so the saved values match
     * the moment of release.
     */
    private fun releasePlayer() {
        player?.let { exoPlayer ->
            if (exoPlayer.playbackState == Player.STATE_ENDED) {
                playbackPosition = 0L
                playWhenReady = true
            } else {
                playbackPosition = exoPlayer.currentPosition
                playWhenReady = exoPlayer.playWhenReady
            }
            persistPlaybackState()
            exoPlayer.release()
        }
        // Cleared even when no player existed, so the view never keeps a released player.
        player = null
        mBinding.playerView.player = null
    }

    private fun persistPlaybackState() {
        // With no URL there is no key to write under.
        if (resolvedVideoUrl.isEmpty()) return
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
            .edit()
            .putLong(buildPositionKey(resolvedVideoUrl), playbackPosition)
            .putBoolean(buildPlayWhenReadyKey(resolvedVideoUrl), playWhenReady)
            .apply()
    }

    private fun restorePlaybackState() {
        if (resolvedVideoUrl.isEmpty()) return
        val sharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        playbackPosition = sharedPreferences.getLong(buildPositionKey(resolvedVideoUrl), 0L)
        playWhenReady = sharedPreferences.getBoolean(
            buildPlayWhenReadyKey(resolvedVideoUrl),
            true,
        )
    }

    /**
     * One key per URL, e.g. "a.mp4" becomes "video_position_a.mp4", so each video keeps its own
     * position.
     */
    private fun buildPositionKey(url: String): String = "video_position_$url"

    private fun buildPlayWhenReadyKey(url: String): String = "video_play_when_ready_$url"

    private fun toggleFullscreen() {
        // Flips between the two fixed orientations based on the current one.
        requestedOrientation = if (isLandscape()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun updateFullscreenUi(landscape: Boolean) {
        mBinding.tvTopBar.visibility = if (landscape) View.GONE else View.VISIBLE
        mBinding.tvFullScreen.text = if (landscape) "退出全屏" else "全屏"
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    /**
     * Saves the state without releasing the player; release waits for onStop.
     */
    override fun onPause() {
        player?.let {
            if (it.playbackState == Player.STATE_ENDED) {
                playbackPosition = 0L
                playWhenReady = true
            } else {
                playbackPosition = it.currentPosition
                playWhenReady = it.playWhenReady
            }
            persistPlaybackState()
        }
        super.onPause()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateFullscreenUi(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * In landscape, back first returns to portrait and only a later back leaves the screen.
     */
    override fun onBackPressed() {
        if (isLandscape()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        super.onBackPressed()
    }

    override fun getLayoutId(): Int = com.quadevex.pmtmerchants.R.layout.activity_video_player

    override fun getViewModelId(): Int = 0

    companion object {
        private const val PREFS_NAME = "video_player_prefs"
    }
}
