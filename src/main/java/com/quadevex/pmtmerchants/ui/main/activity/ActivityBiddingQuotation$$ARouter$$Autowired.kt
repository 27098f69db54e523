/*
 * ARouter calls inject with the activity, and inject reads the int extra contentId from the
 * activity's intent into the field.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Copies the route's extras into ActivityBiddingQuotation's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityBiddingQuotation$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class fails this cast with ClassCastException.
        val substitute = target as ActivityBiddingQuotation
        substitute.contentId = substitute.intent.getIntExtra("contentId", substitute.contentId)
    }
}
