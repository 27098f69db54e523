/*
 * Wraps the list of archived contracts; the list itself may be null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

data class ContractArchiveListResponse(
    val list: List<ContractArchiveItem>? = null
)
