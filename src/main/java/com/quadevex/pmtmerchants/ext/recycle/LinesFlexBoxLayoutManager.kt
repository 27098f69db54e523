/*
 * Caps a FlexboxLayoutManager at a given number of flex lines by trimming the line list it
 * computes.
 */
package com.quadevex.pmtmerchants.ext.recycle

import android.content.Context
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class LinesFlexBoxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    private var maxLines: Int = 0

    /**
     * This stores the value only and does not request a new layout.
     */
    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
    }

    fun getMaxLines(): Int {
        return maxLines
    }

    override fun getFlexLinesInternal(): List<FlexLine?> {
        val lines: MutableList<FlexLine?> = super.getFlexLinesInternal()
        val count = lines.size
        if (maxLines > 0 && count > maxLines) {
            lines.subList(maxLines, count).clear()
        }
        return lines
    }
}
