package com.quadevex.pmtmerchants.ui.login.bean

import com.google.gson.annotations.SerializedName

/**
 * 忘记密码重置密码对象
 */
data class AuthUserResponse(
    @SerializedName(value = "reset_code")
    val resetCode: String? = null,
)
