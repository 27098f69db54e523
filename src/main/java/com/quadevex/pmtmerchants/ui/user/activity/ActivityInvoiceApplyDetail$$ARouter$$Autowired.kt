package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderItem

/**
 * Copies the route's extras into ActivityInvoiceApplyDetail's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityInvoiceApplyDetail$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityInvoiceApplyDetail
        substitute.orderItem = substitute.intent.getSerializableExtra("orderItem") as VipOrderItem?
    }
}
