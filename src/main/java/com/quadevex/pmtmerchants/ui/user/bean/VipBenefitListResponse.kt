/*
 * Wraps a nullable list of VipBenefitItem entries, which defaults to null.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class VipBenefitListResponse(
    val list: List<VipBenefitItem>? = null
)
