/*
 * Lets the user create a new payment reminder, or edit, delete or finish an existing one. The
 * routed isEdit flag and optional reminderItem choose the mode. onCreate wires view listeners and
 * view-model observers first, then fills edit data, so the form and stored id reflect the passed
 * item. Save and update both check the name and date text. Both then send an id, the name and
 * currentDate formatted as "yyyy-MM-dd HH:mm:ss" to reminderSet. Each successful set, delete or
 * finish result posts a ReminderRefreshEvent and closes the page.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.activity

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityPaymentReminderAddBinding
import com.quadevex.pmtmerchants.ext.eventbus.ReminderRefreshEvent
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ReminderItem
import com.quadevex.pmtmerchants.ui.medicaltool.viewmodel.ReminderNoticeViewModel
import com.quadevex.pmtmerchants.utils.DatePickerUtil
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * 添加/编辑提醒页面
 */
@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityPaymentReminderAdd @Inject constructor() :
    Hilt_ActivityPaymentReminderAdd<ReminderNoticeViewModel, ActivityPaymentReminderAddBinding>() {

    //是否是编辑模式
    @Autowired(name = "isEdit")
    @JvmField
    var isEdit: Boolean = false

    //提醒项数据
    @Autowired(name = "reminderItem")
    @JvmField
    var reminderItem: ReminderItem? = null

    /**
     * Holds the date chosen in the picker or loaded from the edited item, starting at now; this
     * value is what gets sent, while tvDate only displays it.
     */
    private var currentDate: Date = Date()
    /**
     * Stays 0 unless fillEditData copies the item's id; delete, finish and update all send this
     * value.
     */
    private var currentReminderId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)
        setUpViews()
        setupObservers()
        
        // 如果是编辑模式，填充数据
        if (isEdit && reminderItem != null) {
            // Runs after setUpViews, so the item's name and date overwrite the empty form instead
            // of being reset by it.
            fillEditData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_reminder_add
    }

    override fun getViewModelId(): Int {
        return 0
    }

    private fun setUpViews() {
        mBinding.tvTopBar.setTitle(if (isEdit) "编辑提醒" else "添加提醒")
        mBinding.llChooseDate.setOnClickListener {
            // The picker spans from now to two calendar months ahead (opened on 10 March it stops
            // at 10 May) and opens on currentDate.
            val min = Calendar.getInstance()
            val max = Calendar.getInstance()
            max.add(Calendar.MONTH, 2)
            val default = Calendar.getInstance()
            default.time = currentDate
            DatePickerUtil.showDatePicker(
                mContext,
                5,
                min, max,
                object : DatePickerUtil.IOnDatePickerCallback {
                    override fun confirm(date: Date) {
                        // Updating both together keeps the shown text in step with the date that
                        // will be sent.
                        currentDate = date
                        mBinding.tvDate.text = DatePickerUtil.formatDateFormat1(date)
                    }
                },
                default
            )
        }

        // 根据模式显示不同的按钮
        if (isEdit) {
            // Edit mode shows the delete, finish and update controls; add mode shows only the save
            // button.
            mBinding.llEdit.visibility = View.VISIBLE
            mBinding.llAdd.visibility = View.GONE
        } else {
            mBinding.llEdit.visibility = View.GONE
            mBinding.llAdd.visibility = View.VISIBLE
        }

        // 添加模式：保存按钮
        mBinding.btSave.setOnClickListener {
            saveReminder()
        }

        // 编辑模式：删除按钮
        mBinding.tvDelete.setOnClickListener {
            showDeleteConfirmDialog()
        }

        // 编辑模式：完成按钮
        mBinding.btFinish.setOnClickListener {
            showFinishConfirmDialog()
        }

        // 编辑模式：更新按钮
        mBinding.btUpdate.setOnClickListener {
            updateReminder()
        }
    }

    /**
     * 填充编辑数据
     */
    private fun fillEditData() {
        // A null id falls back to 0, the same id saveReminder sends for a new reminder.
        reminderItem?.let { item ->
            currentReminderId = item.id ?: 0
            mBinding.etEventName.setText(item.name ?: "")
            
            // 格式化提醒时间
            val reminderTime = item.reminderTime
            // The stored time is read as epoch seconds: "1700000000" becomes 1700000000000 ms for
            // Date. Empty or non-positive values leave the date and text as they were, and
            // non-numeric text makes toLong throw.
            if (!reminderTime.isNullOrEmpty() && reminderTime.toLong() > 0) {
                val date = Date(reminderTime.toLong() * 1000)
                currentDate = date
                mBinding.tvDate.text = DatePickerUtil.formatDateFormat1(date)
            }
        }
    }

    /**
     * 显示删除确认对话框
     */
    private fun showDeleteConfirmDialog() {
        // The view model is asked to delete only after the user confirms in the dialog.
        DialogHelper.showNomalDialog(
            mContext,
            "",
            "确认删除？",
            DialogInterface.OnClickListener { _, _ ->
                mViewModel.reminderDel(currentReminderId)
            },
            null
        )
    }

    /**
     * 显示完成确认对话框
     */
    private fun showFinishConfirmDialog() {
        // Finishing likewise waits for confirmation and uses the id loaded from the edited item.
        DialogHelper.showNomalDialog(
            mContext,
            "",
            "确认完成？",
            DialogInterface.OnClickListener { _, _ ->
                mViewModel.reminderFinish(currentReminderId)
            },
            null
        )
    }

    /**
     * 更新提醒
     */
    private fun updateReminder() {
        // Blank or whitespace-only names are rejected with a toast before any request is made.
        val eventName = mBinding.etEventName.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(eventName)) {
            DMG.show("请输入事件名称")
            return
        }
        
        // This only checks that some date text is showing; the value actually sent comes from
        // currentDate.
        val reminderTime = mBinding.tvDate.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(reminderTime)) {
            DMG.show("请选择提醒时间")
            return
        }
        
        // 格式化时间
        val formattedTime = formatDateTime(currentDate)
        
        // 调用ViewModel更新
        mViewModel.reminderSet(currentReminderId, eventName, formattedTime)
    }

    /**
     * 保存提醒
     */
    private fun saveReminder() {
        // Runs the same checks as updateReminder, but always passes id 0 instead of
        // currentReminderId.
        val eventName = mBinding.etEventName.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(eventName)) {
            DMG.show("请输入事件名称")
            return
        }
        
        val reminderTime = mBinding.tvDate.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(reminderTime)) {
            DMG.show("请选择提醒时间")
            return
        }
        
        // 格式化时间
        val formattedTime = formatDateTime(currentDate)
        
        // 调用ViewModel保存（新增时id=0）
        mViewModel.reminderSet(0, eventName, formattedTime)
    }

    /**
     * 格式化日期时间
     */
    private fun formatDateTime(date: Date): String {
        // Uses the device locale and default time zone, so the sent hours and minutes match the
        // locally picked date.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * Each success handler posts the refresh event before finish so other screens can reload. A
     * false result does nothing here, which leaves the page open.
     */
    private fun setupObservers() {
        // 监听设置提醒结果
        mViewModel.reminderSetLiveData.observe(this) { success ->
            if (success) {
                // 保存/编辑成功
                DMG.show(if (isEdit) "保存成功" else "添加成功")
                EventBus.getDefault().post(ReminderRefreshEvent())
                finish()
            }
        }

        // 监听删除结果
        mViewModel.reminderDelLiveData.observe(this) { success ->
            if (success) {
                // 删除成功
                DMG.show("删除成功")
                EventBus.getDefault().post(ReminderRefreshEvent())
                finish()
            }
        }

        // 监听完成提醒结果
        mViewModel.reminderFinishLiveData.observe(this) { success ->
            if (success) {
                // 完成成功
                DMG.show("操作成功")
                EventBus.getDefault().post(ReminderRefreshEvent())
                finish()
            }
        }

        // 监听错误
        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            if (errorMsg != null) {
                // Errors without a message are dropped silently.
                val msg = errorMsg.errMsg
                if (msg != null) {
                    DMG.show(msg)
                }
            }
        }

        // 监听loading
        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                // The loading indicator follows the view model's flag alone.
                showLoading()
            } else {
                hideLoading()
            }
        }
    }
}
