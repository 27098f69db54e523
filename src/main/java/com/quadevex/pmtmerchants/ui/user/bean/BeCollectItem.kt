package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 我的收藏列表项
 */
data class BeCollectItem(
    val id: Int? = null,
    @SerializedName("obj_type")
    val objType: String? = null,
    @SerializedName("obj_id")
    val objId: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    val name: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    val cover: String? = null,
    @SerializedName("userInfo")
    val userInfo: BeCollectUserInfo? = null
)
