/*
 * One comment parsed by Gson, nesting its author and the commented content.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName

/**
 * Only content lacks a default, so Kotlin callers must always pass it.
 */
data class CommentItem(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("content_id")
    val contentId: Int? = null,
    val details: String? = null,
    val images: List<String>? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null,
    val issuer: Issuer? = null,
    val content: CommentItemContent?
)
