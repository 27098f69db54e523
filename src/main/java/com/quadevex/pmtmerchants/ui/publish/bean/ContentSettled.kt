/*
 * Id, logo and name, with the id held as a String.
 */
package com.quadevex.pmtmerchants.ui.publish.bean

data class ContentSettled(
    val id: String? = null,
    val logo: String? = null,
    val name: String? = null
)
