/*
 * Holds one member summary; only is_collect is a var, so the collect flag can be updated on an
 * existing instance.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class MemberItem(
    val id: Int? = null,
    val name: String? = null,
    val avatar: String? = null,
    val label: List<String>? = null,
    val company: List<CompanyItem>? = null,
    val medicine: List<String>? = null,
    val phone: String? = null,
    var is_collect: String? = null
)
