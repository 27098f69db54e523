/*
 * Fills ActivityHomePageForCompany.settledId from the intent extra named "settledId".
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityHomePageForCompany$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // If the extra is absent, getIntExtra falls back to the current field value, 0 by default.
        val targetSubclass = target as ActivityHomePageForCompany?
        targetSubclass!!.settledId = targetSubclass.getIntent()!!.getIntExtra(
            "settledId",
            targetSubclass.settledId
        )
    }
}
