/*
 * Each extra is read with the field's current value as its default. A launch without "type" or
 * "contentId" therefore leaves that field at 1, and the cast requires the target to be
 * ActivityNewsDetailForYSLBM.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 将跳转参数 type、contentId 从 Intent 注入到 ActivityNewsDetailForYSLBM
 */
class `ActivityNewsDetailForYSLBM$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityNewsDetailForYSLBM
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.contentId = substitute.intent.getIntExtra("contentId", substitute.contentId)
    }

}
