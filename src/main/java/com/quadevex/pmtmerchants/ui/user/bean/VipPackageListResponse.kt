/*
 * Wraps a nullable list of VipPackageItem entries under the property list.
 */
package com.quadevex.pmtmerchants.ui.user.bean

data class VipPackageListResponse(
    val list: List<VipPackageItem>? = null
)
