/*
 * One offer read from JSON by Gson, tying a user, a content entry and a medicine together by their
 * ids.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

import com.google.gson.annotations.SerializedName

data class OfferItem(
    val id: Int? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("content_id")
    val contentId: Int? = null,
    @SerializedName("medicine_id")
    val medicineId: Int? = null,
    @SerializedName("offer_num")
    val offerNum: String? = null,
    @SerializedName("offer_price")
    val offerPrice: String? = null,
    @SerializedName("is_tex")
    val isTex: String? = null,
    @SerializedName("is_postage")
    val isPostage: String? = null,
    @SerializedName("is_standard")
    val isStandard: String? = null,
    @SerializedName("pay_type")
    val payType: String? = null,
    val remarks: String? = null,
    @SerializedName("create_time")
    val createTime: Long? = null,
    @SerializedName("update_time")
    val updateTime: Long? = null
)
