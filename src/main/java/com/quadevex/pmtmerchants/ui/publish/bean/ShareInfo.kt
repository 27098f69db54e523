package com.quadevex.pmtmerchants.ui.publish.bean

/**
 * 分享信息
 */
data class ShareInfo(
    val title: String? = null,
    val description: String? = null,
    val thumbPath: String? = null,
    val webpageUrl: String? = null
)
