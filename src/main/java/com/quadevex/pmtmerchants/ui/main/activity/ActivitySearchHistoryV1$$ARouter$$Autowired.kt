/*
 * ARouter calls inject with the activity, and inject reads the int extra searchType from the
 * activity's intent into the field.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Copies the route's extras into ActivitySearchHistoryV1's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivitySearchHistoryV1$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other class fails this cast with ClassCastException.
        val substitute = target as ActivitySearchHistoryV1
        substitute.searchType = substitute.intent.getIntExtra("searchType", substitute.searchType)
    }
}
