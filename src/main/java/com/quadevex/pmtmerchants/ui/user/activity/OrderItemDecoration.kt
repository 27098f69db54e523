/*
 * Spaces order rows through offsets only and draws nothing; with three rows, position 2 equals
 * itemCount minus 1 and so also gets bottom space.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvezo.ui.ext.dp

/**
 * 订单列表的行间距：每行上方留 10dp，最后一行下方再留 10dp。
 */
class OrderItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 10.dp
        val position = parent.getChildAdapterPosition(view)
        if (position == state.itemCount - 1) {
            outRect.bottom = 10.dp
        }
    }
}
