/*
 * Holds one cost-accounting entry; datetime and createTime are Long values, and createTime is
 * mapped from the create_time key.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName

data class CostAccountingListItem(
    val id: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val remarks: String? = null,
    val datetime: Long? = null,
    @SerializedName("create_time")
    val createTime: Long? = null
)
