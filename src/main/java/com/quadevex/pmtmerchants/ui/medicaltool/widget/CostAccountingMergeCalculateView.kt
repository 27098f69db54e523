/*
 * Custom LinearLayout that inflates its layout into itself during construction and forwards taps
 * on the formula text to a callback the owner assigns.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quadevex.pmtmerchants.databinding.LayoutCostAccountingMergeCalculateViewBinding

class CostAccountingMergeCalculateView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    private lateinit var binding: LayoutCostAccountingMergeCalculateViewBinding
    /**
     * Stays null until a caller assigns it; a tap before that does nothing because of the safe
     * call.
     */
    var iCostAccountingMergeCalculateViewCalBlock: (() -> Unit)? = null

    init {
        // Passing this with attachToParent true adds the inflated views as children of this
        // layout.
        binding = LayoutCostAccountingMergeCalculateViewBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
        initViews()
    }

    fun initViews() {
        binding.tvCalculateFormula.setOnClickListener {
            iCostAccountingMergeCalculateViewCalBlock?.invoke()
        }
    }
}
