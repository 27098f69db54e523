package com.quadevex.pmtmerchants.viewmodel

/**
 * UI加载状态数据类，用于控制加载动画。
 */
data class Loading(
    // 是否显示加载动画。
    var isShowLoading: Boolean = true,
    // 可选的加载消息，可在加载中显示。
    var loadingMsg: String? = null
)
