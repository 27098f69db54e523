/*
 * Shows the share choices as a two-column grid inside a dialog and reports the tapped entry to
 * iShareDialogItemClickBlock, then closes. initViews sets up the grid, creates and attaches the
 * adapter, wires the click listener and fills the list from getShareEntry. The block is read at
 * click time, so it can be set any time before the user taps; if it is left null, a tap only
 * dismisses.
 */
package com.quadevex.pmtmerchants.ext.wechat

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.DialogShareBinding
import com.norvezo.ui.dialog.BaseDialog

class ShareDialog : BaseDialog<DialogShareBinding> {
    private var mAdapter: ShareAdapter? = null
    var iShareDialogItemClickBlock: ((ShareEntry?) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    protected constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    override fun createBinding(): DialogShareBinding {
        return DialogShareBinding.inflate(LayoutInflater.from(mContext))
    }

    /**
     * The chain runs in order: layout manager first, then adapter creation, then attaching it.
     * apply returns the RecyclerView, so `it` in both also blocks is the RecyclerView.
     */
    override fun initViews() {
        binding.rlRecycler.apply {
            layoutManager = GridLayoutManager(context, 2)
        }.also {
            mAdapter = ShareAdapter()
        }.also {
            it.adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The block is invoked before dismiss(), so the receiver gets the item while the
                // dialog is still showing.
                iShareDialogItemClickBlock?.invoke(mAdapter?.getItem(position))
                dismiss()
            }
        })
        mAdapter?.setList(getShareEntry())
    }

    /**
     * List order fixes grid positions: with two columns, index 0 (Moments label) and index 1
     * (friend label) sit side by side in one row.
     */
    private fun getShareEntry() = ArrayList<ShareEntry>().apply {
        add(ShareEntry(ShareEntry.ShareType.WECHAT_FRIEND, "微信朋友圈", R.mipmap.pyq_icon))
        add(ShareEntry(ShareEntry.ShareType.WECHAT, "微信好友", R.mipmap.weixin_icon))
    }

    inner class ShareAdapter : BaseQuickAdapter<ShareEntry, BaseViewHolder>(R.layout.item_custom_share) {
        var iTemplateAdapterBlock: (() -> Unit)? = null
        /**
         * Binds each entry's icon and title into the item_custom_share views by id.
         */
        override fun convert(holder: BaseViewHolder, item: ShareEntry) {
            holder.setImageResource(R.id.iv_image, item.shareImageResource)
            holder.setText(R.id.tv_title, item.shareName)
        }
    }
}
