/*
 * Shows country code entries in a list, one line per item with its name and code. The incoming
 * list is copied into a new mutable list, so later changes to the caller's list do not reach the
 * adapter.
 */
package com.quadevex.pmtmerchants.ui.login.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.norvezo.user.data.model.ItuItem

/**
 * 国家代码适配器
 */
class CountryCodeAdapter(data: List<ItuItem> = emptyList()) :
    BaseQuickAdapter<ItuItem, BaseViewHolder>(
        R.layout.item_country_code_popup,
        data.toMutableList()
    ) {

    var iTemplateAdapterBlock: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ItuItem) {
        // For example, a name "Kenya" and code "+254" show as "Kenya +254".
        holder.setText(R.id.tv_country_code_item, "${item.name} ${item.code}")
    }
}
