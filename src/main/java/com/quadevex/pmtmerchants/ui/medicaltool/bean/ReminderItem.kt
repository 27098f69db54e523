/*
 * Holds one reminder record for Gson decoding, where @SerializedName maps the snake_case JSON keys
 * onto camelCase properties.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property defaults to null, so an absent key stays null; isFinish and reminderTime are
 * strings, while the other times are Long.
 */
data class ReminderItem(
    val id: Int? = null,
    @SerializedName("user_id") val userId: Int? = null,
    @SerializedName("sales_id") val salesId: Int? = null,
    val name: String? = null,
    val year: Int? = null,
    val month: Int? = null,
    val day: Int? = null,
    @SerializedName("is_finish") val isFinish: String? = null,
    @SerializedName("reminder_time") val reminderTime: String? = null,
    @SerializedName("finish_time") val finishTime: Long? = null,
    @SerializedName("create_time") val createTime: Long? = null,
    @SerializedName("update_time") val updateTime: Long? = null
) : Serializable
