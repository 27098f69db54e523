/*
 * Holds one authentication record as plain immutable values; every property is nullable and
 * defaults to null, so callers may supply any subset by named argument.
 */
package com.norvezo.user.data.model

/**
 * Being a data class, equality, hashCode and copy cover all 21 properties, including both list
 * fields.
 */
data class LastAuth(
    val auth_id: String?=null,
    val status: String?=null,
    val name: String?=null,
    val username: String?=null,
    val short_name: String?=null,
    val profile: String?=null,
    val address: String?=null,
    val logo: String?=null,
    val album: List<String>?=null,
    val position: String?=null,
    val type_id: String?=null,
    val license: String?=null,
    val certificates: List<String>?=null,
    val trading_lic: String?=null,
    val auth_lic: String?=null,
    val apply_time: String?=null,
    val review_time: String?=null,
    val fail_msg: String?=null,
    val updateTime: String?=null,
    val type: String?=null,
    val number: String?=null
)
