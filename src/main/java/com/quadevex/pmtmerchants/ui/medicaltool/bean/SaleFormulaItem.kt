/*
 * Describes one formula entry through its name, description, formula text and value, all kept as
 * nullable strings.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

data class SaleFormulaItem(
    val name: String? = null,
    val desc: String? = null,
    val formula: String? = null,
    val value: String? = null
) : Serializable
