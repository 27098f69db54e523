package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

/**
 * @param name 其他费用名称
 * @param price 其他费用
 */
data class CostInfoOtherCost(
    val name: String? = null,
    val price: String? = null
) : Serializable
