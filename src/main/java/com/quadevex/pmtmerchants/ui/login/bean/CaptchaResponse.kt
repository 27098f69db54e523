package com.quadevex.pmtmerchants.ui.login.bean

import com.google.gson.annotations.SerializedName

/**
 * 图形验证码时会用到
 */
data class CaptchaResponse(
    @SerializedName(value = "captcha_token")
    val captchaToken: String?,
    @SerializedName(value = "captcha_base64")
    val captchaBase64: String?
)
