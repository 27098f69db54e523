/*
 * Only name is optional; years and both price strings are required.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class VipPackage(
    val years: Int,
    val currentPrice: String,
    val originalPrice: String,
    val name: String? = null
)
