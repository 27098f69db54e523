/*
 * Holds one record as a data class whose fields are all nullable and mutable, so any field may be
 * missing or reassigned after construction.
 */
package com.norvezo.user.data.model

data class Settled(
    var id: Int?,
    var user_id: Int?,
    var name: String?,
    var short_name: String?,
    var profile: String?,
    var address: String?,
    var logo: String?,
    var album: List<String>?,
    var certificates: List<String>?,
    var status: String?,
    var fail_msg: String?,
    var review_time: String?,
    var create_time: String?,
    var update_time: String?,
    var auth: LastAuth?
)
