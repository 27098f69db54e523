/*
 * Holds one sales record parsed by Gson from JSON. @SerializedName maps each snake_case key onto a
 * camelCase property, while id and name keep their own names as keys. Every property is nullable
 * and defaults to null, so a key missing from the JSON leaves its property null instead of failing
 * the parse.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts, quantities, rates and isPay arrive as strings, so any arithmetic on them needs explicit
 * parsing. createTime and updateTime are Long, but reminderTime is a String. Serializable lets the
 * whole record go through Java serialization, which works only because each SaleInfoOtherCost in
 * otherCosts is also Serializable.
 */
data class SaleInfoItem(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    val name: String? = null,
    @SerializedName("sales_num")
    val salesNum: String? = null,
    @SerializedName("sales_price")
    val salesPrice: String? = null,
    @SerializedName("buy_num")
    val buyNum: String? = null,
    @SerializedName("buy_price")
    val buyPrice: String? = null,
    @SerializedName("tax_rate")
    val taxRate: String? = null,
    @SerializedName("sales_amount")
    val salesAmount: String? = null,
    @SerializedName("buy_amount")
    val buyAmount: String? = null,
    @SerializedName("gross_profit")
    val grossProfit: String? = null,
    @SerializedName("tax_amount")
    val taxAmount: String? = null,
    @SerializedName("not_profit")
    val notProfit: String? = null,
    @SerializedName("other_costs")
    val otherCosts: List<SaleInfoOtherCost>? = null,
    @SerializedName("post_date")
    val postDate: String? = null,
    @SerializedName("post_year")
    val postYear: Int? = null,
    @SerializedName("post_month")
    val postMonth: Int? = null,
    @SerializedName("post_day")
    val postDay: Int? = null,
    @SerializedName("is_pay")
    val isPay: String? = null,
    @SerializedName("reminder_id")
    val reminderId: Int? = null,
    @SerializedName("reminder_date")
    val reminderDate: String? = null,
    @SerializedName("reminder_name")
    val reminderName: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null,
    @SerializedName("reminder_time")
    val reminderTime: String? = null
) : Serializable
