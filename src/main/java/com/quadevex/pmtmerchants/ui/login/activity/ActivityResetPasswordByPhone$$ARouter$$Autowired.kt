/*
 * Fills the resetCode field of an ActivityResetPasswordByPhone from the launching intent's extras,
 * through ARouter's ISyringe injection hook.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityResetPasswordByPhone$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute: ActivityResetPasswordByPhone =
            target as ActivityResetPasswordByPhone
        val extras = substitute.intent.extras
        // With no extras, or no resetCode key, the field keeps its current value, because
        // getString falls back to it.
        substitute.resetCode = if ((null == extras)) substitute.resetCode else extras!!.getString("resetCode", substitute.resetCode)
    }
}
