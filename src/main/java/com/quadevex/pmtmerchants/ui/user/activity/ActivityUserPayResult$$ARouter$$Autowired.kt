/*
 * Copies the "payStatus" int extra from the intent that started an ActivityUserPayResult into that
 * activity, keeping the field's current value when the extra is absent, after first looking up
 * ARouter's SerializationService.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityUserPayResult$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ActivityUserPayResult
        substitute.payStatus = substitute.intent.getIntExtra("payStatus", substitute.payStatus)
    }
}
