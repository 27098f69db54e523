/*
 * Copies the "contentId" int extra from the activity's launch intent into its contentId field, and
 * keeps the current value when the extra is absent.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class name
class `ActivityNewsDetailForYQZB$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not this activity.
    val substitute = target as ActivityNewsDetailForYQZB
    substitute.contentId = substitute.intent.getIntExtra("contentId", substitute.contentId)
  }
}
