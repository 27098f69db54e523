/*
 * Carries one page of SettledItem entries with its total, page, limit and last-page counts.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

data class SettledListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<SettledItem>? = null
)
