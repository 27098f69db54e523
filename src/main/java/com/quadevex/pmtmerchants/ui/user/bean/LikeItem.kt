/*
 * Holds one like record parsed by Gson, pairing the liked content with its issuer, timestamps and
 * read flag.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import com.quadevex.pmtmerchants.ui.publish.bean.Issuer

/**
 * Every property defaults to null, so keys missing from the JSON stay null.
 */
data class LikeItem(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("content_id")
    val contentId: Int? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null,
    @SerializedName("is_read")
    val isRead: String? = null,
    val issuer: Issuer? = null,
    val content: LikeContentItem? = null,
)
