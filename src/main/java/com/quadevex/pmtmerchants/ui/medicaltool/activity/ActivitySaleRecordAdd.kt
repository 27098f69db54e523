/*
 * Form screen for adding or editing a sale record with editable extra-cost rows, which asks the
 * view model for a calculation and then opens the calculate page with the result. In edit mode,
 * onCreate shows a cover overlay and requests the stored record. The salesInfoLiveData observer
 * fills the form and starts the calculation at once. The salesCountLiveData observer then
 * navigates, and the overlay is hidden when the calculate page arrives. Cost rows live in
 * mAdapter's data list, and its text watchers write each edit back into those items.
 * collectInputParams reads them from there when building the request.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySaleRecordAddBinding
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddEditBackEvent
import com.quadevex.pmtmerchants.ext.eventbus.SaleRecordAddSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.SaleRecordResetEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleOtherCost
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySaleRecordAdd @Inject constructor() : Hilt_ActivitySaleRecordAdd<SaleRecordViewModel, ActivitySaleRecordAddBinding>() {


    /**
     * Lazy so the adapter is built on first use in setUpViews; cost rows and their edits are held
     * in its data list.
     */
    private val mAdapter: ActivitySaleRecordAdd.SaleCostItemAdapter by lazy { SaleCostItemAdapter() }

    /**
     * Route extra choosing between edit and add mode; stays false when the extra is absent.
     */
    @Autowired(name = "isEdit")
    @JvmField
    var isEdit: Boolean = false
    /**
     * Edit mode takes effect only when this is above zero; -1 means no stored record.
     */
    @Autowired(name = "saleRecordId")
    @JvmField
    var saleRecordId: Int = -1
    /**
     * Set by renderSalesInfo and passed on to the calculate page only when a stored record was
     * loaded.
     */
    private var saleInfoDetail: SaleInfoItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
        registerEvent()
        // Both conditions must hold, so an edit route without a valid id behaves like an add
        // screen without the overlay.
        if(isEdit && saleRecordId > 0){
            // The overlay covers the form while the record loads and the calculation runs, until
            // the calculate page arrives.
            mViewModel.showCoverLiveData.value = true
            mViewModel.getSalesInfo(saleRecordId)
        }
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.setTitle(if (isEdit) "编辑销售记录" else "添加销售记录")
            rlRecycler.run {
                layoutManager = LinearLayoutManager(this@ActivitySaleRecordAdd)
                adapter = mAdapter
                // Empty decoration, so the rows get no offsets or drawing.
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }

            // Default cost items
            initDefaultCostData()

            // Add cost item
            tvAdd.setOnClickListener {
                // Both fields start null, so the new row is skipped when collecting costs until an
                // amount is typed.
                mAdapter.addData(SaleOtherCost(null, null))
                // Posted so the scroll runs after the new row is laid out; scrolling at once would
                // stop short of it.
                nestedScrollView.post {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }


            btCalculate.setOnClickListener {
                handleCalculate()
            }


        }
    }


    /**
     * Replaces the whole list with four named rows that have no amounts; also used when a stored
     * record has no costs and on reset.
     */
    private fun initDefaultCostData() {
        mAdapter.setList(
            listOf(
                SaleOtherCost("人工费(元)", null),
                SaleOtherCost("运输费(元)", null),
                SaleOtherCost("电费(元)", null),
                SaleOtherCost("包装费(元)", null)
            ).toMutableList()
        )
    }


    private fun setupObservers() {
        mViewModel.run {
            // Loading a record fills the form and starts the calculation right away, so edit mode
            // goes straight on to the calculate page.
            salesInfoLiveData.observe(this@ActivitySaleRecordAdd) { info ->
                if (info != null) {
                    renderSalesInfo(info)
                    handleCalculate()
                }
            }

            // 观察计算结果，成功后跳转计算页面
            salesCountLiveData.observe(this@ActivitySaleRecordAdd) { response ->
                if (response != null) {
                    // Params are read again from the form when the response arrives, not kept from
                    // the request.
                    val params = collectInputParams()
                    navigateToCalculatePage(response, params)
                }
            }
            errorMsgLiveData.observe(this@ActivitySaleRecordAdd){
                DMG.show(it?.errMsg)
            }

            showLoadingLiveData.observe(this@ActivitySaleRecordAdd){ isLoading ->
                if (isLoading) showLoading() else hideLoading()
            }
            showCoverLiveData.observe(this@ActivitySaleRecordAdd){
                mBinding.llCover.apply {
                    visibility = if (it) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Nothing is sent when validation fails; the user sees only the message for the first empty
     * field.
     */
    private fun handleCalculate() {

        if (!validateInputs()) return

        // 收集所有输入参数
        val params = collectInputParams()
        // 调用ViewModel计算
        mViewModel.salesCount(params)
    }

    /**
     * Fields are checked in form order and stop at the first empty one. For example, with title
     * and quantity filled but sales price blank, only the sales-price message shows. Tax rate is
     * not checked.
     */
    private fun validateInputs(): Boolean {
        mBinding.run {
            val title = etContractTitle.text?.toString()?.trim() ?: ""
            val salesQuantity = etSalesQuantity.text?.toString()?.trim() ?: ""
            val salesPrice = etSalesPrice.text?.toString()?.trim() ?: ""
            val purchaseQuantity = etPurchaseQuantity.text?.toString()?.trim() ?: ""
            val purchasePrice = etPurchasePrice.text?.toString()?.trim() ?: ""

            if (title.isEmpty()) {
                DMG.show("请填写标题")
                return false
            }
            if (salesQuantity.isEmpty()) {
                DMG.show("请填写销售数量")
                return false
            }
            if (salesPrice.isEmpty()) {
                DMG.show("请填写卖货单价")
                return false
            }
            if (purchaseQuantity.isEmpty()) {
                DMG.show("请填写买货数量")
                return false
            }
            if (purchasePrice.isEmpty()) {
                DMG.show("请填写买货单价")
                return false
            }
            return true
        }

    }

    /**
     * Values are sent as trimmed strings with no number parsing; tax rate may be an empty string.
     */
    private fun collectInputParams(): Map<String, Any> {
        mBinding.run {
            val title = etContractTitle.text?.toString()?.trim() ?: ""
            val salesQuantity = etSalesQuantity.text?.toString()?.trim() ?: ""
            val salesPrice = etSalesPrice.text?.toString()?.trim() ?: ""
            val purchaseQuantity = etPurchaseQuantity.text?.toString()?.trim() ?: ""
            val purchasePrice = etPurchasePrice.text?.toString()?.trim() ?: ""
            val taxRate = etTaxRate.text?.toString()?.trim() ?: ""

            // 收集其他费用
            val otherCosts = mAdapter.data.filter {
                // Rows with a blank amount are dropped even if named. With four default rows and
                // only the second given "30", other_costs holds one entry.
                !it.costAmount.isNullOrBlank()
            }
            val otherCostsJson = convertCostsToJson(otherCosts)
            // Sends 0 when adding, so the server can tell a new record from an update.
            val id = if(isEdit && saleRecordId > 0) saleRecordId else 0
            return mapOf(
                "id" to id,
                "name" to title,
                "sales_num" to salesQuantity,
                "sales_price" to salesPrice,
                "buy_num" to purchaseQuantity,
                "buy_price" to purchasePrice,
                "tax_rate" to taxRate,
                "other_costs" to otherCostsJson
            )
        }

    }

    /**
     * Null names or amounts become empty strings, giving a JSON array of objects with "name" and
     * "price" keys.
     */
    private fun convertCostsToJson(costs: List<SaleOtherCost>): String {
        val list = costs.map {
            mapOf(
                "name" to (it.costName ?: ""),
                "price" to (it.costAmount ?: "")
            )
        }
        return Gson().toJson(list)
    }

    private fun navigateToCalculatePage(response: SaleCountResponse, params: Map<String, Any>) {
        // The request map is passed as a JSON string, so the calculate page gets the exact inputs
        // used.
        val paramsJson = Gson().toJson(params)
        val postcard = ARouter.getInstance()
            .build("/app/ACTIVITY_URL_SALE_RECORD_CALCULATE")
            .withSerializable("saleCountResponse", response)
            .withString("paramsJson", paramsJson)
            .withBoolean("isEdit", isEdit)
            .withInt("saleRecordId", saleRecordId)
            .apply {
                saleInfoDetail?.let {
                    withSerializable("saleInfoDetail", it)
                }
            }

        // Edit mode opens the page with no transition animation, so the overlaid form is never
        // seen sliding away.
        if (isEdit) {
            postcard.withTransition(0, 0).navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    lifecycleScope.launch {
                        mViewModel.showCoverLiveData.value = false
                    }
                }
            })
        } else {
            postcard.navigation(
                this,
                object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        // Hide the cover overlay once the calculate page is opened
                        mViewModel.run {
                            showCoverLiveData.value = false
                        }
                    }
                }
            )
        }


    }


    /**
     * Stores the record for navigation, then copies its fields into the inputs, with null fields
     * shown as empty.
     */
    private fun renderSalesInfo(info: SaleInfoItem) {
        saleInfoDetail = info
        mBinding.run {
            etContractTitle.setText(info.name ?: "")
            etSalesQuantity.setText(info.salesNum ?: "")
            etSalesPrice.setText(info.salesPrice ?: "")
            etPurchaseQuantity.setText(info.buyNum ?: "")
            etPurchasePrice.setText(info.buyPrice ?: "")
            etTaxRate.setText(info.taxRate ?: "")

            val costList = info.otherCosts?.map {
                SaleOtherCost(it.name, it.amount)
            } ?: emptyList()
            // A record with no costs falls back to the default rows rather than leaving the list
            // empty.
            if (costList.isNotEmpty()) {
                mAdapter.setList(costList.toMutableList())
            } else {
                initDefaultCostData()
            }
        }

    }

    /**
     * Paired with unRegisterEvent in onDestroy so the bus does not keep a reference to a destroyed
     * activity.
     */
    private fun registerEvent(){
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent(){
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    /**
     * A saved record ends this screen too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: SaleRecordAddSuccessEvent){
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: CostAccountAddEditBackEvent){
        finish()
    }

    /**
     * Clears the form so another record can be entered without reopening the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: SaleRecordResetEvent){
        resetInputs()
    }

    private fun resetInputs(){
        mBinding.run {
            etContractTitle.setText("")
            etSalesQuantity.setText("")
            etSalesPrice.setText("")
            etPurchaseQuantity.setText("")
            etPurchasePrice.setText("")
            etTaxRate.setText("")

            initDefaultCostData()
            nestedScrollView.post {
                // Posted so the scroll to the top runs after the cost list is replaced and laid
                // out again.
                nestedScrollView.fullScroll(View.FOCUS_UP)
            }
        }
    }



    /**
     * Inner class so it can reach the activity. Each row binds two inputs to one SaleOtherCost and
     * writes edits straight into that item.
     */
    inner class SaleCostItemAdapter : BaseQuickAdapter<SaleOtherCost, BaseViewHolder>(
        R.layout.item_sale_cost
    ) {
        /**
         * Watchers are kept in each EditText's tag so a recycled view can drop the ones bound to
         * its previous item before it is rebound.
         */
        override fun convert(holder: BaseViewHolder, item: SaleOtherCost) {
            val etCostName = holder.getView<EditText>(R.id.et_cost_name)
            val etCostValue = holder.getView<EditText>(R.id.et_cost_value)
            val ivDelete = holder.getView<View>(R.id.iv_delete)

            // Drop the watchers left over from a previously bound item
            (etCostName.tag as? TextWatcher)?.let { etCostName.removeTextChangedListener(it) }
            (etCostValue.tag as? TextWatcher)?.let { etCostValue.removeTextChangedListener(it) }
            // Text is set only when it differs from the item, so rebinding a row with unchanged
            // text leaves the cursor where it is.
            val nameText = etCostName.text?.toString()?.trim()
            val valueText = etCostValue.text?.toString()?.trim()
            // Runs while no watcher is attached, so setText cannot write back into any item.
            if (nameText != item.costName) etCostName.setText(item.costName ?: "")
            if (valueText != item.costAmount) etCostValue.setText(item.costAmount ?: "")

            val nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The trimmed text is written back, so typing "12 " stores "12" and the
                    // compare on rebind still matches.
                    item.costName = s?.toString()?.trim()
                }
            }
            etCostName.addTextChangedListener(nameWatcher)
            etCostName.tag = nameWatcher

            val valueWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    item.costAmount = s?.toString()?.trim()
                }
            }
            etCostValue.addTextChangedListener(valueWatcher)
            etCostValue.tag = valueWatcher

            ivDelete.setOnClickListener {
                // Read at click time because removals shift positions. NO_POSITION and the size
                // check skip clicks that come while the layout is still changing.
                val position = holder.adapterPosition
                if (position != RecyclerView.NO_POSITION && position < data.size) {
                    removeAt(position)
                }
            }
        }
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_record_add
    }


}
