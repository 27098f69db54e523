/*
 * Renders the action bar under a content detail page and handles its clicks: the quotation button,
 * the star (collect) and share. It inflates its layout into itself and sets the click listeners
 * once, during construction. The host then calls setContentInfo to supply the content, and the
 * listeners read that stored content only when they are clicked. Collecting and share results are
 * reported back through the two nullable callbacks. Before any content is set, the quotation
 * button sends id 0 and share does nothing.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailContentZbBottomViewBinding
import com.quadevex.pmtmerchants.ext.wechat.ShareDialog
import com.quadevex.pmtmerchants.ext.wechat.ShareEntry
import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.TextParseUtil

class NewsDetailContentZBBottomView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutNewsDetailContentZbBottomViewBinding

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the callback and
     * content fields declared below are set to null after this block. initViews must only attach
     * listeners and must not assign those fields.
     */
    init {
        binding = LayoutNewsDetailContentZbBottomViewBinding.inflate(
            LayoutInflater.from(
                mContext
            ), this, true
        )
        initViews()
    }

    /**
     * The view never changes the star itself. The host handles the click and then calls
     * updateCollectStatus with the new state.
     */
    private var iNewsDetailContentZBBottomViewOnClickCollectBlock: (() -> Unit)? = null

    fun setINewsDetailContentZBBottomViewOnClickCollectBlock(block: (() -> Unit)?) {
        iNewsDetailContentZBBottomViewOnClickCollectBlock = block
    }

    fun getINewsDetailContentZBBottomViewOnClickCollectBlock(): (() -> Unit)? {
        return iNewsDetailContentZBBottomViewOnClickCollectBlock
    }

    /**
     * This is invoked only from the WeChat success callbacks. onError is empty, so the host never
     * hears about failures.
     */
    private var iNewsDetailContentZBBottomViewOnShareSuccessBlock: (() -> Unit)? = null

    fun setINewsDetailContentZBBottomViewOnShareSuccessBlock(block: (() -> Unit)?) {
        iNewsDetailContentZBBottomViewOnShareSuccessBlock = block
    }

    fun getINewsDetailContentZBBottomViewOnShareSuccessBlock(): (() -> Unit)? {
        return iNewsDetailContentZBBottomViewOnShareSuccessBlock
    }

    private var currentContentInfo: ContentInfo? = null

    fun initViews() {
        binding.btQuotation.setOnClickListener {
            // The content id is read when the button is clicked, not when the listener is set. It
            // is 0 if setContentInfo has not been called.
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_BIDDING_QUOTATION")
                .withInt("contentId", currentContentInfo?.id ?: 0)
                .navigation(context)
        }
        binding.tvStar.setOnClickListener {
            iNewsDetailContentZBBottomViewOnClickCollectBlock?.invoke()
        }
        binding.tvShare.setOnClickListener {
            onShareClick()
        }
    }

    private fun onShareClick() {
        // With no content, or content without share_url, this returns before building the dialog,
        // so tapping share does nothing.
        val shareData = currentContentInfo?.share_url ?: return

        val shareDialog = ShareDialog(mContext)
        // This runs on every item the user picks in the dialog. A null entry or an unmapped type
        // falls back to SESSION.
        shareDialog.iShareDialogItemClickBlock = { entry ->
            // 处理分享到微信
            val wechatShareHelper = WechatShareHelper.getInstance(mContext)
            val shareScene = when (entry?.shareType) {
                // Both WeChat targets are sent through WechatShareHelper. Only WECHAT_FRIEND
                // chooses TIMELINE.
                ShareEntry.ShareType.WECHAT -> WechatShareHelper.ShareScene.SESSION
                ShareEntry.ShareType.WECHAT_FRIEND -> WechatShareHelper.ShareScene.TIMELINE
                else -> WechatShareHelper.ShareScene.SESSION
            }

            val imageUrl = TextParseUtil.getImageUrl(shareData.webpageUrl)
            val icon = TextParseUtil.getImageUrl(shareData.thumbPath)

            // 根据icon是否为空选择不同的分享方式
            if (mContext is Activity && !icon.isNullOrEmpty()) {
                // 传入icon作为缩略图URL
                wechatShareHelper.shareWebpageWithThumbUrl(
                    mContext,
                    shareData.title,
                    shareData.description,
                    imageUrl,
                    icon,
                    shareScene,
                    object : WechatShareHelper.WechatShareCallback {
                        // Both branches use the same success handling.
                        override fun onSuccess() {
                            iNewsDetailContentZBBottomViewOnShareSuccessBlock?.invoke()
                        }

                        override fun onError(errorMsg: String) {
                        }
                    })
            } else {
                // 使用默认图标
                wechatShareHelper.shareWebpage(
                    shareData.title,
                    shareData.description,
                    imageUrl,
                    null,
                    shareScene,
                    object : WechatShareHelper.WechatShareCallback {
                        override fun onSuccess() {
                            iNewsDetailContentZBBottomViewOnShareSuccessBlock?.invoke()
                        }

                        override fun onError(errorMsg: String) {
                        }
                    })
            }

        }
        // The dialog is created again on every share click. It holds no state between clicks.
        shareDialog.show()

    }

    /**
     * Only the exact string "yes" shows the filled star. Null or any other value shows the empty
     * star.
     */
    fun setContentInfo(cInfo: ContentInfo) {
        currentContentInfo = cInfo
        val drawable = if (cInfo.isCollect == "yes") {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_has_star)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_star)
        }
        binding.tvStar.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        // The hidden state uses INVISIBLE rather than GONE, so the button keeps its space and the
        // bar layout does not shift.
        if ("open" == cInfo.quoteStatus) {
            binding.btQuotation.visibility = View.VISIBLE
        } else {
            binding.btQuotation.visibility = View.INVISIBLE
        }
    }

    /**
     * This also replaces currentContentInfo, so later share and quotation clicks use this object.
     * It leaves the quotation button's visibility unchanged.
     */
    fun updateCollectStatus(contentInfo: ContentInfo){
        currentContentInfo = contentInfo
        val drawable = if (contentInfo.isCollect == "yes") {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_has_star)
        } else {
            ContextCompat.getDrawable(mContext, R.mipmap.ic_news_star)
        }
        binding.tvStar.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
