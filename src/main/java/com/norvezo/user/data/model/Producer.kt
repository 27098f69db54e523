/*
 * Pairs producer application fields with a nested LastAuth; all properties are mutable, nullable
 * and lack defaults, so each must be passed.
 */
package com.norvezo.user.data.model

data class Producer (
    var apply_time: String?,
    var certificates: List<Any>?,
    var fail_msg: String?,
    var license: String?,
    var name: String?,
    var position: String?,
    var review_time: String?,
    var status: String?,
    var type_id: String?,
    var username: String?,
    var auth: LastAuth?,
)
