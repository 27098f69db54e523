/*
 * Pairs a name with a value, both nullable strings, in a Serializable record.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

data class ResultDataItem(
    val name: String? = null,
    val value: String? = null
) : Serializable
