/*
 * Bottom bar of a news detail screen, with comment, like, collect and share controls for one
 * ContentInfo. Taps on like and collect only invoke the host's callbacks, and the view changes no
 * counts itself, so the host must push new state back through updateLikeStatus,
 * updateCollectStatus or setContentInfo. Comment entry goes through one lazily built
 * NewsCommentDialog, whose submit is forwarded to the host. Sharing reads the share data of the
 * last ContentInfo handed in, so until one is set the share button does nothing.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailDiscussViewBinding
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.global.data.LocalMedia
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.TextParseUtil

/**
 * 资讯详情的评论视图
 */
class NewsDetailDiscussView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Set in init before initViews runs, which reads it.
     */
    private lateinit var binding: LayoutNewsDetailDiscussViewBinding
    /**
     * Built on first use by newsCommentDialog() and then kept, so typed text stays across openings
     * until clearDialogContent is called.
     */
    private var newsCommentDialog: NewsCommentDialog? = null
    /**
     * Last ContentInfo passed to any setter; the share button reads it at tap time, not at set
     * time.
     */
    private var currentContentInfo: ContentInfo? = null

    /**
     * Receives the text and media list submitted in the comment dialog.
     */
    var iNewsDetailDiscussViewSubmitCommentBlock: ((String, List<LocalMedia>) -> Unit)? = null
    /**
     * Called on each like tap; the host decides the new state and then calls updateLikeStatus.
     */
    var iNewsDetailDiscussViewOnClickLikeBlock: (() -> Unit)? = null
    var iNewsDetailDiscussViewOnClickCollectBlock: (() -> Unit)? = null
    /**
     * Fires only when the share helper reports success, on either share path.
     */
    var iNewsDetailDiscussViewOnShareSuccessBlock: (() -> Unit)? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        binding = LayoutNewsDetailDiscussViewBinding.inflate(
            LayoutInflater.from(mContext), this, true
        )
        initViews()
    }

    /**
     * Wires all four click listeners; calling it again just replaces the same listeners.
     */
    fun initViews() {
        binding.llDiscuss.setOnClickListener {
            newsCommentDialog().show()
        }
        binding.tvZan.setOnClickListener {
            iNewsDetailDiscussViewOnClickLikeBlock?.invoke()
        }
        binding.tvStar.setOnClickListener {
            iNewsDetailDiscussViewOnClickCollectBlock?.invoke()
        }
        binding.tvShare.setOnClickListener {
            // With no ContentInfo yet or a null share_url, the tap returns early and no dialog
            // opens.
            val shareInfo = currentContentInfo?.share_url ?: return@setOnClickListener
            val shareDialog = ShareDialog(mContext)
            // Runs when a share target is picked; the scene follows the chosen entry's share type.
            shareDialog.iShareDialogItemClickBlock = { shareEntry ->
                val wechatShareHelper = WechatShareHelper.getInstance(mContext)
                val scene = if (shareEntry?.shareType == ShareEntry.ShareType.WECHAT_FRIEND) {
                    WechatShareHelper.ShareScene.TIMELINE
                } else {
                    WechatShareHelper.ShareScene.SESSION
                }
                val webPageUrl = TextParseUtil.getImageUrl(shareInfo.webpageUrl)
                val thumbPath = TextParseUtil.getImageUrl(shareInfo.thumbPath)
                if (mContext is Activity && !thumbPath.isNullOrEmpty()) {
                    wechatShareHelper.shareWebpageWithThumbUrl(
                        mContext, shareInfo.title, shareInfo.description, webPageUrl, thumbPath, scene,
                        object : WechatShareHelper.WechatShareCallback {
                            override fun onSuccess() {
                                iNewsDetailDiscussViewOnShareSuccessBlock?.invoke()
                            }

                            override fun onError(errorMsg: String) {
                            }
                        })
                } else {
                    wechatShareHelper.shareWebpage(
                        shareInfo.title, shareInfo.description, webPageUrl, null, scene,
                        object : WechatShareHelper.WechatShareCallback {
                            override fun onSuccess() {
                                iNewsDetailDiscussViewOnShareSuccessBlock?.invoke()
                            }

                            override fun onError(errorMsg: String) {
                            }
                        })
                }

            }
            shareDialog.show()
        }
    }

    /**
     * Returns the cached dialog, creating it and hooking its submit to the host callback on the
     * first call.
     */
    private fun newsCommentDialog(): NewsCommentDialog {
        if (newsCommentDialog == null) {
            val dialog = NewsCommentDialog(mContext)
            dialog.iNewsCommentDialogSubmitBlock = { content, mediaList ->
                iNewsDetailDiscussViewSubmitCommentBlock?.invoke(content, mediaList)
            }
            newsCommentDialog = dialog
        }
        return newsCommentDialog!!
    }

    /**
     * Refreshes all three counts and both icons in one pass; the forward count is shown on the
     * share button.
     */
    fun setContentInfo(contentInfo: ContentInfo) {
        currentContentInfo = contentInfo
        binding.tvStar.text = contentInfo.collectNum.toString()
        binding.tvShare.text = contentInfo.forwardNum.toString()
        binding.tvZan.text = contentInfo.likeNum.toString()

        // 更新点赞图标
        val likeDrawable = if (contentInfo.isLike == "yes") {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_has_zan)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_zan)
        }
        binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null)

        // 更新收藏图标
        val collectDrawable = if (contentInfo.isCollect == "yes") {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_has_star)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_star)
        }
        binding.tvStar.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null)
    }

    /**
     * 更新点赞状态
     */
    fun updateLikeStatus(contentInfo: ContentInfo) {
        // Keeps the stored ContentInfo current, so a later share uses this object too.
        currentContentInfo = contentInfo
        val likeDrawable = if (contentInfo.isLike == "yes") {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_has_zan)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_zan)
        }
        binding.tvZan.setCompoundDrawablesWithIntrinsicBounds(likeDrawable, null, null, null)
        // A null like count is shown as 0.
        binding.tvZan.text = (contentInfo.likeNum ?: 0).toString()
    }

    /**
     * 更新收藏状态
     */
    fun updateCollectStatus(contentInfo: ContentInfo) {
        // Stores the ContentInfo as well, for the same reason as updateLikeStatus.
        currentContentInfo = contentInfo
        val collectDrawable = if (contentInfo.isCollect == "yes") {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_has_star)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_star)
        }
        binding.tvStar.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null)
        // A null collect count is shown as 0.
        binding.tvStar.text = (contentInfo.collectNum ?: 0).toString()
    }

    /**
     * Calling this before the dialog was ever opened still builds it, then clears it.
     */
    fun clearDialogContent() {
        newsCommentDialog().clearContent()
    }
}
