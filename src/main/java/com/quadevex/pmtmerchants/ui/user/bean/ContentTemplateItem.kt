package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 文案模板详情/列表项
 */
data class ContentTemplateItem(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    val details: String? = null,
    val images: List<String>? = null,
    val file: String? = null,
    val sort: Int? = null,
    val status: String? = null,
    @SerializedName("create_time") val createTime: Long? = null,
    @SerializedName("update_time") val updateTime: Long? = null,
    @SerializedName("is_collect") val isCollect: String? = null,
    val type: String? = null,
    @SerializedName("share_url") val shareUrl: ContentTemplateShareUrl? = null
) : Serializable
