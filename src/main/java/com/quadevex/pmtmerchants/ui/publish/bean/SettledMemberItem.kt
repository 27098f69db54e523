/*
 * Holds one member entry for SettledInfo's member list; every field may be null.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class SettledMemberItem(
    val id: Int? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val position: String? = null
)
