/*
 * Wraps a response's invoice list, which stays null if the key is absent.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class InvoiceListResponse(
    val list: List<InvoiceItem>? = null
)
