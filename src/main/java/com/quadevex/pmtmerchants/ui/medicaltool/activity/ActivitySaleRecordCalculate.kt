/*
 * Shows a sale calculation result and saves it as a bookkeeping entry, either new or, when isEdit
 * is set, as an edit of a stored entry. Routing arguments supply the computed result, the raw
 * calculation inputs as JSON and, in edit mode, the stored entry. initData paints these into the
 * title, the three result rows and a flattened formula list, then lays edit values over the
 * defaults. The user picks a post date, paid or unpaid, and for unpaid entries a reminder time and
 * event name; these are held in currentDate, currentReminderDate and the bound text views. Saving
 * checks those views, merges them with fields copied from paramsJson and hands the map to the view
 * model; on success it posts SaleRecordAddSuccessEvent and closes.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivitySaleRecordCalculateBinding
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddEditBackEvent
import com.quadevex.pmtmerchants.ext.eventbus.SaleRecordAddSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.SaleRecordResetEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleFormulaItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleResultGroup
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleResultItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.SaleRecordViewModel
import com.quadevex.pmtmerchants.ui.medicaltool.widget.InputCostEventNameDialog
import com.quadevex.pmtmerchants.ui.medicaltool.widget.ShowSaleCalculateDialog
import com.quadevex.pmtmerchants.utils.DatePickerUtil
import com.quadevex.pmtmerchants.utils.OptionsPickerUtil
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.DateUtils
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The generic arguments fix the view model and binding types, and getLayoutId supplies the layout.
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivitySaleRecordCalculate @Inject constructor() : Hilt_ActivitySaleRecordCalculate<SaleRecordViewModel, ActivitySaleRecordCalculateBinding>() {

    /**
     * Holds the result groups and formula rows that initData renders and the formula dialog shows
     * again; when it is null, both areas stay as the layout defines them.
     */
    @Autowired(name = "saleCountResponse")
    @JvmField
    var saleCountResponse: SaleCountResponse? = null

    /**
     * A JSON object of the calculation inputs, read twice: once for the title and once for the
     * sale fields copied into the save request.
     */
    @Autowired(name = "paramsJson")
    @JvmField
    var paramsJson: String? = null

    /** 是否为编辑模式 */
    @Autowired(name = "isEdit")
    @JvmField
    var isEdit: Boolean = false

    /** 编辑模式下的记账记录ID */
    @Autowired(name = "saleRecordId")
    @JvmField
    var saleRecordId: Int = -1

    /** 编辑模式下的记账详情，用于初始化界面 */
    @Autowired(name = "saleInfoDetail")
    @JvmField
    var saleInfoDetail: SaleInfoItem? = null

    /** 当前选择的记账日期 */
    private var currentDate: Date? = Date()

    /** 当前选择的提醒时间 */
    private var currentReminderDate: Date? = null

    /**
     * Built on the first tap of the formula link and reused after that, so each later tap only
     * refreshes its data before showing it.
     */
    private val showSaleCalculateDialog: ShowSaleCalculateDialog by lazy {
        ShowSaleCalculateDialog(this)
    }

    /**
     * Created lazily with its confirm callback already wired, so the confirmed name goes straight
     * into the event-name view that validation and saving read back.
     */
    private val inputCostEventNameDialog: InputCostEventNameDialog by lazy {
        InputCostEventNameDialog(this).apply {
            onConfirmListener = { eventName ->
                mBinding.tvEventName.text = eventName
            }
        }
    }

    override fun getViewModelId(): Int = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_record_calculate
    }

    /**
     * Views are set up before initData, so the formula adapter is attached before
     * renderFormulaData fills it. Observers are registered before any save can start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
        initData()
    }

    /**
     * Sends the system back action through the same handler as the top bar, so edit mode always
     * posts its back event; finish closes the screen instead of the superclass.
     */
    override fun onBackPressed() {
        onClickBackBtn()
    }

    private fun onClickBackBtn() {
        // 编辑模式点击返回时发送返回事件
        if (isEdit) {
            // Posted only in edit mode; a new entry closes without any event.
            EventBus.getDefault().post(CostAccountAddEditBackEvent())
        }
        finish()
    }


    private fun setUpViews() {
        mBinding.tvTopBar.apply {
            setTitle("销售计算结果")
            setOnEscClickListener {
                onClickBackBtn()
            }
        }

        // 查看计算式
        mBinding.tvCalculateFormula.setOnClickListener {
            // Passes the latest formula list on every tap; this list can be null when no response
            // was supplied.
            showSaleCalculateDialog.setFormulaData(saleCountResponse?.formula)
            showSaleCalculateDialog.show()
        }

        // 记账日期选择
        mBinding.llChooseDate.setOnClickListener {
            // 设置开始时间：往前推两年
            val startDate = Calendar.getInstance().apply {
                // The range runs from 24 months before now up to now, so a post date can never lie
                // in the future.
                add(Calendar.MONTH, -24) // 往前推24个月（两年）
            }
            
            // 设置结束时间：当前时间
            val endDate = Calendar.getInstance()
            
            // 设置当前选中的时间
            val selectedDate = Calendar.getInstance()
            // The picker opens on the last confirmed date, or on the current time if none was
            // chosen.
            if (currentDate != null) {
                selectedDate.time = currentDate
            }
            
            DatePickerUtil.showDatePicker(
                mContext,
                5,
                startDate,
                endDate,
                object : DatePickerUtil.IOnDatePickerCallback {
                    override fun confirm(date: Date) {
                        // The Date kept here is what saving formats; the text view is only for
                        // display.
                        currentDate = date
                        mBinding.tvBookDate.text = formatDateTime(date)
                    }
                },
                selectedDate
            )
        }

        // 设置 RecyclerView
        mBinding.rlRecyclerFormula.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = calculateFormulaAdapter
        }

        // 是否付款选择
        mBinding.llIsPay.setOnClickListener {
            // Only the chosen text is kept, and validation and saving later compare it with the
            // literal "已付款".
            val options = arrayListOf("未付款", "已付款")
            OptionsPickerUtil.showOptionsPicker(this@ActivitySaleRecordCalculate, options, object : OptionsPickerUtil.IOnOptionsSelectCallback {
                override fun onSelect(selectedIndex: Int, selectedText: String) {
                    mBinding.tvIsPay.text = selectedText
                    // Shows or hides the reminder and event-name rows for the new choice. Values
                    // already entered stay in the views but are dropped at save time when the
                    // entry is paid.
                    updatePayRelatedViews(selectedText)
                }
            })
        }

        // 提醒时间选择
        mBinding.llPaymentReminderTime.setOnClickListener {
            // 设置开始时间：当前时间
            val startDate = Calendar.getInstance()
            
            // 设置结束时间：往后推两年
            val endDate = Calendar.getInstance().apply {
                // The reminder range mirrors the post date range: it runs from now up to 24 months
                // ahead.
                add(Calendar.MONTH, 24) // 往后推24个月（两年）
            }
            
            // 设置当前选中的时间
            val selectedDate = Calendar.getInstance()
            if (currentReminderDate != null) {
                selectedDate.time = currentReminderDate
            } else {
                selectedDate.time = Date()
            }
            
            DatePickerUtil.showDatePicker(
                mContext,
                5,
                startDate,
                endDate,
                object : DatePickerUtil.IOnDatePickerCallback {
                    override fun confirm(date: Date) {
                        // Only a date picked here, or one parsed in edit mode, sets
                        // currentReminderDate, and that field decides whether reminder_date is
                        // sent.
                        currentReminderDate = date
                        mBinding.tvReminderTime.text = formatDateTime(date)
                    }
                },
                selectedDate
            )
        }

        // 日程名称输入
        mBinding.llEventName.setOnClickListener {
            showEventNameInputDialog()
        }

        // 保存按钮
        mBinding.btSave.setOnClickListener {
            handleSave()
        }

        // 删除按钮
        mBinding.tvDelete.setOnClickListener {
            showDeleteConfirmDialog()
        }

        // 点击"销售信息"返回修改
        mBinding.tvSaleInfo.setOnClickListener {
            // Closes without posting any event, unlike the back action, so edit mode gets no
            // CostAccountAddEditBackEvent from this path.
            finish()
        }
    }

    /**
     * 设置数据观察者
     */
    private fun setupObservers() {
        // 观察保存结果
        mViewModel.salesSetLiveData.observe(this) { success ->
            if (success) {
                // Only a true value acts; a false value leaves the screen open with no message
                // from this observer.
                DMG.show("保存成功")
                // 发送保存成功事件
                EventBus.getDefault().post(SaleRecordAddSuccessEvent())
                finish()
            }
        }

        // 观察错误消息
        mViewModel.errorMsgLiveData.observe(this) { error ->
            error?.errMsg?.let { msg ->
                DMG.show(msg)
            }
        }

        // 观察加载状态
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                // The loading indicator follows the view model's flag for the whole save request.
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    /**
     * 显示日程名称输入弹窗
     */
    private fun showEventNameInputDialog() {
        // Prefills the dialog with the current name, so editing starts from what is shown.
        val currentEventName = mBinding.tvEventName.text?.toString()?.trim() ?: ""
        inputCostEventNameDialog.show(currentEventName)
    }

    /**
     * 处理保存操作
     */
    private fun handleSave() {
        // 验证输入
        if (!validateInputs()) {
            // Stops before any parameters are collected or any request is made.
            return
        }
        
        // 收集保存参数
        val postSetData = collectSaveParams()

        // 保存
        mViewModel.salesSet(postSetData)
    }

    /**
     * 验证输入
     * 
     * @return true 表示验证通过，false 表示验证失败
     */
    private fun validateInputs(): Boolean {
        // 1. 验证是否付款
        val isPayText = mBinding.tvIsPay.text?.toString()?.trim() ?: ""
        // An empty value means no option was picked, because initData clears this view unless edit
        // mode supplies a value.
        if (isPayText.isEmpty()) {
            DMG.show("请选择是否付款！")
            return false
        }
        
        val isPay = isPayText == "已付款"
        
        // 2. 如果是未付款，事件名称需要填写
        if (!isPay) {
            val eventName = mBinding.tvEventName.text?.toString()?.trim() ?: ""
            
            // Unpaid entries must have an event name. The reminder time stays optional, and
            // without it reminder_date is left out of the request.
            if (eventName.isEmpty()) {
                DMG.show("请填写事件名称")
                return false
            }
        }
        
        return true
    }

    /**
     * 收集保存参数
     * 
     * @return 返回保存所需的参数字典
     */
    private fun collectSaveParams(): Map<String, Any> {
        val params = mutableMapOf<String, Any>()
        
        // 从 paramsJson 解析原始参数（销售计算需要的参数）
        val originalParams = try {
            val gson = Gson()
            val type = object : TypeToken<Map<String, Any>>() {}.type
            // A parse failure or a null result gives an empty map, so saving still goes ahead with
            // just the bookkeeping fields. Gson reads JSON numbers into this map as Double, so
            // {"sales_num":10} is copied as 10.0.
            gson.fromJson<Map<String, Any>>(paramsJson, type)?.toMutableMap() ?: mutableMapOf()
        } catch (e: Exception) {
            mutableMapOf<String, Any>()
        }
        
        // 1. 是否付款 (is_pay): yes(已付款) 或 no(未付款)
        val isPayText = mBinding.tvIsPay.text?.toString()?.trim() ?: ""
        // Turns the display text into the request value; any text other than "已付款" becomes "no".
        val isPay = if (isPayText == "已付款") "yes" else "no"
        
        // 2. 记账日期 (post_date): 格式为 YYYY-MM-DD HH:MM
        val postDate = currentDate?.let { formatDateTime(it) } ?: DateUtils.formatCurrentDate1()
        
        // 3. 提醒时间 (reminder_date): 格式为 YYYY-MM-DD HH:MM（仅当 isPay = "no" 时需要）
        val reminderDate = if (isPay == "no" && currentReminderDate != null) {
            // Both conditions must hold. A reminder that edit mode could only show as raw text
            // leaves currentReminderDate null, so nothing is sent for it.
            formatDateTime(currentReminderDate!!)
        } else {
            ""
        }
        
        // 4. 事件名称 (reminder_name): 仅当 isPay = "no" 时需要
        val reminderName = if (isPay == "no") {
            mBinding.tvEventName.text?.toString()?.trim() ?: ""
        } else {
            ""
        }
        
        // 构建保存参数
        // 编辑模式下带入原始记录ID，新增模式下为0
        val recordId = if (isEdit && saleRecordId > 0) saleRecordId else 0
        // For example, isEdit with saleRecordId 57 sends 57, while a new entry, or an edit whose
        // id is still -1, sends 0.
        params["id"] = recordId
        params["post_date"] = postDate
        params["is_pay"] = isPay
        
        // 提醒时间和事件名称仅在未付款时包含
        if (reminderDate.isNotEmpty()) {
            // Empty strings are never sent, so a paid entry carries neither reminder key.
            params["reminder_date"] = reminderDate
        }
        if (reminderName.isNotEmpty()) {
            params["reminder_name"] = reminderName
        }
        
        // 从原始参数中获取销售计算需要的参数
        originalParams["name"]?.let { params["name"] = it }
        // Only keys that exist in paramsJson are copied; missing ones are left out of the request
        // rather than sent as null.
        originalParams["sales_num"]?.let { params["sales_num"] = it }
        originalParams["sales_price"]?.let { params["sales_price"] = it }
        originalParams["buy_num"]?.let { params["buy_num"] = it }
        originalParams["buy_price"]?.let { params["buy_price"] = it }
        originalParams["tax_rate"]?.let { params["tax_rate"] = it }
        originalParams["other_costs"]?.let { params["other_costs"] = it }
        
        return params
    }

    /**
     * 格式化日期时间为 YYYY-MM-DD HH:MM 格式
     */
    private fun formatDateTime(date: Date): String {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared; the
        // output keeps minutes and drops seconds.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 显示删除确认弹窗
     */
    private fun showDeleteConfirmDialog() {
        // The confirm action posts SaleRecordResetEvent and closes the screen; nothing is removed
        // through the view model here, and no cancel action is given.
        DialogHelper.showNomalDialog(
            mContext, "", "是否删除当前内容？",
            DialogInterface.OnClickListener { dialog, which ->
                EventBus.getDefault().post(SaleRecordResetEvent())
                finish()
            }, null
        )
    }

    /**
     * 初始化数据，将计算结果展示到界面
     */
    private fun initData() {
        // 【销售标题 - 从 paramsJson 中解析】
        val title = parseTitleFromParams()
        // Keeps the layout's title when paramsJson has no name or cannot be parsed.
        if (title.isNotEmpty()) {
            mBinding.tvTitle.text = title
        }

        // 【记账日期 - 当前日期】
        val currentDate = DateUtils.formatCurrentDate5()
        // The shown text uses the DateUtils format, while currentDate below is set to now for the
        // picker and for saving.
        mBinding.tvBookDate.text = currentDate
        
        // 初始化当前日期（弹窗默认选中当前日期）
        this.currentDate = Date()

        // 【是否付款 - 默认为空】
        mBinding.tvIsPay.text = ""
        // 初始化付款相关UI
        updatePayRelatedViews("")
        
        // 编辑模式：用 saleInfoDetail 预填记账日期、是否付款、提醒时间、日程名称等
        // 日程名称 tv_event_name 由 reminder_name 预填（见 applySaleInfoDetailForEditUi）
        applySaleInfoDetailForEditUi()
        
        // 【计算式表格数据 - 从 saleCountResponse.formula 获取】
        saleCountResponse?.let { response ->
            // 【数据 - 从 saleCountResponse.result 获取】
            renderResultData(response.result)
            
            // 处理计算式数据
            renderFormulaData(response.formula)
        }
    }

    /**
     * 编辑模式：用 [saleInfoDetail] 覆盖界面（不含销售计算结果区，仅记账相关字段）
     */
    private fun applySaleInfoDetailForEditUi() {
        // Returns at once outside edit mode. It runs after initData's defaults, so every value it
        // finds overrides them.
        val info = saleInfoDetail ?: return

        // When neither postDate nor the year, month and day fields yield a date, currentDate keeps
        // the now value set by initData.
        parseBookkeepingDate(info)?.let {
            currentDate = it
            mBinding.tvBookDate.text = formatDateTime(it)
        }

        // Lowercasing with Locale.ROOT lets "YES" match "yes" on any device locale. Any other
        // value, or null, leaves the paid choice blank, so validation will ask for it.
        when (info.isPay?.trim()?.lowercase(Locale.ROOT)) {
            "no", "0" -> {
                mBinding.tvIsPay.text = "未付款"
                updatePayRelatedViews("未付款")
            }
            "yes", "1" -> {
                mBinding.tvIsPay.text = "已付款"
                updatePayRelatedViews("已付款")
            }
        }

        val reminderRaw = info.reminderDate?.trim().orEmpty()
        if (reminderRaw.isNotEmpty()) {
            // Text that cannot be parsed is still shown as it is, but currentReminderDate stays
            // null, so saving without picking again leaves out reminder_date.
            parseDateTimeFlexible(reminderRaw)?.let { date ->
                currentReminderDate = date
                mBinding.tvReminderTime.text = formatDateTime(date)
            } ?: run {
                mBinding.tvReminderTime.text = reminderRaw
            }
        } else {
            // The fallback treats reminderTime as seconds: "1700000000" becomes 1700000000000
            // milliseconds for Date.
            val ts = info.reminderTime
            if (!ts.isNullOrEmpty()) {
                currentReminderDate = Date(ts.toLong() * 1000)
                mBinding.tvReminderTime.text = formatDateTime(currentReminderDate!!)
            }
        }

        val eventName = info.reminderName?.trim().orEmpty()
        // A blank name leaves the view as it was.
        if (eventName.isNotEmpty()) {
            mBinding.tvEventName.text = eventName
        }
    }

    /**
     * 解析记账业务日期：优先 [SaleInfoItem.postDate]，否则用 post_year/month/day（月为 1–12）。
     */
    private fun parseBookkeepingDate(info: SaleInfoItem): Date? {
        // A postDate that cannot be parsed falls through to the numeric fields instead of
        // returning null.
        info.postDate?.trim().orEmpty().takeIf { it.isNotEmpty() }?.let { raw ->
            parseDateTimeFlexible(raw)?.let { return it }
        }
        val y = info.postYear
        val m = info.postMonth
        val d = info.postDay
        if (y != null && m != null && d != null) {
            // Calendar months start at zero, so postMonth 3 becomes MONTH 2, and the time of day
            // is reset to midnight.
            return Calendar.getInstance().apply {
                set(Calendar.YEAR, y)
                set(Calendar.MONTH, m - 1)
                set(Calendar.DAY_OF_MONTH, d)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
        }
        return null
    }

    /**
     * 尝试解析常见日期时间格式（记账日期、提醒时间）
     */
    private fun parseDateTimeFlexible(raw: String): Date? {
        // The order matters because parse reads only a leading prefix. A value shaped like
        // yyyy-MM-dd HH:mm fails the seconds pattern, then matches the second one with its minutes
        // kept; trying the date-only pattern first would accept it and drop the time.
        val patterns = arrayOf(
            "yyyy-MM-dd HH:mm:ss",
            "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"
        )
        for (p in patterns) {
            try {
                // A failed pattern's exception is swallowed so the next pattern is tried.
                return SimpleDateFormat(p, Locale.getDefault()).parse(raw)
            } catch (_: Exception) {
            }
        }
        return null
    }

    /**
     * 根据是否付款更新提醒时间、日程名称的显示状态
     * @param isPayText "已付款" 或 "未付款"
     */
    private fun updatePayRelatedViews(isPayText: String?) {
        // Any text other than "未付款", including the empty default, hides both rows.
        val isUnpaid = isPayText == "未付款"
        
        // 更新提醒时间区域
        mBinding.llPaymentReminderTime.apply {
            isVisible = isUnpaid // 未付款的时候才显示
        }
        
        // 更新日程名称区域
        mBinding.llEventName.apply {
            isVisible = isUnpaid // 未付款的时候才显示
        }
    }

    /**
     * 从 paramsJson 中解析"销售标题"（name 字段）
     */
    private fun parseTitleFromParams(): String {
        return try {
            val gson = Gson()
            @Suppress("UNCHECKED_CAST")
            val map = gson.fromJson(paramsJson, Map::class.java) as? Map<String, Any>
            // Reads only the top-level name key; a non-string value is shown through its toString
            // form.
            map?.get("name")?.toString() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 渲染"数据"区域（显示前三条）
     */
    private fun renderResultData(resultGroups: List<SaleResultGroup>?) {
        // Only the first group is used, capped at three entries. For example, a group of five
        // fills all three rows and drops the last two, while a null or empty list hides every row.
        val firstGroup = resultGroups?.firstOrNull()
        val resultData = firstGroup?.data?.take(3) ?: emptyList()
        
        // 根据数据条数显示/隐藏对应的视图
        when (resultData.size) {
            0 -> {
                // 隐藏所有数据行
                mBinding.tvSalesAmountName.isVisible = false
                mBinding.tvSalesAmountValue.isVisible = false
                mBinding.tvGrossProfitName.isVisible = false
                mBinding.tvGrossProfitValue.isVisible = false
                mBinding.tvNotProfitName.isVisible = false
                mBinding.tvNotProfitValue.isVisible = false
            }
            1 -> {
                // 只显示第一条数据
                mBinding.tvSalesAmountName.text = resultData[0].name ?: ""
                mBinding.tvSalesAmountValue.text = resultData[0].value ?: ""
                
                // 隐藏第二和第三条数据
                mBinding.tvGrossProfitName.isVisible = false
                mBinding.tvGrossProfitValue.isVisible = false
                mBinding.tvNotProfitName.isVisible = false
                mBinding.tvNotProfitValue.isVisible = false
            }
            // In this branch the third row is hidden again, in case it was shown before.
            2 -> {
                // 显示前两条数据
                mBinding.tvSalesAmountName.text = resultData[0].name ?: ""
                mBinding.tvSalesAmountValue.text = resultData[0].value ?: ""
                mBinding.tvGrossProfitName.text = resultData[1].name ?: ""
                mBinding.tvGrossProfitValue.text = resultData[1].value ?: ""
                
                // 显示第二条数据
                mBinding.tvGrossProfitName.isVisible = true
                mBinding.tvGrossProfitValue.isVisible = true
                
                // 隐藏第三条数据
                mBinding.tvNotProfitName.isVisible = false
                mBinding.tvNotProfitValue.isVisible = false
            }
            else -> {
                // 显示所有数据（3条）
                mBinding.tvSalesAmountName.text = resultData[0].name ?: ""
                mBinding.tvSalesAmountValue.text = resultData[0].value ?: ""
                mBinding.tvGrossProfitName.text = resultData[1].name ?: ""
                mBinding.tvGrossProfitValue.text = resultData[1].value ?: ""
                mBinding.tvNotProfitName.text = resultData[2].name ?: ""
                mBinding.tvNotProfitValue.text = resultData[2].value ?: ""
                
                // 显示第二和第三条数据
                mBinding.tvGrossProfitName.isVisible = true
                mBinding.tvGrossProfitValue.isVisible = true
                mBinding.tvNotProfitName.isVisible = true
                mBinding.tvNotProfitValue.isVisible = true
            }
        }
    }

    /**
     * 渲染计算式表格数据
     */
    private fun renderFormulaData(formulaList: List<List<SaleFormulaItem>>?) {
        // formula 是 List<List<SaleFormulaItem>>，需要展平
        val flattenedFormulaList = formulaList?.flatten() ?: emptyList()
        // Nested rows are flattened in order, so [[a,b],[c]] shows a, b, c; setList replaces any
        // earlier items.
        calculateFormulaAdapter.setList(flattenedFormulaList.toMutableList())
    }


    /**
     * 销售计算式适配器
     */
    inner class SaleRecordCalculateFormulaAdapter : BaseQuickAdapter<SaleFormulaItem, BaseViewHolder>(
        R.layout.item_sale_record_calculate_formula
    ) {
        var iTemplateAdapterBlock: (() -> Unit)? = null

        /**
         * For example, name "Profit", formula "a - b" and value "5" show "Profit   =   a - b   =
         * " on the left and "5" in tv_value.
         */
        override fun convert(holder: BaseViewHolder, item: SaleFormulaItem) {
            val tvName = holder.getView<TextView>(R.id.tv_name)
            val tvValue = holder.getView<TextView>(R.id.tv_value)

            // 拼接名称：name   =   formula   =   
            val nameText = item.name.orEmpty().plus("   =   ")
                .plus(item.formula.orEmpty())
                .plus("   =   ")
            
            tvName?.text = nameText
            
            tvValue?.text = item.value.orEmpty()
        }
    }

    /**
     * 销售计算式适配器（lazy 懒加载）
     */
    private val calculateFormulaAdapter: SaleRecordCalculateFormulaAdapter by lazy {
        // Created on first access from setUpViews, and the same instance is later filled by
        // renderFormulaData.
        SaleRecordCalculateFormulaAdapter()
    }

}
