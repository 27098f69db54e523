/*
 * Commented content summary; create_time matches its JSON key directly and holds a String.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class CommentItemContent(
    val id: Int? = null,
    val type: String? = null,
    val name: String? = null,
    val cover: String? = null,
    val create_time: String? = null
)
