/*
 * Function object called with a transfer-proof image URL; forwards it with the order-list activity
 * to RouterUtils.routeToSingleImage.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import com.quadevex.pmtmerchants.utils.RouterUtils

/**
 * 打款信息弹窗里点打款凭证：打开大图预览。
 */
class BankDetailImageBlockListener(
    private val activity: ActivityUserOrderList
) : (String) -> Unit {

    override fun invoke(imageUrl: String) {
        RouterUtils.routeToSingleImage(activity, imageUrl)
    }
}
