/*
 * Row taps in the order list open the host activity's bank-detail dialog, filled with that row's
 * order.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 订单列表行点击：对公打款的订单（与行内"详情"相同）弹出打款信息；微信、支付宝订单不响应。
 */
class OrderItemClickListener(
    private val orderAdapter: ActivityUserOrderList.UserOrderAdapter
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = orderAdapter.getItem(position)
        // Any other pay_type, including null, opens the dialog.
        if (item.pay_type == "wxpay" || item.pay_type == "alipay") return
        // Does nothing if the adapter's context is not the order-list activity.
        val activity = orderAdapter.context as? ActivityUserOrderList ?: return
        activity.orderBankDetailDialog.setOrderItem(item)
        activity.orderBankDetailDialog.show()
    }
}
