package com.quadevex.pmtmerchants.ui.user.bean

import com.google.gson.annotations.SerializedName

/**
 * 获取消息接口返回数据模型
 */
data class MessageCountResponse(
    var total: Int? = null,                    // 当前未读消息总数
    val plat: Int? = null,  //平台消息
    val sys: Int? = null,                       //系统消息
    val bill: Int? = null,                     // 钱包未读消息数量
    val auth: Int? = null,                     // 认证未读消息数量
    val offer: Int? = null,
    val comment: Int? = null,                  // 我的评论未读消息数量
    val like: Int? = null,                    // 我喜欢的未读消息数量
    val collect: Int? = null,                 // 我收藏的未读消息数量
    @SerializedName("latest_msg")
    val latestMsg: LatestMessage? = null    // 最新的条消息信息
)
