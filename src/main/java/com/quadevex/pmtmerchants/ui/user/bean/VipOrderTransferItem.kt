/*
 * Serializable holder of nullable name, bank_no and bank_name strings.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import java.io.Serializable

data class VipOrderTransferItem(
    val name: String? = null,
    val bank_no: String? = null,
    val bank_name: String? = null
) : Serializable
