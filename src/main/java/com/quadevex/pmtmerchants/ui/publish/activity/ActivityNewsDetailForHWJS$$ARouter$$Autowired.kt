/*
 * Injects the contentId intent extra into an ActivityNewsDetailForHWJS instance when ARouter
 * autowiring runs, looking up the serialization service first.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper for ActivityNewsDetailForHWJS
 */
class `ActivityNewsDetailForHWJS$$ARouter$$Autowired` : ISyringe {

	private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ActivityNewsDetailForHWJS

        // If the extra is absent, the field keeps its current value, which is 0 by default.
        substitute.contentId = substitute.getIntent().getIntExtra("contentId", substitute.contentId)
    }
}
