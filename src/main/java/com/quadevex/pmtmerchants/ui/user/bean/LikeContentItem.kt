/*
 * One content entry read from JSON, where Gson maps create_time to createTime and each field stays
 * null when absent.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

data class LikeContentItem(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    val type: String? = null
)
