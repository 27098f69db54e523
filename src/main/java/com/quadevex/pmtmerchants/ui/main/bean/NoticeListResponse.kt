/*
 * Holds a nullable list of NoticeItem entries, so null and empty stay distinct.
 */
package com.quadevex.pmtmerchants.ui.main.bean

data class NoticeListResponse(
    val list: List<NoticeItem>?,
)
