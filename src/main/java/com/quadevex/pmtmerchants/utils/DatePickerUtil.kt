/*
 * Builds and shows a date/time wheel dialog anchored to the bottom of the screen, with its visible
 * columns chosen by a numeric mode, and formats dates as text. showDatePicker maps count to the
 * picker's six-flag column mask. It then sets the range, the initial value and the styling, and
 * restyles the built dialog's container and window before showing it. The confirmed Date goes
 * straight to the caller's callback, while cancel only dismisses the dialog.
 */
package com.quadevex.pmtmerchants.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DatePickerUtil {
    /**
     * 显示日期/时间选择器
     * 
     * @param context 上下文，用于创建对话框
     * @param count 时间选择器类型，控制显示的日期组件
     * @param startData 可选择的起始日期
     * @param endData 可选择的结束日期
     * @param callback 日期选择回调接口
     * @param currentDate 当前默认选中的日期，默认为系统当前日期
     */
    fun showDatePicker(
        context: Context?,
        count:Int,
        startData:Calendar,
        endData:Calendar,
        callback: IOnDatePickerCallback,
        currentDate: Calendar = Calendar.getInstance()) {
        // 根据count参数确定显示的日期组件类型
        val types:BooleanArray
        // -2:时分 1:年 2:年月 3:年月日 4:年月日时 5:年月日时分 其它:全部
        if (count == -2) {
            // Each array lists its flags in column order: year, month, day, hour, minute, second.
            types= booleanArrayOf(false, false, false, true, true, false) // 显示时分
        } else if (count == 1) {
            types = booleanArrayOf(true, false, false, false, false, false) // 显示年
        } else if (count == 2) {
            types = booleanArrayOf(true, true, false, false, false, false) // 显示年月
        } else if (count == 3) {
            types = booleanArrayOf(true, true, true, false, false, false) // 显示年月日
        } else if (count == 4) {
            types = booleanArrayOf(true, true, true, true, false, false) // 显示年月日时
        } else if (count == 5) {
            types = booleanArrayOf(true, true, true, true, true, false) // 显示年月日时分
        } else {
            // Any count not listed above, such as 0 or 6, falls through to this branch and shows
            // all six columns.
            types = booleanArrayOf(true, true, true, true, true, true) // 默认显示所有组件
        }

        // Declared before the builder so the cancel listener can capture it. It is only assigned
        // after build(), but the listener reads it at click time, when it already holds the built
        // dialog.
        var mDialog: Dialog? = null
        // 创建TimePickerView并配置相关属性
        val pvTime: TimePickerView = TimePickerBuilder(context) { date, v ->
            // 日期选择后的回调处理
            callback.confirm(date)
        }
            .setTimeSelectChangeListener { date ->
                //时间选择后回调
                Log.i("pvTime", "onTimeSelectChanged")
            }
            .setType(types) //显示的日期组件
            .isDialog(true)
            .addOnCancelClickListener {
                //取消按钮的回调
                mDialog?.dismiss()
            }
            // 配置时间选择器的样式和行为
            .setDate(currentDate) // 设置默认选中的日期
            .setRangDate(startData, endData)// 设置可选择的日期范围
            .setCancelColor(Color.parseColor("#333333")) // 取消按钮颜色
            .setSubmitColor(Color.parseColor("#FE5252")) // 确定按钮颜色
            .setSubCalSize(14) // 按钮字体大小
            .setItemVisibleCount(5) // 可见的项目数
            .setLineSpacingMultiplier(2.0f) // 设置间距
            .isAlphaGradient(true) // 是否渐变
            .build()

        // 获取对话框并进行位置调整
        mDialog = pvTime.dialog
        // If the picker exposes no dialog, the layout and window changes are skipped and nothing
        // is shown.
        if (mDialog != null) {
            // 设置对话框布局参数
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )

            params.leftMargin = 0
            params.rightMargin = 0
            // Full-width, wrap-content params with bottom gravity and no side margins pin the
            // picker content to the bottom edge of its container.
            pvTime.dialogContainerLayout.layoutParams = params

            // 配置对话框窗口
            val dialogWindow = mDialog!!.window
            // A null window still lets the dialog show, only without the slide animation, the
            // bottom gravity and the 0.3 dim.
            if (dialogWindow != null) {
                // 设置窗口样式和动画
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f) // 设置背景变暗程度
            }
        }
        mDialog?.show()
    }

    /**
     * (yyyy-MM-dd HH:mm)
     */
    fun formatDateFormat1(date: Date): String {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between threads. It uses the device's default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return simpleDateFormat.format(date)
    }

    /**
     * confirm has an empty default body, so an implementation that does not override it ignores
     * the chosen date.
     */
    interface IOnDatePickerCallback {
        fun confirm(date: Date){

        }
    }
}
