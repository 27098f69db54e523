/*
 * Copies the "publicId" intent extra into ActivityPublishForYSLBM.publicId.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityPublishForYSLBM$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        var substitute: Any? = target
        // The cast throws ClassCastException if the target is any other class.
        substitute = target as ActivityPublishForYSLBM
        // If the extra or the whole extras bundle is missing, the field keeps its current value.
        substitute.publicId =
            substitute.intent.extras?.getString("publicId", substitute.publicId)
                ?: substitute.publicId
    }

}
