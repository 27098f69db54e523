/*
 * One message summary of id, name and creation time, all nullable.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

data class LatestMessageItem(
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null
)
