/*
 * Sets the activity's type from the launch intent, keeping its default of -1 when the extra is
 * absent.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Copies the "type" extra of the launching intent into the activity field
class `ActivityUserAuthYSResultLast$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ActivityUserAuthYSResultLast

        // The current field value is the fallback, so this must run before onCreate reads type.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
