/*
 * Wraps one page of like records, with Gson filling lastPage from the last_page key.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

data class LikeListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<LikeItem>? = null
)
