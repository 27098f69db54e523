/*
 * List adapter for String items whose rows inflate activity_template; convert binds nothing yet,
 * and iTemplateAdapterBlock is an optional callback callers may set.
 */
package com.quadevex.pmtmerchants.ui.template

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R

class TemplateAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.activity_template
) {

    var iTemplateAdapterBlock: (() -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
