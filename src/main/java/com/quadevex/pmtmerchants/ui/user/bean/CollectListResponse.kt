package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import com.quadevex.pmtmerchants.ui.publish.bean.ContentInfo

/**
 * 收藏内容列表响应
 */
data class CollectListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val data: List<ContentInfo>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    val page: Int? = null,
    val limit: Int? = null
)
