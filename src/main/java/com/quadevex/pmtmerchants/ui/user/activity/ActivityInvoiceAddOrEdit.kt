/*
 * Runs a form screen for adding or editing an invoice title of enterprise or personal type, then
 * hands the entered values to InvoiceViewModel.saveInvoice. onCreate wires the views, registers
 * the LiveData observers and only then pre-fills the form, so the edit data overrides the default
 * enterprise layout. The injected isAdd and invoiceTitleItem fields choose between add and edit
 * mode and supply the id sent on save. A save runs validation, builds a parameter map from the
 * current widgets and, on success, shows a message, posts an event and closes the screen.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceAddOrEditBinding
import com.quadevex.pmtmerchants.ext.eventbus.InvoiceTitleUpdateSuccessEvent
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.InvoiceViewModel
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityInvoiceAddOrEdit @Inject constructor() : Hilt_ActivityInvoiceAddOrEdit<InvoiceViewModel, ActivityInvoiceAddOrEditBinding>() {
    /**
     * Defaults to true, so if no value is injected the screen runs in add mode and sends id 0.
     */
    @JvmField
    @Autowired
    var isAdd: Boolean = true

    /**
     * Read only when isAdd is false; a null item in edit mode leaves the form empty and the saved
     * id falls back to 0.
     */
    @JvmField
    @Autowired
    var invoiceTitleItem: InvoiceItem? = null

    override fun getLayoutId(): Int = R.layout.activity_invoice_add_or_edit

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        
        // Order matters: setUpViews shows the enterprise section first, and initData must run
        // after it so an edited personal item can hide that section again.
        setUpViews()
        setupObservers()
        initData()
    }

    private fun setUpViews() { mBinding.apply {
        val titleText = "发票抬头"
        tvTopBar.title = titleText

        // 初始化显示企业专有信息
        updateEnterpriseInfoVisibility(true)

        rbTitleTypeEnterprise.setOnClickListener {
            // The check state is read in a posted runnable, after the current click dispatch
            // finishes, and the section changes only if this button ended up checked.
            rbTitleTypeEnterprise.post {
                if (rbTitleTypeEnterprise.isChecked) {
                    updateEnterpriseInfoVisibility(true)
                }
            }
        }

        rbTitleTypePersonal.setOnClickListener {
            rbTitleTypePersonal.post {
                if (rbTitleTypePersonal.isChecked) {
                    updateEnterpriseInfoVisibility(false)
                }
            }
        }

        btSave.setOnClickListener {
            handleSave()
        }
    } }

    private fun initData() {
        if (!isAdd && invoiceTitleItem != null) {
            fillEditData(invoiceTitleItem!!)
        }

    }
    private fun fillEditData(item: InvoiceItem) { mBinding.apply {
        // Any other titleType, including null, is treated as personal.
        val isEnterprise = item.titleType == "enterprise"
        
        rbTitleTypeEnterprise.isChecked = isEnterprise
        rbTitleTypePersonal.isChecked = !isEnterprise
        
        // 更新企业专有信息显示状态
        updateEnterpriseInfoVisibility(isEnterprise)
        
        etTitleName.setText(item.titleName ?: "")
        
        // For a personal item the enterprise fields are left untouched, and their section is
        // hidden anyway.
        if (isEnterprise) {
            etTaxSn.setText(item.taxSn ?: "")
            etBankName.setText(item.bankName ?: "")
            etBankSn.setText(item.bankSn ?: "")
            etCompanyAddr.setText(item.companyAddr ?: "")
            etCompanyTel.setText(item.companyTel ?: "")
        }
        
        // 编辑模式下，基于 item.isDefault 设置默认状态
        scSwitch.isChecked = item.isDefault == "yes"
    } }

    private fun setupObservers() {
        // 保存成功
        mViewModel.saveInvoiceLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                // The message depends only on isAdd, not on what the server returned.
                val message = if (isAdd) "添加发票抬头成功" else "修改发票抬头成功"
                DMG.show(message)
                // The event is posted before finish so subscribers can react before this screen
                // closes.
                EventBus.getDefault().post(InvoiceTitleUpdateSuccessEvent())
                finish()
            }
        }
        
        // 错误消息
        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            errorMsg?.errMsg?.let { DMG.show(it) }
        }
        
        // 加载状态
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) showLoading() else hideLoading()
        }
    }

    private fun handleSave() {
        // Invalid input stops here without calling the view model; validateInputs has already
        // shown the reason.
        if (!validateInputs()) return
        
        val params = collectParams()
        mViewModel.saveInvoice(params)
    }

    private fun validateInputs(): Boolean = mBinding.run {
        // The type comes only from the enterprise radio button; if it is unchecked the form is
        // validated as personal.
        val isEnterprise = rbTitleTypeEnterprise.isChecked
        
        // 根据抬头类型进行验证
        when {
            isEnterprise -> {
                val titleName = etTitleName.text?.toString()?.trim() ?: ""
                val taxSn = etTaxSn.text?.toString()?.trim() ?: ""

                
                when {
                    // The title name is checked first, so when both fields are empty only the
                    // title-name message is shown.
                    titleName.isEmpty() -> {
                        DMG.show("请填写抬头名称")
                        false
                    }
                  taxSn.isEmpty() -> {
                        DMG.show("请填写企业税号")
                        false
                    }
                    else -> true
                }
            }
            else -> {
                val titleName = etTitleName.text?.toString()?.trim() ?: ""
                
                when {
                    titleName.isEmpty() -> {
                        DMG.show("请填写抬头名称")
                        false
                    }
                    else -> true
                }
            }
        }
    }

    private fun collectParams(): Map<String, Any> = mBinding.run {
        val params = mutableMapOf<String, Any>()
        
        // ID - 编辑时传入，新增时为0
        params["id"] = if (isAdd) 0 else invoiceTitleItem?.id ?: 0
        
        val isEnterprise = rbTitleTypeEnterprise.isChecked
        // The type is derived again from the radio button, not copied from invoiceTitleItem, so
        // switching type while editing saves the new type.
        val titleType = if (isEnterprise) "enterprise" else "personal"
        params["title_type"] = titleType
        params["title_name"] = etTitleName.text?.toString()?.trim() ?: ""
        
        // 根据抬头类型添加字段
        when (titleType) {
            "enterprise" -> {
                // 企业必填字段
                params["tax_sn"] = etTaxSn.text?.toString()?.trim() ?: ""
                
                // 企业可选字段 - 只有不为空时才添加
                etBankName.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    // A field holding only spaces trims to empty, so its key is left out of the
                    // map rather than sent as an empty string.
                    params["bank_name"] = it
                }
                etBankSn.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    params["bank_sn"] = it
                }
                etCompanyAddr.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    params["company_addr"] = it
                }
                etCompanyTel.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    params["company_tel"] = it
                }
            }
            else -> {
                // 个人类型只需要抬头类型和抬头名称
            }
        }
        
        // 根据当前开关状态设置默认状态
        params["is_default"] = if (scSwitch.isChecked) "yes" else "no"
        
        // For a personal title only id, title_type, title_name and is_default are present, even if
        // the hidden enterprise fields still hold text typed earlier.
        params
    }
    
    private fun updateEnterpriseInfoVisibility(isEnterprise: Boolean) {
        // GONE removes the section from layout but keeps the text in its fields, so switching back
        // to enterprise shows the earlier values.
        mBinding.llInfoEnterprise.visibility = if (isEnterprise) View.VISIBLE else View.GONE
    }
    
}
