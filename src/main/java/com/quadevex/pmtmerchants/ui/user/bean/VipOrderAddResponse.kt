/*
 * Holds an order's id and status as strings and implements java.io.Serializable.
 */
package com.quadevex.pmtmerchants.ui.user.bean

import java.io.Serializable

data class VipOrderAddResponse(
    val id: String? = null,
    val status: String? = null
) : Serializable
