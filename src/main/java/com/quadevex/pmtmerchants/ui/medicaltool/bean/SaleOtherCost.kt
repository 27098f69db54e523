/*
 * A mutable pair of cost name and amount; both must be passed, but either may be null.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.bean

data class SaleOtherCost (
    //其他费用
    var costName:String?,
    var costAmount:String?
)
