package com.quadevex.pmtmerchants.ui.medicaltool.bean

/**
 * Cost accounting purchase model.
 *
 * @property varietyName Variety name
 * @property unitPrice Unit price
 * @property quantity Quantity
 */
data class CostAccountingPurchase(
    var varietyName: String?,
    var unitPrice: String?,
    var quantity: String?
)
