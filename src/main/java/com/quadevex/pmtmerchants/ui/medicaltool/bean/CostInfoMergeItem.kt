package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

/**
 * @param num 药材数量
 * @param price 药材价格
 */
data class CostInfoMergeItem(
    val num: String? = null,
    val price: String? = null
) : Serializable
