/*
 * Turns a successful WeChat share into a forward report: the item's id goes to the fragment's
 * pendingForwardContentId, then to the view model's contentForward. The fallback callback hands
 * both outcomes to its own ShareResultCallback.
 */
package com.quadevex.pmtmerchants.ui.main.fragment

import com.quadevex.pmtmerchants.ext.wechat.WechatShareHelper
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo

/**
 * 急售分享结果：分享成功后记下内容 id 并上报转发，转发数在 contentForwardLiveData 回来后更新。
 */
class ShareResultCallback(
    private val item: ContentInfo,
    private val fragment: FragmentUrgentSaleGood
) : WechatShareHelper.WechatShareCallback {
    override fun onSuccess() {
        // An item without an id reports nothing.
        val contentId = item.id ?: return
        fragment.pendingForwardContentId = contentId
        fragment.mViewModel.contentForward(contentId)
    }

    // A failed share leaves the forward count unchanged.
    override fun onError(errorMsg: String) {}
}

/**
 * 无缩略图时的分享结果，处理与 [ShareResultCallback] 相同。
 */
class ShareFallbackCallback(item: ContentInfo, fragment: FragmentUrgentSaleGood) :
    WechatShareHelper.WechatShareCallback by ShareResultCallback(item, fragment)
