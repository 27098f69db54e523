/*
 * One sales record parsed by Gson. Annotated fields read snake_case keys, while id, name and
 * reminder match their keys by name, and any missing key leaves null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SaleRecordItem (
    val id:Int?=null,
    val name:String?=null,
    //销售、毛利润、净利润
    @SerializedName("sales_amount")val salesAmount:String?=null,
    @SerializedName("gross_profit")val grossProfit:String?=null,
    @SerializedName("not_profit")val notProfit:String?=null,
    @SerializedName("is_pay")val isPay:String?=null,
    @SerializedName("post_data")val postData:String?=null,
    val reminder:String?=null
):Serializable
