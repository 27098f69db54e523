/*
 * Holds one page of member results from a paged JSON reply, every field nullable.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

data class MemberListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<MemberItem>? = null
)
