package com.norvezo.net.core

/**
 * 网络配置类
 */
data class NetworkConfig(
    val baseUrl: String,
    val connectTimeout: Long = 120,
    val readTimeout: Long = 120,
    val writeTimeout: Long = 120,
    val isDebug: Boolean = false
)
