package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 收藏列表响应：total、last_page、page、limit、data、has_more
 */
data class BeCollectListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<BeCollectItem>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null
)
