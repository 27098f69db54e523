/*
 * Carries one VIP package order's full record as Gson reads it from JSON. SerializedName maps each
 * snake_case key to a camelCase property. The class is a flat value holder with no logic.
 * Serializable lets instances pass through Java serialization, which also needs the nested invoice
 * object to be serializable.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a null default, so Kotlin emits a no-argument constructor, and any key
 * absent from the JSON leaves that property null.
 */
data class VipOrderInfoData(

    val id: Int? = null,
    @SerializedName(value = "order_sn")
    val orderSn: String? = null,
    @SerializedName(value = "pay_type")
    val payType: String? = null,
    @SerializedName(value = "user_id")
    val userId: Int? = null,
    @SerializedName(value = "package_id")
    val packageId: Int? = null,
    @SerializedName(value = "package_day")
    val packageDay: Int? = null,
    @SerializedName(value = "package_name")
    val packageName: String? = null,
    val price: String? = null,
    val invoice: OrderInvoiceInfo? = null,
    val images: List<String>? = null,
    val status: String? = null,
    @SerializedName(value = "fail_msg")
    val failMsg: String? = null,
    @SerializedName(value = "auto_cancel_time")
    val autoCancelTime: Long? = null,
    @SerializedName(value = "pay_time")
    val payTime: Long? = null,
    @SerializedName(value = "cancel_time")
    val cancelTime: Long? = null,
    @SerializedName(value = "create_time")
    val createTime: Long? = null,
    @SerializedName(value = "update_time")
    val updateTime: Long? = null,
) : Serializable
