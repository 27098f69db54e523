/*
 * Copies intent extras into the public fields of ActivityInputVerify, one key per field. A field
 * keeps its current value when its key is missing. setUpViews reads phone, verifyType and
 * sms_second_second, so it sees the extras only if inject has run before it.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ActivityInputVerify$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ActivityInputVerify
    // Int extras use the field's current value as the default, so a missing key leaves verifyType
    // at 1 and sms_second_second at 0.
    substitute.verifyType = substitute.intent.getIntExtra("verifyType", substitute.verifyType)
    // Without any extras the field is left unchanged; Bundle.getString also returns the default
    // when the key is missing or mapped to null.
    substitute.phone = if (substitute.intent.extras == null) substitute.phone else substitute.intent.extras!!.getString("phone", substitute.phone)
    substitute.itu_code = if (substitute.intent.extras == null) substitute.itu_code else substitute.intent.extras!!.getString("itu_code", substitute.itu_code)
    substitute.captcha_token = if (substitute.intent.extras == null) substitute.captcha_token else substitute.intent.extras!!.getString("captcha_token", substitute.captcha_token)
    substitute.captcha_code = if (substitute.intent.extras == null) substitute.captcha_code else substitute.intent.extras!!.getString("captcha_code", substitute.captcha_code)
    // With no wxapp_token extra the field stays null, so smsLogin in mode 4 receives null.
    substitute.wxapp_token = if (substitute.intent.extras == null) substitute.wxapp_token else substitute.intent.extras!!.getString("wxapp_token", substitute.wxapp_token)
    substitute.sms_second_second = substitute.intent.getIntExtra("sms_second_second", substitute.sms_second_second)
  }
}
