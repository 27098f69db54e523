/*
 * Sets up a title-management screen with a status-bar colour, a top bar, a refresh layout and a
 * list. The list is filled with ten empty-string entries, and its row binder leaves every row
 * unchanged. The refresh and load-more listeners have empty bodies, and setupObservers registers
 * nothing. The add button opens the shared add/edit route with isAdd set to true.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceTitleManagerBinding
import com.quadevex.pmtmerchants.viewmodel.BasicDataViewModel
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityInvoiceTitleManager @Inject constructor() :
    Hilt_ActivityInvoiceTitleManager<BasicDataViewModel, ActivityInvoiceTitleManagerBinding>() {

    private val mAdapter: InvoiceTitleItemAdapter by lazy {
        InvoiceTitleItemAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_title_manager
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatuBarAndFontColor(
            this,
            ContextCompat.getColor(mContext, R.color.app_nav_background),
            false
        )
        setUpViews()
        setupObservers()
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.title = "发票抬头管理"
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener {  }
                setOnLoadMoreListener {  }
            }
            rlRecycler.layoutManager = LinearLayoutManager(mContext)
            rlRecycler.adapter = mAdapter
            // The range 0..9 is inclusive, so this adds ten rows, each with an empty string as its
            // item.
            for (i in 0..9) {
                mAdapter.addData("")
            }
            // Passes only the isAdd flag, with no item extra, so the add/edit screen opens in add
            // mode.
            btAdd.setOnClickListener {
                ARouter
                    .getInstance()
                    .build("/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT")
                    .withBoolean("isAdd", true)
                    .navigation(mContext)
            }
        }
    }


    private fun setupObservers() {

    }

    /**
     * Each row is bound to a String item and uses the item_invoice_title layout; convert sets
     * nothing, so each row shows the layout as it is defined.
     */
    inner class InvoiceTitleItemAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_invoice_title) {
        override fun convert(holder: BaseViewHolder, item: String) {

        }
    }
}
