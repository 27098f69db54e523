/*
 * Mutable name and code pair; either value may be null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class CommonSelectType(var name: String?, var code: String?)
