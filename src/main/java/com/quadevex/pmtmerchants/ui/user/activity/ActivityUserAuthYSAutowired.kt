/*
 * Copies the "type", "isEdit" and "isDeepAuth" launch extras into ActivityUserAuthYS. Each field's
 * current value serves as the default when an extra is absent.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityUserAuthYS$$ARouter$$Autowired`: ISyringe  {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject receives any other target type.
        val substitute = target as ActivityUserAuthYS
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit", substitute.isEdit)
        substitute.isDeepAuth = substitute.intent.getBooleanExtra("isDeepAuth", substitute.isDeepAuth)
    }
}
