/*
 * Holds one contract template parsed by Gson; isCollect maps the is_collect key and is kept as a
 * nullable String rather than a Boolean.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContractTemplateItem(
    val id: Int? = null,
    val name: String? = null,
    val details: String? = null,
    val cover: String? = null,
    val file: String? = null,
    @SerializedName("is_collect")
    val isCollect: String? = null,
    val images: List<String>? = null
) : Serializable
