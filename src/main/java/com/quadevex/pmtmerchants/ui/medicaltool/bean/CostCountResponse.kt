package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

/**
 * @param result 计算结果
 * @param formula 计算结果公式
 */
data class CostCountResponse(
    val result: MutableList<ResultItem>? = null,
    val formula: List<List<FormulaItem>>? = null
) : Serializable
