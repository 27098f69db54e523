/*
 * Wraps a JSON object whose list key holds medicine records; null when absent.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class MedicineListResponse(
    val list: List<MedicineItem>? = null
)
