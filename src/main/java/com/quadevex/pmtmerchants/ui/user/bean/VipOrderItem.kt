/*
 * Holds one row of a VIP order list as parsed by Gson: a lighter order record that adds invoice
 * status, transfer account and VIP end time, all nullable with null defaults.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Properties without SerializedName, such as pay_type, keep snake_case names because Gson then
 * matches the JSON key to the property name itself.
 */
data class VipOrderItem(
    val id: Int? = null,
    @SerializedName(value = "order_sn")
    val orderSn: String? = null,
    val status: String? = null,
    @SerializedName(value = "package_day")
    val packageDay: Int? = null,
    @SerializedName(value = "package_name")
    val packageName: String? = null,
    val price: String? = null,
    @SerializedName(value = "invoice_status")
    val invoiceStatus: String? = null,
    @SerializedName(value = "auto_cancel_time")
    val autoCancelTime: Long? = null,
    @SerializedName(value = "create_time")
    val createTime: Long? = null,
    val pay_type: String? = null,
    val fail_msg: String? = null,
    val transfer_account: VipOrderTransferItem? = null,
    val images: List<String>? = null,
    val vip_end_time: Long? =null
) : Serializable
