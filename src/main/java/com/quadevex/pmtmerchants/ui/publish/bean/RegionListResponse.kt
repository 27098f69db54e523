/*
 * Wraps the JSON data key holding top-level region nodes; null when absent.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class RegionListResponse(
    val data: List<RegionItem>? = null
)
