/*
 * Serializable package entry; JSON keys old_price and package_day fill oldPrice and packageDay,
 * while price alone is mutable.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipPackageItem(
    val id: Int? = null,
    val name: String? = null,
    var price: String? = null,
    @SerializedName("old_price")
    val oldPrice: String? = null,
    @SerializedName("package_day")
    val packageDay: Int? = null
) : Serializable
