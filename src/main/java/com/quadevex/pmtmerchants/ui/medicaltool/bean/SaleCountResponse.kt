/*
 * Carries result groups plus formula rows, where each row is its own list of SaleFormulaItem.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

data class SaleCountResponse(
    val result: List<SaleResultGroup>? = null,
    val formula: List<List<SaleFormulaItem>>? = null
) : Serializable
