package com.norvezo.user.data.model

/**
 * 手机号国际区号，如 name=中国 code=+86
 */
data class ItuItem(
    val name: String,
    val code: String
)
