/*
 * Holds one member's full profile as parsed by Gson, with isCollect read from the is_collect key.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets Java serialization write instances, which succeeds only if the CompanyItem
 * entries are serializable too.
 */
data class MemberDetailResponse(
    val id: Int? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val label: List<String>? = null,
    val company: List<CompanyItem>? = null,
    val medicine: List<String>? = null,
    val phone: String? = null,
    val album: List<String>? = null,
    val profile: String? = null,
    @SerializedName("is_collect")
    val isCollect: String? = null
): Serializable
