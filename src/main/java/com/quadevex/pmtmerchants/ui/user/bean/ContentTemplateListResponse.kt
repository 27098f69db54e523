package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 文案模板列表响应
 */
data class ContentTemplateListResponse(
    val total: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    val data: List<ContentTemplateItem>? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
    val page: Int? = null,
    val limit: Int? = null
)
