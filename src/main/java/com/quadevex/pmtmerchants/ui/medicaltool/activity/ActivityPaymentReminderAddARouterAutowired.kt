/*
 * Fills ActivityPaymentReminderAdd's routed fields from its launching intent when ARouter injects
 * it.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ReminderItem

class `ActivityPaymentReminderAdd$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val t: ActivityPaymentReminderAdd = target as ActivityPaymentReminderAdd
        // A missing extra keeps the field's current value, false by default.
        t.isEdit = t.intent.getBooleanExtra("isEdit", t.isEdit)
        // A missing extra yields null, so fillEditData does not run.
        t.reminderItem = t.intent.getSerializableExtra("reminderItem") as ReminderItem?
    }
}
