/*
 * Gson model for a sales list reply: string totals that stay null when their keys are missing,
 * plus a list of SaleMonthItem entries.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName

data class SaleListResponse(
    @SerializedName("sales_amount")
    val salesAmount: String? = null,
    @SerializedName("gross_profit")
    val grossProfit: String? = null,
    @SerializedName("not_profit")
    val notProfit: String? = null,
    val list: List<SaleMonthItem>? = null
)
