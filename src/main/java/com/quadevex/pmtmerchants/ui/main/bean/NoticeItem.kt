package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName

/**
 * 通知项
 */
data class NoticeItem(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("jump_type") val jumpType: String? = null,
    val value: String? = null,
    @SerializedName("create_time") val createTime: Long? = null,
)
