/*
 * Opens the company home page for a tapped company row of ActivityHomePageForYS, passing that
 * row's settledId as an Int extra.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 药商主页公司列表的点击：入驻的公司进入公司主页，其余行（如占位的"无"）不响应。
 */
class HomePageYSItemClickListener(
    private val companyAdapter: ActivityHomePageForYS.HomePageYSCompanyAdapter,
    private val activity: ActivityHomePageForYS
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read from companyAdapter, not the adapter argument; a null id becomes 0 and,
        // like any non-positive id, ends the click with no navigation.
        val settledId = companyAdapter.getItem(position).settledId ?: 0
        if (settledId <= 0) return
        ARouter.getInstance().build("/app/ACTIVITY_URL_HOME_PAGE_FOR_COMPANY")
            .withInt("settledId", settledId)
            .navigation(activity)
    }
}
