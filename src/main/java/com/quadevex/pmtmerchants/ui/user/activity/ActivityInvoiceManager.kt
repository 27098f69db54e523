/*
 * Shows the user's invoices in a pull-to-refresh list where each row can be deleted, edited or set
 * as default, and opens the add/edit route for new entries. Every load goes through loadData,
 * which first records in isRefreshing whether this is a refresh and then asks InvoiceViewModel for
 * the list. The LiveData observers read that flag to decide whether to finish a refresh or a
 * load-more. A successful delete, a successful set-default and an InvoiceTitleUpdateSuccessEvent
 * from EventBus each start a new refresh.
 */
package com.quadevex.pmtmerchants.ui.user.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norvezo.ui.view.BaseBindingActivity
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.ActivityInvoiceManagerBinding
import com.quadevex.pmtmerchants.ext.eventbus.InvoiceTitleUpdateSuccessEvent
import com.quadevex.pmtmerchants.ui.user.bean.InvoiceItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.InvoiceViewModel
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.dialog.DialogHelper
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityInvoiceManager @Inject constructor() :
    Hilt_ActivityInvoiceManager<InvoiceViewModel, ActivityInvoiceManagerBinding>() {

    /**
     * Set by loadData and cleared once a refresh result or error has been handled; the list
     * observer and the error observer both read it to decide which animation to finish.
     */
    private var isRefreshing: Boolean = false

    private val mAdapter: InvoiceManagerAdapter by lazy {
        InvoiceManagerAdapter().apply {
            // A child view only delivers onItemChildClick after its id is registered here, so a
            // view left out of this list never reaches the when branch in setUpViews.
            addChildClickViewIds(R.id.iv_delete, R.id.tv_edit, R.id.ll_default)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_manager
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
        registerEvent()
        // Runs after setUpViews has installed the refresh listener, so the refresh it starts goes
        // through loadData(true) for the first page.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.apply {
            tvTopBar.title = "发票管理"
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener { loadData(true) }
                setOnLoadMoreListener { loadData(false) }
            }
            rlRecycler.layoutManager = LinearLayoutManager(mContext)
            rlRecycler.adapter = mAdapter
            mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    val item: InvoiceItem = mAdapter.getItem(position) as InvoiceItem
                    when (view.id) {
                        R.id.iv_delete -> {
                            showDeleteConfirmDialog(item)
                        }

                        R.id.tv_edit -> {
                            // Opens the shared add/edit route in edit mode and passes the whole
                            // item as a Serializable extra under the invoiceTitleItem key.
                            ARouter
                                .getInstance()
                                .build("/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT")
                                .withBoolean("isAdd", false)
                                .withSerializable("invoiceTitleItem", item)
                                .navigation(this@ActivityInvoiceManager)
                        }

                        R.id.ll_default -> {
                            handleSetDefault(item)
                        }

                        else -> {}
                    }
                }
            })
            btAddInvoice.setOnClickListener {
                ARouter
                    .getInstance()
                    .build("/app/ACTIVITY_URL_INVOICE_ADD_OR_EDIT")
                    .withBoolean("isAdd", true)
                    .navigation(mContext)
            }
        }
    }

    private fun setupObservers() {
        mViewModel.invoiceListLiveData.observe(this) { invoices ->
            if (isRefreshing) {
                // If a refresh returns null or an empty list, the rows are cleared and the
                // empty-state view is shown, so old rows are not left on screen.
                if (invoices.isNullOrEmpty()) {
                    mAdapter.setList(ArrayList())
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(mContext, "暂无数据"))
                } else {
                    mAdapter.setList(invoices.toMutableList())
                }
                mBinding.refreshLayout.finishRefresh()
                isRefreshing = false

            } else {
                // For a load-more, a non-empty result also goes through setList, which replaces
                // the rows rather than appending to them; an empty result leaves the current rows
                // as they are.
                if (invoices.isNullOrEmpty()) {
                    mBinding.refreshLayout.finishLoadMore()
                } else {
                    mAdapter.setList(invoices.toMutableList())
                    mBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        mViewModel.hasMoreInvoiceListDataLiveData.observe(this) { hasMoreData ->
            mBinding.refreshLayout.setEnableLoadMore(hasMoreData)
            // When hasMoreData is false, load-more is disabled by the line above and the footer is
            // moved into its no-more-data state.
            if (!hasMoreData) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Only a true result does anything: it shows a message and reloads from the first page, so
        // the list reflects the change.
        mViewModel.deleteInvoiceLiveData.observe(this) { success ->
            if (success) {
                DMG.show("删除成功")
                loadData(true)
            }
        }
        mViewModel.setDefaultInvoiceLiveData.observe(this) { success ->
            if (success) {
                DMG.show("设置成功")
                loadData(true)
            }
        }

        mViewModel.showLoadingLiveData.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        mViewModel.errorMsgLiveData.observe(this) { errorMsg ->
            errorMsg?.errMsg?.let { DMG.show(it) }
            // Uses the same flag as the list observer, so a failed request closes whichever
            // animation is running; passing false marks that animation as unsuccessful.
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
                isRefreshing = false
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }

    private fun showDeleteConfirmDialog(item: InvoiceItem) {
        DialogHelper.showNomalDialog(mContext, "", "是否删除？",
            { dialog, which ->
                item.id?.let {
                    mViewModel.deleteInvoice(it)
                }
            }, null)
    }

    private fun handleSetDefault(item: InvoiceItem) {
        item.id?.let { mViewModel.setDefaultInvoice(it) }
    }

    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getInvoiceList(isRefresh)
    }

    inner class InvoiceManagerAdapter :
        BaseQuickAdapter<InvoiceItem, BaseViewHolder>(R.layout.item_invoice_manager) {
        override fun convert(holder: BaseViewHolder, item: InvoiceItem) {
            // A null title is shown as blank; the tax-number line stays blank when taxSn is null
            // or empty, and otherwise shows the prefix followed by the value.
            holder.getView<TextView>(R.id.tv_title_name).text = item.titleName ?: ""
            with(holder.getView<TextView>(R.id.tv_tax_sn)) {
                if (item.taxSn.isNullOrEmpty()) {
                    this.text = ""
                } else {
                    this.text = "税号：" + (item.taxSn ?: "")
                }
            }
            // Only the exact string "yes" counts as default; null or any other value shows the
            // unchecked icon.
            if ("yes" == item.isDefault)
                holder.setImageResource(R.id.iv_default, R.mipmap.ic_vip_agreement_checked)
            else
                holder.setImageResource(R.id.iv_default, R.mipmap.ic_vip_agreement_normal)
        }
    }

    private fun registerEvent() {
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEvent in onCreate, so the activity stops receiving events once it is
        // destroyed.
        unRegisterEvent()
    }

    /**
     * Delivered on the main thread because the handler changes isRefreshing and starts a load
     * whose results update the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: InvoiceTitleUpdateSuccessEvent) {
        loadData(true)
    }
}
