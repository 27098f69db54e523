/*
 * Shows one year's sales totals and a per-month list, and lets the user switch years or open a
 * month's detail. onCreate sets the status bar, wires the list and year picker, registers the
 * LiveData observers, labels the current year, and then asks the view model for that year's sales.
 * Each salesListLiveData emission refills the three totals and replaces the adapter's rows.
 * Picking a different year updates selectedYear and requests that year again. Tapping a row routes
 * to a detail screen with that month's item.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySaleStatisticsBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleMonthItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel
import com.quadevex.pmtmerchants.utils.DatePickerUtil
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySaleStatistics @Inject constructor() : Hilt_ActivitySaleStatistics<SaleRecordViewModel, ActivitySaleStatisticsBinding>() {
    /**
     * Read from the clock once, on first access; it sets the picker's bounds and the first
     * request.
     */
    private val currentYear by lazy { Calendar.getInstance().get(Calendar.YEAR) }
    /**
     * The year whose data is shown. The picker callback compares against it, and rows use it as a
     * fallback year.
     */
    private var selectedYear = currentYear
    private val mAdapter by lazy { SaleStatisticsAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this,
                ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
        mBinding.tvCurrentYear.text = "${currentYear}年"
        mViewModel.getSalesList(currentYear)
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.title = "销售统计"
            rlRecycler.layoutManager = LinearLayoutManager(this@ActivitySaleStatistics)
            rlRecycler.adapter = mAdapter
            // getItem can return null for an out-of-range position, so only a real item is passed
            // on, under the key "saleMonthItem".
            mAdapter.setOnItemClickListener { _, _, position ->
                val saleMonthItem = mAdapter.getItem(position)
                if (saleMonthItem!=null){
                    ARouter.getInstance().build("/app/ACTIVITY_URL_SALE_STATISTICS_ITEM_LIST")
                        .withSerializable("saleMonthItem", saleMonthItem)
                        .navigation(this@ActivitySaleStatistics)
                }
            }

            // Year picker: from ten years back to next year, starting at the selected year
            llChooseDate.setOnClickListener {
                // The picker opens on January 1 of selectedYear, so it starts at the year already
                // shown.
                DatePickerUtil.showDatePicker(
                    mContext,
                    1,
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, currentYear - 10)
                        set(Calendar.MONTH, Calendar.JANUARY)
                        set(Calendar.DAY_OF_MONTH, 1)
                    },
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, currentYear + 1)
                        set(Calendar.MONTH, Calendar.DECEMBER)
                        set(Calendar.DAY_OF_MONTH, 31)
                    },
                    object : DatePickerUtil.IOnDatePickerCallback {
                        override fun confirm(date: Date) {
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            val year = calendar.get(Calendar.YEAR)
                            // Confirming the year already shown makes no new request, even if a
                            // different month or day was chosen.
                            if (year != selectedYear){
                                selectedYear = year
                                mBinding.tvCurrentYear.text = "${selectedYear}年"
                                mViewModel.getSalesList(selectedYear)
                            }
                        }
                    },
                    Calendar.getInstance().apply {
                        set(Calendar.YEAR, selectedYear)
                        set(Calendar.MONTH, Calendar.JANUARY)
                        set(Calendar.DAY_OF_MONTH, 1)
                    }
                )
            }
        }
    }

    private fun setupObservers() {
        mViewModel.salesListLiveData.observe(this) { response ->
            mBinding.run {
                // A null total shows "0.00元" rather than "null元".
                tvSalesAmount.text = "${response.salesAmount?:"0.00"}元"
                tvGrossProfit.text = "${response.grossProfit?:"0.00"}元"
                tvNotProfit.text = "${response.notProfit?:"0.00"}元"
                // A null list becomes an empty one, so old rows are cleared instead of kept; the
                // result is copied to a new mutable list for the adapter.
                mAdapter.setList((response.list?:emptyList()).toMutableList())
            }
        }
        // Only a non-null errMsg is shown; a null message or a null errMsg is ignored.
        mViewModel.errorMsgLiveData.observe(this) { msg ->
            msg?.errMsg?.let {
                DMG.show(it)
            }
        }

        // true shows the loading indicator and false hides it, following the view model's state.
        mViewModel.showLoadingLiveData.observe(this) { aBoolean ->
            if (aBoolean) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_statistics
    }

    override fun getViewModelId(): Int {
        return 0
    }

    inner class SaleStatisticsAdapter: BaseQuickAdapter<SaleMonthItem, BaseViewHolder>(
        R.layout.item_sale_statistics) {
        var iTemplateAdapterBlock: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: SaleMonthItem) {
            // A row with no postYear shows the currently selected year; a missing month shows 0.
            // For example, postYear null, postMonth 3 and selectedYear Y give "Y年3月".
            holder.setText(R.id.tv_month,"${item.postYear?:selectedYear}年${item.postMonth?:0}月")
            // The row amount is notProfit, the same field as the tvNotProfit total, and a null
            // value shows 0.00.
            holder.setText(R.id.tv_amount, "${item.notProfit?:"0.00"}元")
        }

    }
}
