/*
 * Fills ActivitySaleRecordCalculate's count response, parameter JSON, edit flag, record id and
 * saved sale detail from the intent that started it.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleInfoItem

/**
 * Copies the route's extras into ActivitySaleRecordCalculate's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivitySaleRecordCalculate$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivitySaleRecordCalculate
        // Serializable and string extras have no fallback here: a missing key, or an intent
        // without extras, sets saleCountResponse and paramsJson to null, while the Boolean and Int
        // reads keep the field's value.
        substitute.saleCountResponse = substitute.intent.getSerializableExtra("saleCountResponse") as SaleCountResponse?
        substitute.paramsJson = substitute.intent.extras?.getString("paramsJson", substitute.paramsJson)
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit", substitute.isEdit)
        substitute.saleRecordId = substitute.intent.getIntExtra("saleRecordId", substitute.saleRecordId)
        substitute.saleInfoDetail = substitute.intent.getSerializableExtra("saleInfoDetail") as SaleInfoItem?
    }
}
