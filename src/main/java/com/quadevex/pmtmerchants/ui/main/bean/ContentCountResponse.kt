package com.quadevex.pmtmerchants.ui.main.bean

/**
 * All parameters have defaults, so missing counts read 0. An explicit JSON null still gives null.
 */
data class ContentCountResponse(
    val help: Int? = 0,// 互助内容总数
    val news: Int? = 0,// 资讯内容总数
    val goods: Int? = 0,// 货源信息总数
    val tender: Int? = 0,// 竞价信息总数
)
