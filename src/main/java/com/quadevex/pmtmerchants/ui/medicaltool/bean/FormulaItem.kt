package com.quadevex.pmtmerchants.ui.medicaltool.bean

import java.io.Serializable

/**
 * @param name 名字
 * @param desc 公式解析
 * @param formula 公式
 * @param value 值
 */
data class FormulaItem(
    val name: String? = null,
    val desc: String? = null,
    val formula: String? = null,
    val value: String? = null
) : Serializable
