package com.quadevex.pmtmerchants.ui.user.bean

import java.io.Serializable

/**
 * 跳转支付所需的参数
 */
data class PayConfig(
    val appId: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val packageValue: String? = null,
    val nonceStr: String? = null,
    val timeStamp: String? = null,
    val sign: String? = null,

    val orderStr: String? = null
) : Serializable
