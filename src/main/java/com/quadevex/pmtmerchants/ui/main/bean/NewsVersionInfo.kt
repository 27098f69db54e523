/*
 * Version details whose fields are all nullable, mutable and default to null.
 */
package com.quadevex.pmtmerchants.ui.main.bean

data class NewsVersionInfo(
    var name: String? = null,
    var system: String? = null,
    var code: String? = null,
    var text: String? = null,
    var url: String? = null,
)
