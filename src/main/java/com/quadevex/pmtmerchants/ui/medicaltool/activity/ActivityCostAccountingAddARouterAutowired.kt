/*
 * Copies the "costAccountType", "isEdit" and "costId" intent extras into the matching fields of
 * ActivityCostAccountingAdd, and each field keeps its current value when its extra is missing.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name: target class name + "$$ARouter$$Autowired"
class `ActivityCostAccountingAdd$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is any other class.
        val substitute = target as ActivityCostAccountingAdd
        substitute.costAccountType =
            substitute.intent.getIntExtra("costAccountType", substitute.costAccountType)
        substitute.isEdit =
            substitute.intent.getBooleanExtra("isEdit", substitute.isEdit)
        substitute.costId =
            substitute.intent.getIntExtra("costId", substitute.costId)
    }
}
