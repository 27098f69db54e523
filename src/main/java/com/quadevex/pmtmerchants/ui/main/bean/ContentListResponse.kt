package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo

/**
 * 文档列表响应
 */
data class ContentListResponse(
    val total: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<ContentInfo>? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
)
