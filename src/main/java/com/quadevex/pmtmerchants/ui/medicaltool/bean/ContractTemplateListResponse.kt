/*
 * Wraps the list of contract templates; the list may be null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

data class ContractTemplateListResponse(
    val list: List<ContractTemplateItem>? = null
)
