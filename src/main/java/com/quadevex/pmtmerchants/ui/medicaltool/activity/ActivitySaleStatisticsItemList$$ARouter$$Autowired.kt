/*
 * Copies the month item from the intent into ActivitySaleStatisticsItemList.saleMonthItem, which
 * is the only data that screen shows.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleMonthItem

/**
 * Copies the route's extras into ActivitySaleStatisticsItemList's @Autowired fields; a missing extra keeps the field's
 * current value.
 */
class `ActivitySaleStatisticsItemList$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ActivitySaleStatisticsItemList
        // A missing extra yields null here, and the activity's initData then returns early,
        // leaving the header and list unfilled.
        substitute.saleMonthItem = substitute.intent.getSerializableExtra("saleMonthItem") as SaleMonthItem?
    }
}
