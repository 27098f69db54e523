/*
 * One medicine record read from JSON by Gson; Serializable lets it travel whole, and absent keys
 * leave fields null.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicineItem(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    val status: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null
) : Serializable
