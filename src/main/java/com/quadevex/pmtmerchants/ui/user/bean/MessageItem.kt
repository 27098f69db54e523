/*
 * Summary form of a message for list display, holding a subset of the detailed message fields.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Times arrive as Long numbers, while is_read stays a string.
 */
data class MessageItem(
    val id: Int? = null,                   // 消息ID
    val name: String? = null,                 // 消息名字
    val type: String? = null,            // 消息类型
    @SerializedName("is_read")
    val isRead: String? = null,             // 是否已读
    @SerializedName("create_time")
    val createTime: Long? = null            // 创建时间
) : Serializable
