/*
 * Holds one page of VIP orders parsed by Gson; the JSON key last_page fills lastPage.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

data class VipOrderListResponse(
    val total: Int? = null,

    @SerializedName("last_page")
    val lastPage: Int? = null,

    val page: Int? = null,
    val limit: Int? = null,
    val data: List<VipOrderItem>? = null
)
