/*
 * ARouter calls inject with the activity, and inject reads the String extra initKeyWord from the
 * intent's extras into the field.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Copies the route's extras into ActivityHomeSearch's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityHomeSearch$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityHomeSearch
        // Falls back to the current value when the intent has no extras, and when the key is
        // absent or holds null.
        substitute.initKeyWord = substitute.intent.extras?.getString("initKeyWord", substitute.initKeyWord) ?: substitute.initKeyWord
    }
}
