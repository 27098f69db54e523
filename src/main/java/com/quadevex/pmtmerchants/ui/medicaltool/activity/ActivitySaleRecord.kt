/*
 * Shows the current calendar year's sales records, grouped by month, along with yearly totals.
 * onCreate wires the views, observers and EventBus subscription, then asks SaleRecordViewModel for
 * the year's list. salesListLiveData fills the header totals and the outer adapter, and the outer
 * adapter builds a nested adapter for each month's records. Tapping a record opens the add screen
 * in edit mode. A SaleRecordAddSuccessEvent reloads the same year. EventBus registration happens
 * in onCreate and is removed in onDestroy.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySaleRecordBinding
import com.quadevex.pmtmerchants.ext.eventbus.SaleRecordAddSuccessEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleMonthItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleRecordItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.StatusBarUtil
import com.norvezo.ui.util.DMG
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 销售记录列表
 * */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySaleRecord @Inject constructor() :
    Hilt_ActivitySaleRecord<SaleRecordViewModel, ActivitySaleRecordBinding>() {

    private val mAdapter by lazy { SaleRecordItemAdapter() }
    /**
     * Read once on first access, so the header and every reload keep the same year for the life of
     * the activity, even if the date crosses into a new year.
     */
    private val currentYear by lazy { Calendar.getInstance().get(Calendar.YEAR) }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_record
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        // The views and adapter are set up before the observers, so the adapter is already
        // attached when the first list emission arrives.
        setUpViews()
        setupObservers()
        registerEvent()
        mBinding.tvCurrentYear.text = "${currentYear}年"
        //获取销售列表
        mViewModel.getSalesList(currentYear)
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle("销售记账")
        mBinding.rlRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.rlRecycler.adapter = mAdapter
        // The empty state's action reuses btAdd's click listener through performClick, so it also
        // opens the add screen in create mode. That listener is looked up at click time, so
        // setting it a few lines later is fine.
        val emptyView = ViewUtils.getEmptyViewForSale(this@ActivitySaleRecord) {
            mBinding.btAdd.performClick()
        }
        mAdapter.setEmptyView(emptyView)
        mBinding.btAdd.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_SALE_RECORD_ADD")
                .withBoolean("isEdit", false)
                .navigation(this)
        }
        mBinding.tvStatistics.setOnClickListener {
            ARouter.getInstance().build("/app/ACTIVITY_URL_SALE_STATISTICS").navigation(this)
        }
    }

    private fun setupObservers() {
        //列表数据
        mViewModel.salesListLiveData.observe(this) {
            // Each total falls back to "0.00" when the server value is null, so a missing amount
            // reads "0.00元" rather than "null元".
            mBinding.tvSalesAmount.text = "${it.salesAmount ?: "0.00"}元"
            mBinding.tvGrossProfit.text = "${it.grossProfit ?: "0.00"}元"
            mBinding.tvNotProfit.text = "${it.notProfit ?: "0.00"}元"
            val list = it.list ?: emptyList()
            // A null list becomes empty, which makes the adapter show the empty view set in
            // setUpViews.
            mAdapter.setList(list.toMutableList())
        }
        //错误信息
        mViewModel.errorMsgLiveData.observe(this) {
            // A toast is shown only when both the error object and its message are non-null.
            it?.errMsg?.let { msg ->
                DMG.show(msg)
            }
        }
        //显示加载
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) showLoading() else hideLoading()
        }
    }


    //======================   EventBus  ==================
    private fun registerEvent() {
        // EventBus needs this class to have at least one @Subscribe method, which onEvent
        // provides.
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate, so the destroyed activity no longer receives
        // events.
        unRegisterEvent()
    }

    /**
     * 新增销售记录后刷新列表数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: SaleRecordAddSuccessEvent) {
        // Reloads the same fixed year. The extra false argument is passed only on this refresh,
        // not on the first load.
        mViewModel.getSalesList(currentYear,false)
    }
    //======================   EventBus  ==================


    //===========================================================   适配器   =========================================
    //====================     适配器一   ================
    class SaleRecordItemAdapter :
        BaseQuickAdapter<SaleMonthItem, BaseViewHolder>(R.layout.item_sale_record) {

        var iTemplateAdapterBlock: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: SaleMonthItem) {
            // A missing year falls back to 2026 and a missing month to 0. For example, postYear
            // 2025 with postMonth 3 gives "2025年3月份".
            val year = item.postYear ?: 2026
            val month = item.postMonth ?: 0
            val monthTitle = "${year}年${month}月份"
            holder.getViewOrNull<TextView>(R.id.tv_month)?.text = monthTitle
            val salesAmount = item.salesAmount ?: "0.00"
            val grossProfit = item.grossProfit ?: "0.00"
            val notProfit = item.notProfit ?: "0.00"
            val statisticsInfo = "销售总额${salesAmount}元  毛利${grossProfit}元  净利${notProfit}元"
            holder.getViewOrNull<TextView>(R.id.tv_statistics_info)?.text = statisticsInfo
            // A fresh nested adapter and layout manager are created on every bind. Because of
            // this, a recycled month row never shows the previous month's records, and the click
            // listener reads positions from this month's list only.
            val subAdapter = SaleRecordItemSubAdapter()
            val recyclerView = holder.getViewOrNull<RecyclerView>(R.id.rl_recycler)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            recyclerView?.adapter = subAdapter
            subAdapter.setOnItemClickListener { _, _, position ->
                val selectItem = subAdapter.getItem(position)
                // The record id is asserted non-null with !!, so tapping a record whose id is null
                // throws a NullPointerException.
                ARouter.getInstance().build("/app/ACTIVITY_URL_SALE_RECORD_ADD")
                    .withBoolean("isEdit", true)
                    .withInt("saleRecordId", selectItem.id!!)
                    .navigation(context)
            }
            val listData = item.list ?: emptyList()
            subAdapter.setList(listData.toMutableList())
        }
    }


    //====================     适配器二   ================
    class SaleRecordItemSubAdapter :
        BaseQuickAdapter<SaleRecordItem, BaseViewHolder>(R.layout.item_sale_record_sub) {

        var iTemplateAdapterBlock: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: SaleRecordItem) {
            holder.getViewOrNull<TextView>(R.id.tv_title)?.text = (item.name ?: "")
            val notProfit = item.notProfit ?: "0.00"
            holder.getViewOrNull<TextView>(R.id.tv_amount)?.text = "${notProfit}元"
            holder.getViewOrNull<TextView>(R.id.tv_date)?.text = (item.postData ?: "")
            holder.getViewOrNull<ShapeTextView>(R.id.tv_reminder)?.text = (item.reminder ?: "")
            // Only the exact string "yes" counts as paid. Null or any other value, such as "YES",
            // shows the unpaid text and color.
            val isPaid = item.isPay == "yes"
            holder.getViewOrNull<TextView>(R.id.tv_pay_status)?.apply {
                this.text = if (isPaid) "已付款" else "未付款"
                this.setTextColor(
                    ContextCompat.getColor(this@SaleRecordItemSubAdapter.context, if (isPaid) R.color.public_c_text9 else R.color.public_c_text8)
                )
            }
            // setGone hides the view when passed true, so the reminder and divider are shown only
            // for unpaid records.
            holder.setGone(R.id.tv_reminder, isPaid)
            holder.setGone(R.id.v_divider, isPaid)
        }
    }
    //===========================================================   适配器   =========================================


}
