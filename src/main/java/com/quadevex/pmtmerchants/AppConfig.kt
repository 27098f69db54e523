/*
 * Derives every server address from BASE_URL. BASE_URL is read from a system property once, when
 * this object is first accessed, so the property must be set before then.
 */
package com.quadevex.pmtmerchants

/**
 * 应用配置
 */
object AppConfig {
    /**
     * The server's base URL: the system property `pmt.base_url` where it is set (the start
     * command and the tests point it at the stand-in server), else the real server.
     */
    @JvmField
    val BASE_URL: String = System.getProperty("pmt.base_url") ?: "https://api.merchant-backend.example"

    /** Prefix for relative image paths when the base config names no medium domain. */
    @JvmField
    val APP_OSS_DOMAIN: String = BASE_URL.trimEnd('/') + "/"

    // Agreement and about pages, opened in the web page screen.
    @JvmField
    val APP_USER_PROTOCOL: String = BASE_URL.trimEnd('/') + "/files/user_protocol.html"

    /**
     * trimEnd('/') drops all trailing slashes, so each join has exactly one slash whether the base
     * ends in none or in several.
     */
    @JvmField
    val APP_USER_SECRET: String = BASE_URL.trimEnd('/') + "/files/user_secret.html"

    @JvmField
    val APP_USER_VIP_PROTOCOL: String = BASE_URL.trimEnd('/') + "/files/vip_protocol.html"

    @JvmField
    val APP_USER_ABOUT_US: String = BASE_URL.trimEnd('/') + "/files/about_us.html"
}
