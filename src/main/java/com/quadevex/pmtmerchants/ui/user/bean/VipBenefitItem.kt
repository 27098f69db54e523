/*
 * Pairs a benefit's id with its name, and both may be null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class VipBenefitItem(
    val id: Int? = null,
    val name: String? = null
)
