/*
 * Holds an identity verification record with the applicant's name, number, type, review status and
 * linked LastAuth.
 */
package com.norvezo.user.data.model

data class Identity(
    var apply_time: Int?,
    var fail_msg: String?,
    var name: String?,
    var number: String?,
    var review_time: Int?,
    var status: String?,
    var type: String?,
    var auth: LastAuth?
)
