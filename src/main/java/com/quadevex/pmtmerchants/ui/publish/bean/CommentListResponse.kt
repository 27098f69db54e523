/*
 * One page of comments from a paged list, with total count, last_page, page number and limit.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName

data class CommentListResponse(
    val total: Int? = null,
    @SerializedName("last_page")
    val lastPage: Int? = null,
    val page: Int? = null,
    val limit: Int? = null,
    val data: List<CommentItem>? = null
)
