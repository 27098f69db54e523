package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys missing from the JSON stay null.
 */
data class BannerInfoItem (
    val id: Int? = null,// banner ID
    val cover: String? = null, // banner 封面图
    @SerializedName("jump_type")
    val jumpType: String? = null, // 跳转类型
    val value: String? = null, // 跳转值
)
