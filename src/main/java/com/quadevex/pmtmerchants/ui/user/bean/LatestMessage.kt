/*
 * Holds one LatestMessageItem under each of the keys plat, sys, bill and auth, and any of them may
 * be null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class LatestMessage(
    val plat: LatestMessageItem? = null,
    val sys: LatestMessageItem? = null,
    val bill: LatestMessageItem? = null,
    val auth: LatestMessageItem? = null
)
