/*
 * Carries an id, a status and payConfig read from JSON key pay_config; it is Serializable and
 * every field is nullable.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VipOrderPayResponse(
    val id: String? = null,
    val status: String? = null,
    @SerializedName("pay_config")
    val payConfig: PayConfig? = null
) : Serializable
