/*
 * Gathers a bid quotation for one content id and submits it through the view model. onCreate wires
 * five choice rows and the submit button, then observes three LiveData streams. Choices arrive in
 * two ways: the variety screen returns a MedicineItem through an activity result, and option
 * pickers write their label straight into TextViews. Those TextView texts are the state shared
 * between the pickers, validateInputs and collectParams, so picker labels must match the strings
 * those methods compare. A true value on submitQuotationLiveData posts SubmitQuotationSuccessEvent
 * and closes the screen.
 */
package com.quadevex.pmtmerchants.ui.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityBiddingQuotationBinding
import com.quadevex.pmtmerchants.ext.eventbus.SubmitQuotationSuccessEvent
import com.quadevex.pmtmerchants.ui.publish.activity.ActivityPublishChooseVariety
import com.quadevex.pmtmerchants.ui.publish.bean.MedicineItem
import com.quadevex.pmtmerchants.ui.publish.viewmodel.NewsDetailViewModel
import com.quadevex.pmtmerchants.utils.OptionsPickerUtil
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * 竞价报价页面。
 *
 * - 从 Intent 获取 [contentId]。
 * - 点击提交报价按钮时校验必填字段后调用 [NewsDetailViewModel.submitQuotation]。
 * - 提交成功后发送 [SubmitQuotationSuccessEvent] EventBus 事件并关闭本页。
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityBiddingQuotation @Inject constructor() :
    Hilt_ActivityBiddingQuotation<NewsDetailViewModel, ActivityBiddingQuotationBinding>(),
    View.OnClickListener {

    /**
     * Stays 0 unless something assigns it; collectParams sends it as content_id without any check,
     * so 0 would be submitted as is.
     */
    @JvmField
    @Autowired
    var contentId: Int = 0

    /** 当前选中的药材品种 */
    private var selectedMedicineItem: MedicineItem? = null

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getSerializableExtra("medicine_item")?.let {
                    // An extra of any other Serializable type is ignored, and the previous
                    // selection stays in place.
                    if (it is MedicineItem) {
                        selectedMedicineItem = it
                        // A null name shows empty text, but the item still counts as selected for
                        // validation.
                        mBinding.tvMedicineTypeName.text = it.name ?: ""
                    }
                }
            }
        }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Setup
    // ─────────────────────────────────────────────────────────────────────────

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.setTitle("报价")

            // The activity itself is the listener and onClick dispatches by view id, so a row
            // added here needs a matching branch there.
            llChooseVariety.setOnClickListener(this@ActivityBiddingQuotation)
            llChooseTicket.setOnClickListener(this@ActivityBiddingQuotation)
            llChooseFreight.setOnClickListener(this@ActivityBiddingQuotation)
            llChooseStandard.setOnClickListener(this@ActivityBiddingQuotation)
            llChoosePayment.setOnClickListener(this@ActivityBiddingQuotation)

            // Submit uses its own lambda, so onClick has no branch for this button.
            btSubmitQuotation.setOnClickListener { handleSubmitQuotation() }
        }
    }

    private fun setupObservers() {
        // Only true is acted on; a false value leaves the form open and unchanged.
        mViewModel.submitQuotationLiveData.observe(this) { success ->
            if (success) {
                DMG.show("报价成功")
                // Posted before finish() so the event goes out while this screen still exists.
                EventBus.getDefault().post(SubmitQuotationSuccessEvent())
                finish()
            }
        }

        // Nothing is shown when the message or its errMsg is null.
        mViewModel.errorMsgLiveData.observe(this) { msg ->
            msg?.errMsg?.let { DMG.show(it) }
        }

        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) showLoading() else hideLoading()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Submit
    // ─────────────────────────────────────────────────────────────────────────

    private fun handleSubmitQuotation() {
        // Validation stops at the first failing field, so the user sees exactly one message per
        // tap.
        if (!validateInputs()) return
        val params = collectParams()
        mViewModel.submitQuotation(params)
    }

    /**
     * 校验所有必填字段是否已填写，任一字段缺失时提示并返回 false。
     */
    private fun validateInputs(): Boolean {
        if (selectedMedicineItem == null) {
            DMG.show("请选择品种")
            return false
        }
        // trim() makes whitespace-only input count as empty; the content is not parsed, so any
        // non-blank text passes and is sent as a string.
        if (mBinding.etQuantity.text?.toString()?.trim().isNullOrEmpty()) {
            DMG.show("请填写数量")
            return false
        }
        if (mBinding.etQuotationPrice.text?.toString()?.trim().isNullOrEmpty()) {
            DMG.show("请填写报价价格")
            return false
        }
        val hasTicket = mBinding.tvHasTicket.text?.toString()?.trim()
        // A choice row counts as unset when it is blank or still reads "选择"; any other text
        // passes.
        if (hasTicket.isNullOrEmpty() || hasTicket == "选择") {
            DMG.show("请选择是否含票")
            return false
        }
        val hasFreight = mBinding.tvHasShippingCost.text?.toString()?.trim()
        if (hasFreight.isNullOrEmpty() || hasFreight == "选择") {
            DMG.show("请选择是否含运费")
            return false
        }
        val hasControl = mBinding.tvHasControl.text?.toString()?.trim()
        if (hasControl.isNullOrEmpty() || hasControl == "选择") {
            DMG.show("请选择是否符合国家药典及企业内控")
            return false
        }
        val payment = mBinding.tvPaymentMethod.text?.toString()?.trim()
        if (payment.isNullOrEmpty() || payment == "选择") {
            DMG.show("请选择付款方式")
            return false
        }
        return true
    }

    /**
     * 收集表单数据，映射为接口所需的 Map 参数。
     */
    private fun collectParams(): Map<String, Any> = mBinding.run {
        val params = mutableMapOf<String, Any>()
        params["content_id"] = contentId
        // medicine_id is left out of the map when the selected item's id is null, even though
        // validation required an item.
        selectedMedicineItem?.id?.let { params["medicine_id"] = it }
        params["offer_num"] = etQuantity.text?.toString()?.trim() ?: ""
        params["offer_price"] = etQuotationPrice.text?.toString()?.trim() ?: ""
        // Only the exact label "是" maps to "yes"; "否" or any other text becomes "no". The same
        // rule holds for the next two fields.
        params["is_tex"] = when (tvHasTicket.text?.toString()?.trim()) {
            "是" -> "yes"
            else -> "no"
        }
        params["is_postage"] = when (tvHasShippingCost.text?.toString()?.trim()) {
            "是" -> "yes"
            else -> "no"
        }
        params["is_standard"] = when (tvHasControl.text?.toString()?.trim()) {
            "是" -> "yes"
            else -> "no"
        }
        // For example, "账期" becomes "period" and "现金" becomes "cash"; "商议" or any unmatched text
        // becomes "discuss".
        params["pay_type"] = when (tvPaymentMethod.text?.toString()?.trim()) {
            "账期" -> "period"
            "现金" -> "cash"
            else -> "discuss"
        }
        // remarks is optional, so the key is added only when the trimmed text is non-empty.
        val remark = etRemark.text?.toString()?.trim()
        if (!remark.isNullOrEmpty()) {
            params["remarks"] = remark
        }
        params
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Click events
    // ─────────────────────────────────────────────────────────────────────────

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_choose_variety -> {
                val intent = Intent(mContext,ActivityPublishChooseVariety::class.java)
                resultLauncher.launch(intent)
            }
            // The picked label is written as is, and collectParams later compares this same text
            // against "是".
            R.id.ll_choose_ticket -> showYesNoPicker { text ->
                mBinding.tvHasTicket.text = text
            }

            R.id.ll_choose_freight -> showYesNoPicker { text ->
                mBinding.tvHasShippingCost.text = text
            }

            R.id.ll_choose_standard -> showYesNoPicker { text ->
                mBinding.tvHasControl.text = text
            }

            // These labels must stay identical to the strings matched in collectParams, or the
            // choice falls through to "discuss".
            R.id.ll_choose_payment -> OptionsPickerUtil.showOptionsPicker(
                this, arrayListOf("账期", "现金", "商议"),
                object : OptionsPickerUtil.IOnOptionsSelectCallback {
                    override fun onSelect(selectedIndex: Int, selectedText: String) {
                        mBinding.tvPaymentMethod.text = selectedText
                    }
                }
            )

        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Helpers
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * 显示「是」「否」二选项弹窗，回调传入选中的文本。
     */
    private fun showYesNoPicker(onSelected: (String) -> Unit) {
        // Shared by the three yes/no rows; the selected index is dropped and only the text reaches
        // the caller.
        OptionsPickerUtil.showOptionsPicker(
            this, arrayListOf("是", "否"),
            object : OptionsPickerUtil.IOnOptionsSelectCallback {
                override fun onSelect(selectedIndex: Int, selectedText: String) {
                    onSelected(selectedText)
                }
            }
        )
    }

    // ─────────────────────────────────────────────────────────────────────────
    // BaseActivity overrides
    // ─────────────────────────────────────────────────────────────────────────

    override fun getLayoutId(): Int = R.layout.activity_bidding_quotation

    override fun getViewModelId(): Int = 0
}
