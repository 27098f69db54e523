/*
 * Copies the int extra "targetTabIndex" from the activity's intent into targetTabIndex, keeping
 * the current value when the extra is absent.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityUserPublishList$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any other target type.
        val substitute = target as ActivityUserPublishList

        substitute.targetTabIndex = substitute.intent.getIntExtra("targetTabIndex", substitute.targetTabIndex)

    }
}
