/*
 * Copies the "publicId" string extra into ActivityPublishForCDKX.publicId.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Copies the route's extras into ActivityPublishForCDKX's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityPublishForCDKX$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityPublishForCDKX
        // Read through intent.extras, so an intent with no extras at all sets publicId to null
        // instead of keeping it; when extras exist but lack the key, the current value stays.
        substitute.publicId = substitute.intent.extras?.getString("publicId", substitute.publicId)
    }
}
