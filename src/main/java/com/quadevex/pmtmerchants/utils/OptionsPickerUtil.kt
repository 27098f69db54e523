package com.quadevex.pmtmerchants.utils

import android.content.Context
import android.graphics.Color
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

/**
 * 单列选项选择器通用工具，支持任意 [List]<String> 数据源
 *
 * 使用示例：
 * ```
 * OptionsPickerUtil.showOptionsPicker(
 *     context = this,
 *     options = listOf("男", "女"),
 *     callback = object : OptionsPickerUtil.IOnOptionsSelectCallback {
 *         override fun onSelect(selectedIndex: Int, selectedText: String) {
 *             // 处理回调
 *         }
 *     }
 * )
 * ```
 */
object OptionsPickerUtil {

    interface IOnOptionsSelectCallback {
        /**
         * 选项选中回调
         * @param selectedIndex 选中项的下标（从 0 开始）
         * @param selectedText  选中项的文字内容
         */
        fun onSelect(selectedIndex: Int, selectedText: String)
    }

    /**
     * 显示单列选项选择器
     *
     * @param context  上下文，为 null 时不显示
     * @param options  数据源列表，仅展示第一级
     * @param callback 选中回调
     */
    fun showOptionsPicker(
        context: Context?,
        options: List<String>,
        callback: IOnOptionsSelectCallback
    ) {
        // A null context or an empty list returns silently and the callback never fires.
        if (context == null || options.isEmpty()) return

        val pickerView = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                // An index outside the list skips the callback, so options[options1] cannot throw.
                if (options1 < 0 || options1 >= options.size) return
                callback.onSelect(options1, options[options1])
            }
        })
            .setContentTextSize(20)
            .setLineSpacingMultiplier(2.6f)
            .setBgColor(Color.parseColor("#ffffff"))
            .setCancelText("取消")
            .setCancelColor(Color.parseColor("#A0A0A2"))
            .setSubmitText("确定")
            .setSubmitColor(Color.parseColor("#EE342B"))
            .build<String>()

        // Only the first level is set, so options2 and options3 are ignored in the listener.
        pickerView.setPicker(options)
        pickerView.show()
    }
}
