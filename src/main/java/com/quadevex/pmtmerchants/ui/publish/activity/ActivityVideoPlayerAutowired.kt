/*
 * Copies the "videoUrl" and "title" intent extras into the matching ActivityVideoPlayer fields
 * before the activity reads them.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityVideoPlayer$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        var substitute: Any? = target
        // Any other target type makes this cast throw ClassCastException.
        substitute = target as ActivityVideoPlayer
        // If an extra or the whole bundle is missing, the field keeps its value, which starts as
        // "".
        substitute.videoUrl =
            substitute.intent.extras?.getString("videoUrl", substitute.videoUrl)
                ?: substitute.videoUrl
        substitute.title = substitute.intent.extras?.getString("title", substitute.title)
            ?: substitute.title
    }

}
