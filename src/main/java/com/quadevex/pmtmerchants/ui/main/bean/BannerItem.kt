package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName

/**
 * jump_type maps to jumpType. id is non-null, unlike the other fields.
 */
data class BannerItem(
    val id: Int, // Banner ID
    val cover: String?, // Banner 图片URL
    @SerializedName("jump_type")
    val jumpType: String?, // 跳转类型
    val value: String? // 跳转目标值
)
