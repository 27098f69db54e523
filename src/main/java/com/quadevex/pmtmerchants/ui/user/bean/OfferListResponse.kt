package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * @param total 总数
 * @param lastPage 最后一页页码
 * @param page 当前页码
 */
data class OfferListResponse(

    /* 总数 */
    val total: Int? = null,
    /* 最后一页页码 */
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val data: List<OfferListItem>? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    /* 当前页码 */
    val page: Int? = null,
    val limit: Int? = null
)
