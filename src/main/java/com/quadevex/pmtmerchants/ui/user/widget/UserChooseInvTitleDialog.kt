/*
 * Shows the user's invoice entries in a list dialog and sends picks, edits, deletes and adds
 * onward. initViews builds the adapter with no rows; setInvoiceList later fills it, and it does
 * nothing while mAdapter is still null. Tapping a row passes the item to onItemSelected and closes
 * the dialog. Edit and add open the same ARouter route, with the isAdd flag telling them apart.
 * Delete only calls onDeleteRequested, so the caller must push a new list to update the rows.
 */
package com.quadevex.pmtmerchants.ui.user.widget

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutUserChooseInvTitleBinding
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.BaseDialog

class UserChooseInvTitleDialog : BaseDialog<LayoutUserChooseInvTitleBinding> {
    var onItemSelected: ((InvoiceItem) -> Unit)? = null
    var onDeleteRequested: ((InvoiceItem) -> Unit)? = null
    private var mAdapter: ChooseInvTitleAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun createBinding(): LayoutUserChooseInvTitleBinding {
        return LayoutUserChooseInvTitleBinding.inflate(LayoutInflater.from(mContext))
    }


    override fun initViews() {
        binding.rlRecycler.layoutManager = LinearLayoutManager(mContext)
        // Starts with no rows, so the empty view shows until setInvoiceList supplies data.
        mAdapter = ChooseInvTitleAdapter(emptyList())
        binding.rlRecycler.adapter = mAdapter
        mAdapter?.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂未添加发票抬头"))
        // BaseQuickAdapter fires the child click listener only for view ids registered here, so
        // the edit and delete icons need this call.
        mAdapter?.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete)
        // A tap on the row body, outside the two registered icons, counts as choosing that entry.
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            onItemSelected?.invoke(item)
            dismiss()
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter?.getItem(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.iv_edit -> {
                    // Passes the tapped item as a Serializable with isAdd false, so the target
                    // screen edits it. The dialog closes right away, without waiting for
                    // navigation to succeed.
                    ARouter.getInstance().build("/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT")
                        .withBoolean("isAdd", false)
                        .withSerializable("invoiceTitleItem",item)
                        .navigation(mContext)
                    dismiss()
                }
                R.id.iv_delete -> {
                    // The dialog stays open and the row stays in place; removing it is left to
                    // whoever handles the callback.
                    onDeleteRequested?.invoke(item)
                }
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btAdd.setOnClickListener {
            ARouter.getInstance()
                .build("/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT")
                .withBoolean("isAdd", true)
                .navigation(mContext, object : NavCallback() {
                    override fun onArrival(postcard: Postcard) {
                        dismiss()
                    }
                })
        }

    }

    inner class ChooseInvTitleAdapter(
        data: List<InvoiceItem>,
    ) : BaseQuickAdapter<InvoiceItem, BaseViewHolder>(R.layout.item_choose_inv_title, data.toMutableList()) {
        var iTemplateAdapterBlock: (() -> Unit)? = null
        override fun convert(holder: BaseViewHolder, item: InvoiceItem) {
            // A null titleName is shown as blank, and a null taxSn keeps the label prefix with
            // nothing after it.
            holder.setText(R.id.tv_title_name, item.titleName ?: "")
            holder.setText(R.id.tv_tax_sn, "税号：${item.taxSn ?: ""}")
        }
    }

    fun setInvoiceList(list: List<InvoiceItem>?) {
        // A null list is treated as empty, so the empty view appears. The rows are copied into a
        // new mutable list because the adapter takes a MutableList.
        mAdapter?.setNewInstance((list ?: emptyList()).toMutableList())
    }
}
