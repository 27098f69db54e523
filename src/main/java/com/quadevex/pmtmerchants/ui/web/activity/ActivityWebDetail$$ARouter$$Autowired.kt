/*
 * Fills the routed fields of ActivityWebDetail from the intent that started it, and keeps each
 * field's current value when its extra is missing.
 */
package com.quadevex.pmtmerchants.ui.web.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/** Copies the route extras into [ActivityWebDetail]; ARouter finds this class by its name. */
class `ActivityWebDetail$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ActivityWebDetail
    // Bundle.getString with a default gives back that default when the key is missing or holds
    // null. The elvis covers an intent with no extras bundle at all, so in every case the field
    // stays unchanged.
    substitute.title = substitute.intent.extras?.getString("title", substitute.title)
      ?: substitute.title
    substitute.url = substitute.intent.extras?.getString("url", substitute.url)
      ?: substitute.url
    substitute.htmlStr = substitute.intent.extras?.getString("htmlStr", substitute.htmlStr)
      ?: substitute.htmlStr
    // getBooleanExtra and getIntExtra return the given default when the extra is missing, so these
    // need no null handling.
    substitute.needLoadDetail = substitute.intent.getBooleanExtra("needLoadDetail",
      substitute.needLoadDetail)
    substitute.loadDetailType = substitute.intent.getIntExtra("loadDetailType",
      substitute.loadDetailType)
    substitute.detailId = substitute.intent.getIntExtra("detailId", substitute.detailId)
  }
}
