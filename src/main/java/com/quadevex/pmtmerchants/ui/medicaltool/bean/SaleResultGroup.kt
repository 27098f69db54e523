/*
 * A named group of name/value result rows; the null defaults allow an empty group.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

data class SaleResultGroup (
    val name:String?=null,
    val data:List<SaleResultItem>?=null
):Serializable
