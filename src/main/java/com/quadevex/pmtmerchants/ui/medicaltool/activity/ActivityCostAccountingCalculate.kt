/*
 * Shows the outcome of a cost accounting calculation, lets the user pick an accounting date and
 * add remarks, and submits them. Its inputs arrive through the ARouter-injected fields below.
 * onCreate wires the views, then subscribes to the view model, then fills the screen from those
 * fields. Saving merges the date and remarks into the map parsed from paramsJson and passes it to
 * CostAccountingViewModel.costSet. A true value on costSetLiveData posts an EventBus event and
 * closes the screen, while back (only in edit mode) and delete post their own events. currentDate
 * links the edit prefill to the date picker's starting selection.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityCostAccountingCalculateBinding
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddEditBackEvent
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountAddSuccessEvent
import com.quadevex.pmtmerchants.ext.eventbus.CostAccountResetEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostCountResponse
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostInfoItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.CostAccountingViewModel
import com.quadevex.pmtmerchants.ui.medicaltool.widget.ShowCostAccountingCalculateFormulaDialog
import com.quadevex.pmtmerchants.utils.DatePickerUtil
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.DateUtils
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * 成本核算 - 核算详情
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityCostAccountingCalculate @Inject constructor() :  Hilt_ActivityCostAccountingCalculate<CostAccountingViewModel, ActivityCostAccountingCalculateBinding>() {
    
    /**
     * When true, leaving through back or the top bar's escape posts CostAccountAddEditBackEvent
     * before finishing.
     */
    @Autowired(name = "isEdit")
    @JvmField
    var isEdit = false

    /**
     * Only read in edit mode, to prefill the date and remarks. When null, the screen keeps today's
     * date and empty remarks.
     */
    @Autowired(name = "costInfoDetail")
    @JvmField
    var costInfoDetail: CostInfoItem? = null

    /**
     * Supplies the result and formula for calculateView and the formula used by the formula
     * dialog. When null, calculateView receives no data.
     */
    @Autowired(name = "costCountResponse")
    @JvmField
    var costCountResponse: CostCountResponse? = null

    /**
     * JSON object that is the base of the submitted request, and the source of the title's "name"
     * key.
     */
    @Autowired(name = "paramsJson")
    @JvmField
    var paramsJson: String? = null

    /**
     * Only 0 and 1 make calculateView visible. The default of -1, or any other value, leaves it
     * hidden with no name set.
     */
    @Autowired(name = "costAccountType")
    @JvmField
    var costAccountType = -1
    /**
     * Starting selection for the date picker. It is replaced by the edit prefill and by each
     * confirmed pick.
     */
    private var currentDate: Date = Date()

    private val calculateFormulaDialog by lazy { ShowCostAccountingCalculateFormulaDialog(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_cost_accounting_calculate
    }

    override fun getViewModelId(): Int {
        return 0
    }

    /**
     * setUpViews must run before initData so that calculateView is already hidden before
     * checkCostType and the data calls run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
        initData()
    }

    override fun onBackPressed() {
        onClickBackBtn()
    }

    private fun onClickBackBtn() {
        if (isEdit) {
            EventBus.getDefault().post(CostAccountAddEditBackEvent())
        }
        finish()
    }

    private fun setUpViews() {
        mBinding.tvTopBar.apply {
            setTitle("成本核算")
            setOnEscClickListener {
                onClickBackBtn()
            }
        }

        // The dialog is created lazily on the first tap, and it reads costCountResponse at tap
        // time.
        mBinding.calculateView.iCostAccountingProcessCalculateViewCalBlock = {
            calculateFormulaDialog.setFormulaData(costCountResponse?.formula)
            calculateFormulaDialog.show()
        }

        // 默认隐藏，等 checkCostType() 决定显示哪个
        mBinding.calculateView.visibility = View.GONE

        // 底部按钮：完成/提交
        mBinding.btFinish.setOnClickListener {
            // Finishes without posting any event, unlike back and delete.
            finish()
        }
        mBinding.btUpdate.setOnClickListener {
            saveCostAccounting()
        }
        mBinding.tvDelete.setOnClickListener {
            showDeleteConfirmDialog()
        }

        mBinding.llChooseDate.setOnClickListener {
            showDateChooseDialog()
        }

        checkCostType()
    }

    private fun setupObservers() {
        // Only a true value counts as success. A false value leaves the screen open.
        mViewModel.costSetLiveData.observe(this) {
            if (it) {
                EventBus.getDefault().post(CostAccountAddSuccessEvent())
                DMG.show("提交成功")
                finish()
            }
        }
        mViewModel.errorMsgLiveData.observe(this) {
            it?.errMsg?.let { message ->
                DMG.show(message)
            }
        }
        mViewModel.showLoadingLiveData.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    private fun initData() {
        checkCostType()

        // An empty result keeps the title that the layout provides.
        val name = parseTitleFromParams()
        if (name.isNotEmpty()) {
            mBinding.tvTitle.text = name
        }

        currentDate = Date()
        // Today's date is shown first and is overwritten below in edit mode.
        mBinding.tvAccountingDate.text = DateUtils.formatCurrentDate5()
        applyCostInfoDetailForEditUi()

        costCountResponse?.let {
            mBinding.calculateView.setResultData(it.result)
            mBinding.calculateView.setFormulaData(it.formula)
        }
    }

    /**
     * 编辑模式：预填记账时间、备注。时间与详情 [CostInfoItem.datetime] 一致
     */
    private fun applyCostInfoDetailForEditUi() {
        // No detail object means create mode, so the defaults set in initData remain.
        val info = costInfoDetail ?: return
        costAccountingMillisFromInfo(info)?.let { ms ->
            currentDate = Date(ms)
            mBinding.tvAccountingDate.text = DateUtils.formatCurrentDate6(currentDate)
        }
        info.remarks?.let { mBinding.etRemarks.setText(it) }
    }

    private fun costAccountingMillisFromInfo(info: CostInfoItem): Long? {
        // A missing, zero or negative datetime returns null, so the caller keeps today's date.
        val dt = info.datetime ?: return null
        if (dt <= 0L) return null
        // 秒级时间戳转为毫秒
        return if (dt <= 1_000_000_000_000L) dt * 1000L else dt
    }

    private fun saveCostAccounting() {
        val baseJson = paramsJson
        if (baseJson.isNullOrEmpty()) {
            DMG.show("参数错误")
            return
        }
        // The displayed text is submitted, not currentDate, so the label's format is what the
        // server receives.
        val datetime = mBinding.tvAccountingDate.text?.toString()?.trim().orEmpty()
        if (datetime.isEmpty()) {
            DMG.show("请选择记账时间")
            return
        }
        val remarks = mBinding.etRemarks.text?.toString()?.trim().orEmpty()
        val map: MutableMap<String, Any> = try {
            // A JSON null body gives null, which falls back to an empty map. Malformed JSON is
            // caught below and stops the save.
            Gson().fromJson<Map<String, Any>>(baseJson, object : TypeToken<Map<String, Any>>() {}.type)
                ?.toMutableMap() ?: mutableMapOf()
        } catch (e: Exception) {
            DMG.show("参数解析失败")
            return
        }
        // Overwrites any "datetime" already in paramsJson.
        map["datetime"] = datetime
        // Blank remarks are not sent, so any "remarks" value in paramsJson stays as it was.
        if (remarks.isNotEmpty()) {
            map["remarks"] = remarks
        }
        mViewModel.costSet(map)
    }

    private fun parseTitleFromParams(): String {
        return try {
            val json = paramsJson
            // A null paramsJson makes Gson return null, so this yields "". A JSON array fails the
            // cast and also gives "".
            val root = Gson().fromJson(
                json,
                Map::class.java
            ) as? Map<*, *>
            root?.get("name")?.toString().orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    private fun showDeleteConfirmDialog() {
        DialogHelper.showNomalDialog(
            mContext,
            "",
            "是否删除当前内容？",
            DialogInterface.OnClickListener { _, _ ->
                EventBus.getDefault().post(CostAccountResetEvent())
                finish()
            },
            null
        )
    }

    /**
     * 根据传入的 costAccountType 控制核算视图的显示及核算名称
     */
    private fun checkCostType() {
        when (costAccountType) {
            0 -> {
                mBinding.calculateView.visibility = View.VISIBLE
                mBinding.tvCostAccountingName.text = "加工成本核算"
            }
            1 -> {
                mBinding.calculateView.visibility = View.VISIBLE
                mBinding.tvCostAccountingName.text = "合并成本核算"
            }
        }
    }

    private fun showDateChooseDialog() {
        // The picker allows dates from 12 months before now to 12 months after, starting at
        // currentDate.
        val calendarEnd = Calendar.getInstance().apply { add(Calendar.MONTH, 12) }
        // 设置最小可选时间为十二月前
        val calendarStart = Calendar.getInstance().apply { add(Calendar.MONTH, -12) }
        DatePickerUtil.showDatePicker(
            mContext,
            5,
            calendarStart,
            calendarEnd,
            object : DatePickerUtil.IOnDatePickerCallback {
                override fun confirm(date: Date) {
                    // Keeps currentDate in step with the label, so reopening the picker starts at
                    // the last confirmed date.
                    currentDate = date
                    mBinding.tvAccountingDate.text = DateUtils.formatCurrentDate6(date)
                }
            },
            Calendar.getInstance().apply { time = currentDate }
        )
    }
}
