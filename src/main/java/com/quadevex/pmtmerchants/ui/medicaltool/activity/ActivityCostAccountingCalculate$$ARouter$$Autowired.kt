/*
 * Reads the intent that started ActivityCostAccountingCalculate and writes its edit flag, saved
 * cost record, count response, parameter JSON and account type into the activity's fields. inject
 * casts its target to that activity, so a target of any other type throws ClassCastException.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostInfoItem

/**
 * Copies the route's extras into ActivityCostAccountingCalculate's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityCostAccountingCalculate$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityCostAccountingCalculate
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit", substitute.isEdit)
        // getSerializableExtra returns null for a missing key, so absent objects set
        // costInfoDetail and costCountResponse to null; only the Boolean and Int reads keep the
        // current value.
        substitute.costInfoDetail = substitute.intent.getSerializableExtra("costInfoDetail") as CostInfoItem?
        substitute.costCountResponse = substitute.intent.getSerializableExtra("costCountResponse") as CostCountResponse?
        substitute.paramsJson = substitute.intent.extras?.getString("paramsJson", substitute.paramsJson)
        substitute.costAccountType = substitute.intent.getIntExtra("costAccountType", substitute.costAccountType)
    }
}
