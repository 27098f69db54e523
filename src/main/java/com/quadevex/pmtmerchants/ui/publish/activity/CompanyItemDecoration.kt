/*
 * Spaces the company rows of the drug merchant home page by adding a top offset to every row after
 * the first.
 */
package com.quadevex.pmtmerchants.ui.publish.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvezo.ui.ext.dp

/**
 * 药商主页公司列表的行间距：除第一行外，每行上方留 8dp。
 */
class CompanyItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Position 0 and NO_POSITION (-1) get no offset, so the first row sits flush against the
        // top.
        if (position > 0) {
            outRect.top = 8.dp
        }
    }
}
