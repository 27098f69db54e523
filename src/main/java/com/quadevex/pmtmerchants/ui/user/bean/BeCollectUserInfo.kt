/*
 * Gson-mapped profile of the user attached to a collection list item; absent JSON keys stay null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * is_collect is kept as a String, not a Boolean.
 */
data class BeCollectUserInfo(
    val id: Int? = null,
    val avatar: String? = null,
    val employer: String? = null,
    val name: String? = null,
    val label: List<String>? = null,
    @SerializedName("is_collect")
    val isCollect: String? = null
)
