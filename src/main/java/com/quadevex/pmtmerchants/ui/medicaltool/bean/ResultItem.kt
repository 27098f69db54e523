/*
 * Groups a named list of ResultDataItem pairs; either the name or the list may be null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

data class ResultItem(
    val name: String? = null,
    val data: List<ResultDataItem>? = null
) : Serializable
