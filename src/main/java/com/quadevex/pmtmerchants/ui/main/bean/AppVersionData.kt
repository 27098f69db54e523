package com.quadevex.pmtmerchants.ui.main.bean

import com.google.gson.annotations.SerializedName

/**
 * 应用版本信息响应数据
 */
data class AppVersionData(
    // 新闻版本信息
    @SerializedName("news_version")
    var newsVersion: NewsVersionInfo? = null
)
