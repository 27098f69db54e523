package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
/**
 * Copies the route's extras into ActivityUserAuthYSResult's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivityUserAuthYSResult$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityUserAuthYSResult
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
