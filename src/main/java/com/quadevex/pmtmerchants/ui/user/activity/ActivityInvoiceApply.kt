/*
 * Runs the screen where a user applies for an invoice on a VIP order: it shows the order's opening
 * time and amount, keeps the chosen invoice type and title type, and shows or hides the enterprise
 * detail fields to match. onCreate wires the views, then the LiveData observers, then fills the
 * order text. Tapping the title chooser asks the view model for saved titles, and the list
 * observer opens the dialog whose selection fills the form. Saving validates the form, builds a
 * parameter map and calls applyInvoice; a true result posts ApplyInvoiceEvent and closes the
 * screen. invoiceType, titleType and isExpanded are shared by all the click handlers and
 * visibility helpers.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceApplyBinding
import com.quadevex.pmtmerchants.ext.eventbus.ApplyInvoiceEvent
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserOrderViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserChooseInvTitleDialog
import com.quadevex.pmtmerchants.viewmodel.ErrorMsg
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityInvoiceApply @Inject constructor() : Hilt_ActivityInvoiceApply<UserOrderViewModel, ActivityInvoiceApplyBinding>() {

    /**
     * Filled by ARouter from the "orderItem" extra. If it is null, fillOrderData leaves the text
     * untouched and collectParams sends id 0.
     */
    @Autowired(name = "orderItem")
    @JvmField
    var orderItem: VipOrderItem? = null

    /**
     * Created lazily on first access, which happens in setUpViews when its callbacks are assigned.
     */
    private val chooseInvTitleDialog by lazy {
        UserChooseInvTitleDialog(this)
    }

    // 发票类型：ordinary(普票)、special(专票)
    private var invoiceType = "ordinary"
    // 抬头类型：enterprise(企业)、personal(个人)
    private var titleType = "enterprise"
    // 是否展开企业详细信息
    private var isExpanded = false

    override fun getLayoutId() = R.layout.activity_invoice_apply

    override fun getViewModelId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )

        // Views are wired before the observers are registered, and the order text is filled last.
        // No view-model request is made until a user taps something.
        setUpViews()
        setupObservers()
        fillOrderData()
    }

    private fun fillOrderData() {
        orderItem?.let { order ->
            mBinding.apply {
                // 设置开通时间
                val ctime = order.createTime
                // A null or non-positive createTime shows "--" instead of a formatted date.
                if (ctime != null && ctime > 0) {
                    tvCreateTime.text = "开通时间：${formatDateTime(ctime)}"
                } else {
                    tvCreateTime.text = "开通时间：--"
                }

                // 设置开票金额
                tvInvoiceAmount.text = "开票金额：￥ ${order.price ?: "0.00"}"
            }
        }
    }

    private fun formatDateTime(timestamp: Long): String {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // createTime is read as seconds, so it is multiplied into milliseconds, e.g.
            // 1700000000 becomes 1700000000000 ms before formatting in the device's default
            // locale.
            val date = Date(timestamp * 1000) // 秒级时间戳转毫秒
            sdf.format(date)
        } catch (e: Exception) {
            "--"
        }
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.title = "申请开票"
            // Shows the enterprise block collapsed at start. Both calls end in setExpandState,
            // which only changes the detail area while the enterprise radio is checked.
            updateEnterpriseInfoVisibility(true)
            setExpandState(false)

            // 互斥Radio Group 逻辑
            rbInvoiceNormal.setOnClickListener {
                // The check runs in a posted message, and invoiceType changes only if this button
                // ends up checked after the click.
                rbInvoiceNormal.post {
                    if (rbInvoiceNormal.isChecked) {
                        invoiceType = "ordinary"
                        updateTitleTypeAvailability()
                    }
                }
            }
            rbInvoicePro.setOnClickListener {
                rbInvoicePro.post {
                    if (rbInvoicePro.isChecked) {
                        invoiceType = "special"
                        updateTitleTypeAvailability()
                    }
                }
            }

            rbTitleTypeEnterprise.setOnClickListener {
                rbTitleTypeEnterprise.post {
                    if (rbTitleTypeEnterprise.isChecked) {
                        titleType = "enterprise"
                        updateEnterpriseInfoVisibility(true)
                        updateRequiredFieldsVisibility()
                    }
                }
            }
            // When the invoice is special, the personal choice is reverted at once, with no post,
            // and titleType stays enterprise.
            rbTitleTypePersonal.setOnClickListener {
                if (invoiceType == "special") {
                    DMG.show("专用发票仅支持企业单位")
                    rbTitleTypeEnterprise.isChecked = true
                    rbTitleTypePersonal.isChecked = false
                } else {
                    rbTitleTypePersonal.post {
                        if (rbTitleTypePersonal.isChecked) {
                            titleType = "personal"
                            updateEnterpriseInfoVisibility(false)
                        }
                    }
                }
            }

            llExpand.setOnClickListener { toggleExpand() }

            // 选择抬头
            ivChooseInvTitle.setOnClickListener {
                // No dialog is opened here: the list arrives through invoiceListLiveData, and its
                // observer fills and shows the dialog.
                mViewModel.getInvoiceListForChoose("all")
            }

            // 弹窗回调
            chooseInvTitleDialog.onItemSelected = { item ->
                applySelectedInvTitle(item)
            }
            chooseInvTitleDialog.onDeleteRequested = { item ->
                showDeleteInvTitleConfirmDialog(item)
            }

            // 保存按钮
            btSave.setOnClickListener { handleSave() }
        }
    }

    /**
     * For a special invoice, personal is disabled and dimmed, a checked personal choice is
     * switched to enterprise, and the details are forced open so the required fields are visible.
     * Switching back to ordinary only re-enables personal and leaves the expansion as it is.
     */
    private fun updateTitleTypeAvailability() {
        mBinding.apply {
            if (invoiceType == "special") {
                rbTitleTypePersonal.isEnabled = false
                rbTitleTypePersonal.alpha = 0.5f
                if (rbTitleTypePersonal.isChecked) {
                    rbTitleTypeEnterprise.isChecked = true
                    rbTitleTypePersonal.isChecked = false
                    titleType = "enterprise"
                    updateEnterpriseInfoVisibility(true)
                }
                // The flag is updated together with the view, so a later toggleExpand collapses
                // from the correct state.
                isExpanded = true
                setExpandState(true)
                updateRequiredFieldsVisibility()
            } else {
                rbTitleTypePersonal.isEnabled = true
                rbTitleTypePersonal.alpha = 1.0f
                updateRequiredFieldsVisibility()
            }
        }
    }

    private fun updateRequiredFieldsVisibility() {
        // Stars are shown only for special plus enterprise. INVISIBLE rather than GONE keeps the
        // row layout from shifting.
        val isSpecialEnterprise = (invoiceType == "special" && titleType == "enterprise")
        mBinding.apply {
            // 专票企业模式下显示必填星号，否则隐藏
            ivStarBankName.visibility = if (isSpecialEnterprise) View.VISIBLE else View.INVISIBLE
            ivStarBankSn.visibility = if (isSpecialEnterprise) View.VISIBLE else View.INVISIBLE
            ivStarCompanyAddr.visibility = if (isSpecialEnterprise) View.VISIBLE else View.INVISIBLE
            ivStarCompanyTel.visibility = if (isSpecialEnterprise) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun setupObservers() {
        // Only a true result is handled here. Failures surface through errorMsgLiveData.
        mViewModel.applyInvoiceLiveData.observe(this) { success ->
            if (success) {
                DMG.show("申请成功")
                // The event is posted before finish so that subscribers can refresh while this
                // screen closes.
                EventBus.getDefault().post(ApplyInvoiceEvent())
                finish()
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { error: ErrorMsg? ->
            error?.let { it.errMsg?.let { msg -> DMG.show(msg) } }
        }

        // 添加 loading 状态观察
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        // 抬头列表返回后弹出选择框
        mViewModel.invoiceListLiveData.observe(this) { list ->
            chooseInvTitleDialog.setInvoiceList(list)
            // Every emission shows the dialog again, including the reload that follows a delete.
            chooseInvTitleDialog.show()
        }
        mViewModel.invoiceDelLiveData.observe(this) {
            if (it) {
                DMG.show("删除成功")
                // Fetching again after a delete makes the list observer show the dialog with the
                // updated titles.
                mViewModel.getInvoiceListForChoose("all")
            }
        }
    }

    /**
     * 删除发票抬头确认
     */
    private fun showDeleteInvTitleConfirmDialog(item: InvoiceItem) {
        // The confirm callback deletes only when the item has an id. No cancel listener is passed.
        DialogHelper.showNomalDialog(mContext, "", "是否删除？", { dialog, which ->
            item.id?.let { mViewModel.deleteInvoiceTitle(it) }
        }, null)
    }

    private fun applySelectedInvTitle(item: InvoiceItem) {
        // A null or unknown titleType falls back to enterprise. A personal title picked while the
        // invoice is special is turned into enterprise, with a toast.
        val nextTitleType = item.titleType?.takeIf { it in listOf("personal", "enterprise") } ?: "enterprise"
        val adjustedTitleType = if (nextTitleType == "personal" && invoiceType == "special") {
                DMG.show("专用发票仅支持企业单位，已为您选中企业单位，请补全企业信息")
                "enterprise"
            } else {
                nextTitleType
            }

        titleType = adjustedTitleType
        mBinding.apply {
            val isEnterprise = adjustedTitleType == "enterprise"
            if (isEnterprise) {
                rbTitleTypeEnterprise.isChecked = true
                rbTitleTypePersonal.isChecked = false
                updateEnterpriseInfoVisibility(true)
                updateRequiredFieldsVisibility()
                // The enterprise branch copies all six fields from the title. The personal branch
                // below keeps title and tax number but clears the bank, address and phone fields.
                etTitleName.setText(item.titleName ?: "")
                etTaxSn.setText(item.taxSn ?: "")
                etBankName.setText(item.bankName ?: "")
                etBankSn.setText(item.bankSn ?: "")
                etCompanyAddr.setText(item.companyAddr ?: "")
                etCompanyTel.setText(item.companyTel ?: "")
            } else {
                rbTitleTypePersonal.isChecked = true
                rbTitleTypeEnterprise.isChecked = false
                updateEnterpriseInfoVisibility(false)
                etTitleName.setText(item.titleName ?: "")
                etTaxSn.setText(item.taxSn ?: "")
                etBankName.setText("")
                etBankSn.setText("")
                etCompanyAddr.setText("")
                etCompanyTel.setText("")
            }
        }
    }

    private fun handleSave() {
        // Nothing is sent unless validation passes. validateInputs stops at the first failing
        // field and shows its message.
        if (!validateInputs()) return
        
        val params = collectParams()
        mViewModel.applyInvoice(params)
    }

    private fun validateInputs(): Boolean {
        mBinding.apply {
            val title = etTitleName.text.toString().trim()
            val tax = etTaxSn.text.toString().trim()
            val email = etContactEmail.text.toString().trim()
            val bankName = etBankName.text.toString().trim()
            val bankSn = etBankSn.text.toString().trim()
            val addr = etCompanyAddr.text.toString().trim()
            val tel = etCompanyTel.text.toString().trim()

            if (title.isEmpty()) {
                DMG.show("请输入抬头名称")
                return false
            }

            if (email.isEmpty()) {
                DMG.show("请输入收票邮箱")
                return false
            }
            // Uses the platform EMAIL_ADDRESS pattern on the trimmed text.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                DMG.show("请输入正确的邮箱格式")
                return false
            }

            // 只有企业模式才需要验证企业税号
            if (invoiceType == "ordinary" && titleType == "enterprise") {
                if (tax.isEmpty()) {
                    DMG.show("请输入企业税号")
                    return false
                }
            } else if (invoiceType == "ordinary" && titleType == "personal") {
                // 个人抬头不需要税号
            } else if (invoiceType == "special" && titleType == "enterprise") {
                if (tax.isEmpty()) {
                    DMG.show("请输入企业税号")
                    return false
                }
                if (bankName.isEmpty()) {
                    DMG.show("请输入开户银行")
                    return false
                }
                if (bankSn.isEmpty()) {
                    DMG.show("请输入银行账号")
                    return false
                }
                if (addr.isEmpty()) {
                    DMG.show("请输入注册地址")
                    return false
                }
                if (tel.isEmpty()) {
                    DMG.show("请输入公司电话")
                    return false
                }
            }
        }
        return true
    }

    private fun collectParams(): Map<String, Any> {
        return mBinding.run {
            // Falls back to id 0 when no order was passed in.
            val oId = orderItem?.id ?: 0
            val params = mutableMapOf<String, Any>(
                "id" to oId,
                "invoice_type" to invoiceType,
                "title_type" to titleType,
                "title_name" to etTitleName.text.toString().trim(),
                "contact_email" to etContactEmail.text.toString().trim()
            )

            // Enterprise titles always send all five company keys, even empty ones for an ordinary
            // invoice. Personal titles send none, not even a filled tax number.
            if (titleType == "enterprise") {
                params["tax_sn"] = etTaxSn.text.toString().trim()
                params["bank_name"] = etBankName.text.toString().trim()
                params["bank_sn"] = etBankSn.text.toString().trim()
                params["company_addr"] = etCompanyAddr.text.toString().trim()
                params["company_tel"] = etCompanyTel.text.toString().trim()
            }

            params
        }
    }

    /**
     * 切换企业详细信息展开/收起
     */
    private fun toggleExpand() {
        // The flag flips even when setExpandState ignores the call because the enterprise radio is
        // not checked.
        isExpanded = !isExpanded
        setExpandState(isExpanded)
    }

    /**
     * 更新企业信息区域显示/隐藏
     * 逻辑: 如果当前是企业单位，才显示整个区域。在此基础上设置展开状态。
     */
    private fun updateEnterpriseInfoVisibility(visible: Boolean) {
        // GONE removes the whole block from layout. Showing it again restores the saved expansion
        // state.
        mBinding.apply {
            if (visible) {
                llInfoEnterprise.visibility = View.VISIBLE
                // 按当前展开状态刷新企业详细信息(llInfoEnterpriseSub)
                setExpandState(isExpanded)
            } else {
                llInfoEnterprise.visibility = View.GONE
            }
        }
    }

    /**
     * 设置企业详细信息的展开/收起状态
     * 对应 llInfoEnterpriseSub (内容区域)
     */
    private fun setExpandState(expanded: Boolean) {
        mBinding.apply {
            // Nothing changes unless the enterprise radio is checked, so calls made while personal
            // is selected have no effect on the views.
            if (rbTitleTypeEnterprise.isChecked) {
                if (expanded) {
                    llInfoEnterpriseSub.visibility = View.VISIBLE
                    // 使用文字描述
                    tvExpand.text = "收起内容"
                     // The arrow turns 180 degrees when expanded and returns to 0 when collapsed.
                     ivExpand.rotation = 180f
                } else {
                    llInfoEnterpriseSub.visibility = View.GONE
                     // 使用文字描述
                    tvExpand.text = "展开内容"
                    ivExpand.rotation = 0f
                }
            }
        }
    }
}
