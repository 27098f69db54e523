package com.quadevex.pmtmerchants.viewmodel

/**
 * 错误消息数据类，用于封装错误信息。
 */
data class ErrorMsg(
    // 错误码。
    var errCode: String? = null,
    // 错误的详细描述。
    var errMsg: String? = null
)
