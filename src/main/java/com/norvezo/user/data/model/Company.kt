/*
 * Holds a company's settlement and authorization record, read from JSON through Gson.
 */
package com.norvezo.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for each one, and the snake_case
 * property names are the JSON keys.
 */
data class Company(
    var apply_time: String?,
    var certificates: List<Any>?,
    var fail_msg: String?,
    var license: String?,
    var position: String?,
    var review_time: String?,
    var settled_id: Int?,
    var status: String?,
    var trading_lic: String?,
    var username: String?,
    var auth_status: String?,
    var auth_msg: String?,
    @SerializedName("auth_lic")
    var auth_lic: String?,
    var name: String?,
    var short_name: String?,
    var auth: com.norvezo.user.data.model.LastAuth?
)
