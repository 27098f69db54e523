/*
 * Named extra cost inside a sales record; Gson fills amount from the JSON key price.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SaleInfoOtherCost(
    val name: String? = null,
    @SerializedName("price")
    val amount: String? = null
) : Serializable
