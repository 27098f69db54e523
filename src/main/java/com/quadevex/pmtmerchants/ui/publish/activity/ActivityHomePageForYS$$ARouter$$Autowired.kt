/*
 * Copies the Int "userId" extra into ActivityHomePageForYS; the comment and quotation headers open
 * this route with withInt("userId").
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter through its class `ActivityHomePageForYS$$ARouter$$Autowired`; fills the "userId" extra of the member home page.
class `ActivityHomePageForYS$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws for any target that is not this activity, so only that activity may be
    // passed.
    val substitute = target as ActivityHomePageForYS
    // When the extra is missing, the field's current value is kept.
    substitute.userId = substitute.intent.getIntExtra("userId", substitute.userId)
  }
}
