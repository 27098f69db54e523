/*
 * Wraps one page of ReminderItem entries with its paging fields (total, page, limit, lastPage,
 * hasMore), each of which may be null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName

data class ReminderListResponse(
    val total: Int? = null,
    @SerializedName("last_page") val lastPage: Int? = null,
    val data: List<ReminderItem>? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null,
    val page: Int? = null,
    val limit: Int? = null
)
