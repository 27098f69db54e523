package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName

/**
 * 入驻信息
 */

data class SettledInfo(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    val name: String? = null,
    @SerializedName("short_name")
    val shortName: String? = null,
    val profile: String? = null,
    val address: String? = null,
    val logo: String? = null,
    val album: List<String>? = null,
    val certificates: List<String>? = null,
    val status: String? = null,
    @SerializedName("fail_msg")
    val failMsg: String? = null,
    @SerializedName("review_time")
    val reviewTime: Long? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null,
    // 是否收藏
    @SerializedName("is_collect")
    val isCollect: String? = null,
    val member: List<SettledMemberItem>? = null
)
