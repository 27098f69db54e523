/*
 * Shows the publisher header of a content detail page (avatar, name, labels and a pair of follow
 * buttons) and routes taps on the publisher area to a company or user home page. setContentInfo
 * must run before taps or follow state mean anything, because both read the stored ContentInfo.
 * updateCollectStatus and updateCollectButtonVisibility later refresh only the follow buttons.
 * Taps on either follow button are handed to the collect callback rather than handled here.
 */
package com.quadevex.pmtmerchants.ui.publish.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutNewsDetailHeaderViewBinding
import com.quadevex.pmtmerchants.ext.imageloader.AppImageLoader
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo
import com.quadevex.pmtmerchants.utils.TextParseUtil

class NewsDetailHeaderView @JvmOverloads constructor(
    private val mContext: Context, atters: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(mContext, atters, defStyle) {

    /**
     * Assigned in init before initViews runs, so every method may use it.
     */
    private lateinit var binding: LayoutNewsDetailHeaderViewBinding

    var iNewsDetailHeaderViewOnclickHomeBlock: (() -> Unit)? = null

    var iNewsDetailHeaderViewOnclickCollectBlock: (() -> Unit)? = null

    // 当前内容信息
    private var currentContentInfo: ContentInfo? = null
    
    init {
        // Inflates with attachToParent true, so the layout's views become children of this
        // LinearLayout.
        binding = LayoutNewsDetailHeaderViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    /**
     * Hides both follow buttons and the three status icons until content arrives, and installs
     * listeners once. The listeners read currentContentInfo at tap time, so they follow later
     * setContentInfo calls.
     */
    fun initViews() {
        // 初始隐藏按钮
        binding.btHasFocus.visibility = GONE
        binding.btUnFocus.visibility = GONE
        binding.ivTopStatus.visibility = GONE
        binding.ivHotStatus.visibility = GONE
        binding.ivUrgentStatus.visibility = GONE

        // 点击 ll_content 跳转用户或者公司的主页
        binding.llContent.setOnClickListener {
            // Nothing happens until setContentInfo has stored content. Only an exact,
            // case-sensitive "public" visibility navigates, so "anonymous" or "Public" both stop
            // here. Issuer type "settled" opens the company page with settledId; anything else,
            // including a missing issuer, opens the user page with userId. A null id is sent as 1.
            currentContentInfo?.let { contentInfo ->
                // 非公开不跳转
                if (contentInfo.visibility != "public") {
                    return@setOnClickListener
                }
                
                // 根据 Issuer 的 type 判断是跳转到公司还是用户主页
                if (contentInfo.issuer?.type == "settled") {
                    // 跳转到公司主页
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
                        .withInt("settledId", contentInfo.settledId ?: 1)
                        .navigation(context)
                } else {
                    // 跳转到用户主页
                    ARouter.getInstance()
                        .build("/app/ACTIVITY_URL_HOME_PAGE_FOR_YS")
                        .withInt("userId", contentInfo.userId ?: 1)
                        .navigation(context)
                }
            }
        }

        // 已关注按钮点击
        binding.btHasFocus.setOnClickListener {
            // Both buttons fire the same callback and clicking does not change the buttons here;
            // the shown state changes only when updateCollectStatus or
            // updateCollectButtonVisibility is called.
            iNewsDetailHeaderViewOnclickCollectBlock?.invoke()
        }

        // 未关注按钮点击
        binding.btUnFocus.setOnClickListener {
            iNewsDetailHeaderViewOnclickCollectBlock?.invoke()
        }
    }

    // 设置 ContentInfo
    fun setContentInfo(contentInfo: ContentInfo, canFocus: Boolean) {
        // Stored first because isAnonymousPost, called inside updateCollectButtonVisibility below,
        // reads it.
        this.currentContentInfo = contentInfo

        // 设置头像
        val avatarUrl = TextParseUtil.getImageUrl(contentInfo.issuer?.avatar)
        AppImageLoader.getInstance().displayImage(
            avatarUrl,
            binding.ivUserHeader as ImageView,
            R.mipmap.ic_header_default
        )

        // 设置用户名
        binding.tvUserName.text = contentInfo.issuer?.name ?: ""

        // 设置标签
        binding.userLabelView.setLabelData(contentInfo.issuer?.label)

        // 隐藏置顶、热点、紧急状态
        binding.ivTopStatus.visibility = GONE
        binding.ivHotStatus.visibility = GONE
        binding.ivUrgentStatus.visibility = GONE

        // 根据 isCollect 设置关注状态
        val isCollect = contentInfo.issuer?.isCollect == "yes"
        // Only the exact string "yes" counts as followed; a null issuer or any other value shows
        // the follow button when canFocus is true.
        updateCollectButtonVisibility(isCollect, canFocus)
    }

    /**
     * 判断帖子是否为匿名发送
     * @return true-匿名，false-非匿名
     */
    private fun isAnonymousPost(): Boolean {
        // Case-insensitive, so "Anonymous" also counts; a missing ContentInfo or visibility gives
        // false.
        return currentContentInfo?.visibility?.equals("anonymous", ignoreCase = true) == true
    }

    // 更新关注按钮显示状态
    fun updateCollectButtonVisibility(isCollect: Boolean, canFocus: Boolean = true) {
        // 检查是否为匿名帖子
        if (isAnonymousPost()) {
            // The anonymous check wins over both arguments, so an anonymous post never shows a
            // follow button, even with canFocus true.
            binding.btHasFocus.visibility = GONE
            binding.btUnFocus.visibility = GONE
            return
        }
        
        if (canFocus) {
            if (isCollect) {
                // 已关注状态：显示"已关注"按钮，隐藏"关注"按钮
                binding.btHasFocus.visibility = VISIBLE
                binding.btUnFocus.visibility = GONE
            } else {
                // 未关注状态：隐藏"已关注"按钮，显示"关注"按钮
                binding.btHasFocus.visibility = GONE
                binding.btUnFocus.visibility = VISIBLE
            }
        } else {
            // 不可关注：隐藏所有关注按钮
            binding.btHasFocus.visibility = GONE
            binding.btUnFocus.visibility = GONE
        }
    }

    // 更新关注状态（根据传入的 ContentInfo）
    fun updateCollectStatus(contentInfo: ContentInfo? = null) {
        // Falls back to the stored content when called without an argument, and does nothing if
        // neither exists. canFocus is not passed, so the default true applies: a view set up with
        // canFocus false shows a follow button again after this call unless the post is anonymous.
        val info = contentInfo ?: currentContentInfo
        info?.let {
            this.currentContentInfo = it
            val isCollect = it.issuer?.isCollect == "yes"
            updateCollectButtonVisibility(isCollect)
        }
    }
}
