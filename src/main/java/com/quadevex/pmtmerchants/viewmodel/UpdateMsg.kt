package com.quadevex.pmtmerchants.viewmodel

/**
 * 通用的操作结果（更新消息）数据类，用于向UI传达操作是否成功以及提示信息。
 */
data class UpdateMsg(
    // 操作是否成功的标识。
    var success: Boolean = false,
    // 提示用户关于操作结果的消息。
    var message: String? = null
)
