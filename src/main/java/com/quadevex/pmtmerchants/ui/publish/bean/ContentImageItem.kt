/*
 * A media entry with url, cover and duration, all nullable and defaulted.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class ContentImageItem(
    val url: String? = null,
    val cover: String? = null,
    val duration: Long? = null
)
