/*
 * One region node; children nests further RegionItem nodes, so Gson parses trees of any depth.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class RegionItem(
    val id: Int? = null,
    val name: String? = null,
    val pid: Int? = null,
    val children: List<RegionItem>? = null
)
