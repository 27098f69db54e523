package com.quadevex.pmtmerchants.ui.login.bean

import com.google.gson.annotations.SerializedName

/**
 * 发送短信返回参数对象bean
 */
data class SendSmsResponse(
    @SerializedName(value = "second_second")
    val secondSecond: Int? = null,
    @SerializedName(value = "validity_second")
    val validitySecond: Int? = null,
    @SerializedName(value = "second_time")
    val secondTime: Long? = null,
    @SerializedName(value = "validity_time")
    val validityTime: Long? = null
)
