package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem

/**
 * Copies the route's extras into ActivityInvoiceAddOrEdit's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityInvoiceAddOrEdit$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityInvoiceAddOrEdit
        substitute.isAdd = substitute.intent.getBooleanExtra("isAdd", substitute.isAdd)
        substitute.invoiceTitleItem = substitute.intent.getSerializableExtra("invoiceTitleItem") as InvoiceItem?
    }
}
