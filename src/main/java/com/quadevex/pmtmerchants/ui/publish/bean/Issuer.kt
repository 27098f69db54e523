/*
 * Author of a comment, with avatar, name, labels and the is_collect flag mapped to isCollect as a
 * String.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName

data class Issuer(
    val id: Int? = null,
    val avatar: String? = null,
    val name: String? = null,
    @SerializedName("is_collect")
    val isCollect: String? = null,
    val label: List<String>? = null,
    val type: String? = null,
    val employer: String? = null
)
