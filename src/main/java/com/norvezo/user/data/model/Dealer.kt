/*
 * Holds a dealer's application and review record, where apply_time and review_time are Int rather
 * than String as in Company.
 */
package com.norvezo.user.data.model

data class Dealer(
    var apply_time: Int?,
    var certificates: List<Any>?,
    var fail_msg: String?,
    var license: String?,
    var name: String?,
    var position: String?,
    var review_time: Int?,
    var status: String?,
    var type_id: Int?,
    var username: String?,
    var auth: LastAuth?
)
