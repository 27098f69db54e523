package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 文案模板分享信息
 */
data class ContentTemplateShareUrl(
    val appid: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("thumbPath") val thumbPath: String? = null,
    @SerializedName("webpageUrl") val webpageUrl: String? = null
) : Serializable
