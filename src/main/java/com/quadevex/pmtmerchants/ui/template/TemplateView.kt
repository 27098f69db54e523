/*
 * Compound LinearLayout that fills itself from LayoutSampleBinding: the one- and two-argument
 * constructors chain to the three-argument one, which stores the context, inflates the layout and
 * runs initViews.
 */
package com.quadevex.pmtmerchants.ui.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quadevex.pmtmerchants.databinding.LayoutSampleBinding

class TemplateView : LinearLayout {
    private var binding: LayoutSampleBinding
    private val mContext: Context

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, set: AttributeSet?) : this(mContext, set, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.mContext = mContext
        // attachToParent is true, so the inflated root is added as a child of this view at once.
        binding = LayoutSampleBinding.inflate(LayoutInflater.from(mContext), this, true)
        initViews()
    }

    fun initViews() {

    }
}
