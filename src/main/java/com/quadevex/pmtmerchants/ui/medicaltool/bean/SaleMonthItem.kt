/*
 * Holds a month's sales totals and its record list. Gson maps each snake_case key to a field,
 * missing keys stay null, and amounts are kept as strings.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SaleMonthItem (
    //年月
    @SerializedName("post_year")val postYear:Int?=null,
    @SerializedName("post_month")val postMonth:Int?=null,
    @SerializedName("sales_amount")val salesAmount:String?=null,
    @SerializedName("gross_profit")val grossProfit:String?=null,
    @SerializedName("not_profit")val notProfit:String?=null,
    val list:MutableList<SaleRecordItem>?=null
):Serializable
