package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName

/**
 * 首页信息响应
 */
data class HomeInfoResponse(
    @SerializedName("sales_amount") val salesAmount: Int? = null,
    @SerializedName("reminder_list") val reminderList: List<ReminderItem>? = null,
)
