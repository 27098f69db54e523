/*
 * Holds one entry's id, name and logo, and any of them may be null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class SettledItem(
    val id: Int? = null,
    val name: String? = null,
    val logo: String? = null
)
