/*
 * One name/value row of a result group, both kept as nullable strings.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

data class SaleResultItem  (
    val name:String?=null,
    val value:String?=null
):Serializable
