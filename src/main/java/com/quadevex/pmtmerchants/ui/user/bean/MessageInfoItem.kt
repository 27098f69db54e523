/*
 * Describes one message in full detail, parsed by Gson from JSON whose snake_case keys are mapped
 * through SerializedName.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so absent keys stay null; isRead and status are kept as raw
 * strings, and Serializable permits Java serialization.
 */
data class MessageInfoItem(
    val id: Int? = null,                   // 消息ID
    val name: String? = null,                 // 消息名字
    @SerializedName("user_id")
    val userId: Int? = null,                // 用户ID
    val type: String? = null,            // 消息类型
    val summary: String? = null,    // 摘要
    val content: String? = null,    // 内容
    val status: String? = null,             // 展示状态
    @SerializedName("is_read")
    val isRead: String? = null,             // 是否已读
    val sort: Int? = null,                  // 排序号
    @SerializedName("create_time")
    val createTime: Long? = null,            // 创建时间
    @SerializedName("update_time")
    val updateTime: Long? = null,            // 更新时间
) : Serializable
