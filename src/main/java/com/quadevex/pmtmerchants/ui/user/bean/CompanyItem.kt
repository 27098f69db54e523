package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 入住公司列表项
 */
data class CompanyItem(
    val name: String? = null,
    @SerializedName("is_company") val isCompany: String? = null,
    val position: String? = null,
    @SerializedName("settled_id") val settledId: Int? = null,
    val id: Int? = null
) : Serializable
