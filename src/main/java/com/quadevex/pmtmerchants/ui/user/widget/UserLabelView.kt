/*
 * A horizontal strip of label views, rebuilt from a string list on each setLabelData call.
 */
package com.quadevex.pmtmerchants.ui.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadevex.pmtmerchants.databinding.ItemUserLabelBinding

/**
 * 用户标签：一行横排的小标签（item_user_label），没有标签时整个控件隐藏。
 */
class UserLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    /**
     * Blank labels are skipped; a null or empty list hides the view.
     */
    fun setLabelData(labels: List<String>?) {
        // Clearing first makes each call replace the labels rather than add to them.
        removeAllViews()
        val shown = labels.orEmpty().filter { it.isNotBlank() }
        // Each label inflates one item view attached to this layout, in list order.
        shown.forEach { label ->
            ItemUserLabelBinding.inflate(LayoutInflater.from(context), this, true).tvLabel.text = label
        }
        // A list holding only blank strings also hides the view.
        visibility = if (shown.isEmpty()) GONE else VISIBLE
    }

    /**
     * 我的页头部调用的名字，显示方式与 setLabelData 相同。
     */
    fun setLabelData2(labels: List<String>?) {
        setLabelData(labels)
    }
}
