/*
 * Collects a title plus either processing-cost or merge-cost inputs, checks them, and sends them
 * as a flat parameter map to the view model's costCount. costAccountType picks the mode: 0 shows
 * the processing view and 1 shows the merge view. In edit mode the stored record is fetched, shown
 * in the matching view and recalculated at once. When costCountLiveData emits a response while
 * currentParams holds the last map sent, the page routes to the calculation screen with the
 * response, the params as JSON and any loaded detail. EventBus events, registered from onCreate
 * until onDestroy, either finish the page or clear its inputs.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityCostAccountingAddBinding
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddEditBackEvent
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountResetEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostAccountingPurchase
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleOtherCost
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.CostAccountingViewModel
import com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingMergeView
import com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingProcessView
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 成本核算添加页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityCostAccountingAdd @Inject constructor() :
    Hilt_ActivityCostAccountingAdd<CostAccountingViewModel, ActivityCostAccountingAddBinding>() {

    /**
     * Holds the record loaded in edit mode; it is added to the calculation page's extras only when
     * non-null.
     */
    private var costInfoDetail: CostInfoItem? = null

    /**
     * The last map passed to costCount; a costCountLiveData emission only navigates while this is
     * non-null, and resetInputs sets it back to null.
     */
    private var currentParams: Map<String, Any>? = null

    /**
     * Filled from the "isEdit" intent extra by the ARouter injector; it picks the top bar title,
     * whether a detail fetch can start and whether navigation skips the transition.
     */
    @JvmField
    var isEdit: Boolean = false

    /**
     * The default -1 matches neither branch of checkCostType, so both views keep their layout
     * visibility until the value becomes 0 or 1.
     */
    @JvmField
    var costAccountType: Int = -1

    /**
     * Only a positive id starts the detail fetch and is sent as "id"; otherwise every request
     * carries id 0.
     */
    @JvmField
    var costId: Int = -1

    override fun getLayoutId(): Int = R.layout.activity_cost_accounting_add

    override fun getViewModelId(): Int = 0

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

        // Both conditions must hold, so an edit without a positive id acts like an add except for
        // the title and the transition; the cover shown here is hidden only after navigation to
        // the calculation page.
        if (isEdit && costId > 0) {
            // 编辑模式：显示遮罩并查询成本核算详情
            mViewModel.showCoverLiveData.value = true
            mViewModel.getCostInfo(costId)
        }
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle(if (isEdit) "编辑成本核算" else "添加成本核算")

        // 添加采购数据后滑动到底部
        mBinding.cavMargeView.onAddPurchaseListener = object : CostAccountingMergeView.OnAddPurchaseListener {
            override fun onAddPurchase() {
                // post defers the scroll until after the layout pass that includes the new row, so
                // fullScroll reaches the real bottom.
                mBinding.nestedScrollView.post {
                    mBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        }

        // 添加其他成本后滑动到底部
        mBinding.capProcessView.setOnAddOtherCostListener(object : CostAccountingProcessView.OnAddOtherCostListener {
            override fun onAddOtherCost() {
                mBinding.nestedScrollView.post {
                    mBinding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
        })

        // 测算按钮
        mBinding.btCalculate.setOnClickListener {
            // renderCostInfo uses this same path to recalculate a loaded record.
            calculateCost()
        }

        // 根据类型显示对应的视图
        checkCostType()
    }

    private fun setupObservers() {
        // 成本核算详情回显
        mViewModel.costInfoLiveData.observe(this) { detail ->
            if (detail != null) {
                // Null emissions are ignored, so the form keeps whatever it already shows.
                renderCostInfo(detail)
            }
        }

        // 计算成功后跳转到计算页面（添加和编辑都使用这个）
        mViewModel.costCountLiveData.observe(this) { response ->
            if (response != null && currentParams != null) {
                // After resetInputs clears currentParams, an emission cannot navigate until a new
                // calculation stores params again.
                navigateToCalculatePage(response, currentParams!!)
            }
        }

        // 错误信息
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { DMG.show(it) }
        }

        // 加载状态
        mViewModel.showLoadingLiveData.observe(this) { show ->
            if (show) showLoading() else hideLoading()
        }

        // 遮罩显示
        mViewModel.showCoverLiveData.observe(this) { show ->
            mBinding.llCover.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun renderCostInfo(detail: CostInfoItem) {
        costInfoDetail = detail

        mBinding.etTitle.setText(detail.name ?: "")

        // The record's type string overrides the type passed in the intent; an unknown type shows
        // the processing view but fills no data and does not recalculate.
        when (detail.type) {
            "processing" -> {
                costAccountType = 0
                checkCostType()
                val otherCosts = detail.otherCosts?.map {
                    // Each extra cost becomes a name-to-price pair for the processing view.
                    Pair(it.name, it.price)
                }
                mBinding.capProcessView.setData(
                    purchasePrice = detail.costsPrice,
                    purchaseCount = detail.costsNum?.toString() ?: "",
                    purchaseNetWeight = detail.totalWeight,
                    goodNetWeight = detail.topNum,
                    goodUnitPrice = detail.topPrice,
                    secondNetWeight = detail.subNum,
                    secondUnitPrice = detail.subPrice,
                    targetProfitRate = detail.profitRatio,
                    otherTaxRate = detail.texRatio,
                    otherCosts = otherCosts
                )
                // Recalculating at once sends edit mode straight on to the calculation page; if
                // the title is blank or a check fails, only a toast appears and the cover stays
                // up.
                calculateCost()
            }
            "merge" -> {
                costAccountType = 1
                checkCostType()
                val purchaseList = detail.mergeList?.map {
                    Pair(it.num, it.price)
                }
                // Each merge row becomes a quantity-to-price pair.
                mBinding.cavMargeView.setData(purchaseList)
                calculateCost()
            }
            else -> {
                costAccountType = 0
                checkCostType()
            }
        }
    }

    private fun checkCostType() {
        // There is no else branch, so any other value leaves both views' visibility unchanged.
        when (costAccountType) {
            0 -> {
                mBinding.capProcessView.visibility = View.VISIBLE
                mBinding.cavMargeView.visibility = View.GONE
                mBinding.tvCostAccountingName.text = "加工成本核算"
            }
            1 -> {
                mBinding.capProcessView.visibility = View.GONE
                mBinding.cavMargeView.visibility = View.VISIBLE
                mBinding.tvCostAccountingName.text = "合并成本核算"
            }
        }
    }

    private fun calculateCost() {
        // Trimming means a title made only of spaces counts as empty.
        val title = mBinding.etTitle.text?.toString()?.trim().orEmpty()
        if (title.isEmpty()) {
            DMG.show("请输入标题")
            return
        }

        // A costAccountType other than 0 or 1 does nothing after the title check.
        when (costAccountType) {
            0 -> { // 加工成本核算
                if (!validateProcessingCost()) return
                calculateProcessingCost(title)
            }
            1 -> { // 合并成本核算
                if (!validateMergeCost()) return
                calculateMergeCost(title)
            }
        }
    }

    private fun validateProcessingCost(): Boolean {
        val view = mBinding.capProcessView

        // Unit price, quantity and net weight are required and are checked in that order; only the
        // first missing one is reported.
        if (view.purchaseUnitPrice.isEmpty()) {
            DMG.show("请输入采购单价")
            return false
        }
        if (view.purchaseQuantity.isEmpty()) {
            DMG.show("请输入采购数量")
            return false
        }
        if (view.purchaseNetWeight.isEmpty()) {
            DMG.show("请输入加工后净重")
            return false
        }

        // Good-grade weight and price must both be filled or both empty; for example weight "10"
        // with an empty price is rejected.
        val goodWeight = view.purchaseGoodWeight
        val goodPrice = view.purchaseGoodPrice
        if (goodWeight.isNotEmpty() && goodPrice.isEmpty()) {
            DMG.show("已填写好货净重时，请填写好货预计售价")
            return false
        }
        if (goodPrice.isNotEmpty() && goodWeight.isEmpty()) {
            DMG.show("已填写好货预计售价时，请填写好货净重")
            return false
        }

        // The sub-grade weight and price pair follows the same both-or-neither rule.
        val subWeight = view.purchaseSubWeight
        val subPrice = view.purchaseSubPrice
        if (subWeight.isNotEmpty() && subPrice.isEmpty()) {
            DMG.show("已填写次货净重时，请填写次货预计售价")
            return false
        }
        if (subPrice.isNotEmpty() && subWeight.isEmpty()) {
            DMG.show("已填写次货预计售价时，请填写次货净重")
            return false
        }

        return true
    }

    private fun validateMergeCost(): Boolean {
        val view = mBinding.cavMargeView

        // An empty purchase list blocks the request; the contents of the list are not checked
        // here.
        if (view.getPurchaseList().isEmpty()) {
            DMG.show("请至少添加一行完整的采购成本数据")
            return false
        }
        return true
    }

    private fun calculateProcessingCost(title: String) {
        val view = mBinding.capProcessView

        // Add mode sends id 0; fields the user left blank are sent as empty strings, so every key
        // is always present.
        val params = mutableMapOf<String, Any>(
            "id" to (if (isEdit && costId > 0) costId else 0),
            "name" to title,
            "type" to "processing",
            "costs_price" to view.purchaseUnitPrice.ifEmpty { "" },
            "costs_num" to view.purchaseQuantity.ifEmpty { "" },
            "total_weight" to view.purchaseNetWeight.ifEmpty { "" },
            "top_num" to view.purchaseGoodWeight.ifEmpty { "" },
            "top_price" to view.purchaseGoodPrice.ifEmpty { "" },
            "sub_num" to view.purchaseSubWeight.ifEmpty { "" },
            "sub_price" to view.purchaseSubPrice.ifEmpty { "" },
            "profit_ratio" to view.saleTargetProfitRate.ifEmpty { "" },
            "tex_ratio" to view.saleTaxRate.ifEmpty { "" }
        )

        // 将 otherCosts 转换为 JSON 字符串
        params["other_costs"] = convertOtherCostsToJson(view.otherCosts)

        // Stored before the request so the observer can forward the exact inputs that produced the
        // response.
        currentParams = params
        mViewModel.costCount(params)
    }

    private fun calculateMergeCost(title: String) {
        val view = mBinding.cavMargeView

        val mergeListJson = convertPurchaseListToJson(view.getPurchaseList())

        // The merge rows travel as a single JSON string, for example [{"num":"5","price":"12.5"}].
        val params = mapOf(
            "id" to (if (isEdit && costId > 0) costId else 0),
            "name" to title,
            "type" to "merge",
            "merge_list" to mergeListJson
        )

        currentParams = params
        mViewModel.costCount(params)
    }

    private fun convertOtherCostsToJson(costs: List<SaleOtherCost>): String {
        // A null cost name or amount is written as an empty string, so each entry always has both
        // keys.
        val list = costs.map {
            mapOf(
                "name" to (it.costName ?: ""),
                "price" to (it.costAmount ?: "")
            )
        }
        return Gson().toJson(list)
    }

    private fun convertPurchaseListToJson(purchases: List<CostAccountingPurchase>): String {
        // A null quantity or unit price is likewise written as an empty string.
        val list = purchases.map {
            mapOf(
                "num" to (it.quantity ?: ""),
                "price" to (it.unitPrice ?: "")
            )
        }
        return Gson().toJson(list)
    }

    private fun navigateToCalculatePage(response: CostCountResponse, params: Map<String, Any>) {
        // The whole map is serialized again, so other_costs and merge_list arrive at the next page
        // as JSON strings nested inside JSON.
        val paramsJson = Gson().toJson(params)

        var postcard = ARouter.getInstance()
            .build("/app/ACTIVITY_URL_COST_ACCOUNTING_CALCULATE")
            .withInt("costAccountType", costAccountType)
            .withSerializable("costCountResponse", response)
            .withString("paramsJson", paramsJson)
            .withBoolean("isEdit", isEdit)

        // A detail exists only after an edit-mode fetch, so add mode never sends this extra.
        costInfoDetail?.let {
            postcard = postcard.withSerializable("costInfoDetail", it)
        }

        if (isEdit) {
            // 编辑模式：不使用转场动画，到达后延迟隐藏遮罩
            postcard.withTransition(0, 0).navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    lifecycleScope.launch {
                        delay(1000)
                        mViewModel.showCoverLiveData.value = false
                    }
                }
            })
        } else {
            // 添加模式，跳转后隐藏遮罩
            postcard.navigation(this, object : NavCallback() {
                override fun onArrival(postcard: Postcard) {
                    // In add mode the cover is hidden as soon as the target page arrives.
                    mViewModel.showCoverLiveData.value = false
                }
            })
        }
    }

    // ==================== EventBus ====================

    private fun registerEvent() {
        // Registration happens in onCreate and is undone in onDestroy, which keeps the
        // subscriptions to this page's lifetime.
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEvent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: CostAccountAddSuccessEvent) {
        // A successful add and a back from edit both close this page.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: CostAccountAddEditBackEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: CostAccountResetEvent) {
        // The reset event clears the form but leaves the page open.
        resetInputs()
    }

    /**
     * Both views are cleared whatever the mode; costAccountType and costInfoDetail keep their
     * values.
     */
    private fun resetInputs() {
        mBinding.etTitle.setText("")
        mBinding.capProcessView.reset()
        mBinding.cavMargeView.reset()

        mBinding.nestedScrollView.post {
            // Posted for the same reason as the bottom scrolls, so the jump to the top happens
            // after the cleared views are laid out.
            mBinding.nestedScrollView.fullScroll(View.FOCUS_UP)
        }

        currentParams = null
    }
}
