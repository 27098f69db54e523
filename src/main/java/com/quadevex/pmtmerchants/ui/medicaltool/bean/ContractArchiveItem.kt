/*
 * Holds one archived contract as parsed by Gson; createTime maps the create_time key and every
 * field may be null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractArchiveItem(
    val id: Int? = null,
    val name: String? = null,
    val file: String? = null,
    val images: List<String>? = null,
    @SerializedName("create_time")
    val createTime: Long? = null
) : Serializable
