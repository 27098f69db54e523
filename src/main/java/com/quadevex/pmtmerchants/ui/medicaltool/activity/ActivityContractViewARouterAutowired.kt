/*
 * Fills ActivityContractView's routed field from its launch Intent: inject casts the target to
 * that activity, which throws for any other type, and reads the serializable extra "contractItem",
 * leaving contractItem null when it is absent.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ContractArchiveItem

class `ActivityContractView$$ARouter$$Autowired` : ISyringe {
    private lateinit var serializationService: SerializationService
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivityContractView
        substitute.contractItem = substitute.intent.getSerializableExtra("contractItem") as ContractArchiveItem?
    }
}
