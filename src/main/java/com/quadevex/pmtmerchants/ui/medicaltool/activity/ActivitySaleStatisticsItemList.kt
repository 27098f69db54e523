/*
 * Shows one month of sale records that arrives through the router instead of being loaded:
 * onCreate colours the status bar, wires the list and then copies the month's totals and records
 * into the views. Tapping a record opens the sale record editor for it, passing isEdit true and
 * the record id. setUpViews runs before initData, so the adapter is attached when its list is set.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySaleStatisticsItemListBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleMonthItem
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 销售统计：某月的销售记录（数据由统计页传入，不请求接口）
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySaleStatisticsItemList @Inject constructor() :
    Hilt_ActivitySaleStatisticsItemList<BasicDataViewModel, ActivitySaleStatisticsItemListBinding>() {

    @Autowired(name = "saleMonthItem")
    @JvmField
    var saleMonthItem: SaleMonthItem? = null

    /**
     * Reuses the row adapter of the sale record list, so rows look the same there and here; it is
     * built on first use in setUpViews.
     */
    private val mAdapter by lazy { ActivitySaleRecord.SaleRecordItemSubAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_sale_statistics_item_list

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        initData()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("销售统计")
        mBinding.rlRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.rlRecycler.adapter = mAdapter
        // Rows without an id are ignored; others open the editor route with the same keys its
        // injector reads, isEdit and saleRecordId.
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = mAdapter.getItem(position).id ?: return@setOnItemClickListener
            ARouter.getInstance().build("/app/ACTIVITY_URL_SALE_RECORD_ADD")
                .withBoolean("isEdit", true)
                .withInt("saleRecordId", id)
                .navigation(this)
        }
    }

    private fun initData() {
        // Without an item the header keeps its layout text and the list stays empty.
        val item = saleMonthItem ?: return
        // Same texts as the month rows of the sale record list.
        mBinding.tvMonth.text = "${item.postYear ?: ""}年${item.postMonth ?: 0}月份"
        // Missing totals show as 0.00, e.g. salesAmount 1200.50 with both profits null gives
        // 销售总额1200.50元  毛利0.00元  净利0.00元.
        mBinding.tvStatisticsInfo.text =
            "销售总额${item.salesAmount ?: "0.00"}元  毛利${item.grossProfit ?: "0.00"}元  净利${item.notProfit ?: "0.00"}元"
        // A null record list becomes an empty mutable list, so setList clears any rows.
        mAdapter.setList((item.list ?: emptyList()).toMutableList())
    }
}
