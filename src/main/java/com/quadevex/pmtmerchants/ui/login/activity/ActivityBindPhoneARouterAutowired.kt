/*
 * Implements ARouter's ISyringe. inject casts the target to ActivityBindPhone and copies the
 * wxapp_token intent extra into its field, and it returns early when the intent has no extras.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityBindPhone$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ActivityBindPhone

        var bundle: Bundle?

        bundle = substitute.intent.extras
        if (null == bundle) {
            return
        }

        // The current field value is the default, so an absent key leaves it unchanged.
        substitute.wxapp_token = bundle.getString("wxapp_token", substitute.wxapp_token)
    }
}
