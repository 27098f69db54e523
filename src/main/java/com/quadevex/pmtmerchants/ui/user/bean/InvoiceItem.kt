/*
 * Holds one invoice title record parsed from JSON, with Gson mapping its snake_case keys onto
 * these camelCase properties.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each property is nullable with a null default, so a missing key stays null, and isDefault is a
 * String, not a Boolean. Implementing Serializable lets instances go through Java serialization.
 */
data class InvoiceItem(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("title_type")
    val titleType: String? = null,
    @SerializedName("title_name")
    val titleName: String? = null,
    @SerializedName("tax_sn")
    val taxSn: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("bank_sn")
    val bankSn: String? = null,
    @SerializedName("company_addr")
    val companyAddr: String? = null,
    @SerializedName("company_tel")
    val companyTel: String? = null,
    @SerializedName("is_default")
    val isDefault: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null
) : Serializable
