/*
 * Holds one medication entry read by Gson, mapping the JSON keys create_time and update_time onto
 * camelCase Long properties.
 */
package com.norvezo.user.data.model

import com.google.gson.annotations.SerializedName

data class UserMedicineItem(
    val id: Int? = null,
    val name: String? = null,
    val cover: String? = null,
    val status: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null
)
