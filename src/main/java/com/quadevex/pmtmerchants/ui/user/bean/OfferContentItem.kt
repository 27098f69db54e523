package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * @param createTime 创建时间
 */
data class OfferContentItem(

    val id: Int? = null,

    val name: String? = null,

    val cover: String? = null,
    /* 创建时间 */
    @SerializedName("create_time")
    val createTime: Long? = null
)
