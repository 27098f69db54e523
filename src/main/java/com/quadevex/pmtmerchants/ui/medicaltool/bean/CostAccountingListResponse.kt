/*
 * Carries one page of cost-accounting entries along with paging totals; lastPage maps the
 * last_page key and every field is nullable.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName

data class CostAccountingListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<CostAccountingListItem>? = null
)
