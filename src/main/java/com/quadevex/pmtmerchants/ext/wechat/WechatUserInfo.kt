package com.quadevex.pmtmerchants.ext.wechat

import com.google.gson.annotations.SerializedName

/**
 * 微信用户信息数据类
 * 用于解析微信用户信息接口返回的数据
 */
data class WechatUserInfo(
    /** 用户的唯一标识 */
    @SerializedName("openid")
    val openid: String? = null,

    /** 用户昵称 */
    @SerializedName("nickname")
    val nickname: String? = null,

    /** 用户性别 */
    @SerializedName("sex")
    val sex: Int? = null,

    /** 省份 */
    @SerializedName("province")
    val province: String? = null,

    /** 城市 */
    @SerializedName("city")
    val city: String? = null,

    /** 国家 */
    @SerializedName("country")
    val country: String? = null,

    /** 用户头像链接 */
    @SerializedName("headimgurl")
    val headimgurl: String? = null,

    /** 用户 unionid */
    @SerializedName("unionid")
    val unionid: String? = null
)
