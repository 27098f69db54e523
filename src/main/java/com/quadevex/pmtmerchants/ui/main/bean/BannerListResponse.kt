package com.quadevex.pmtmerchants.ui.main.bean

/**
 * 接口返回的外层对象
 */
data class BannerListResponse(
    val list: List<BannerItem>? // 轮播图列表
)
