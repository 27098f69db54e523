/*
 * Shows the user's orders in a paged pull-to-refresh list and sends each row's button taps to the
 * invoice, payment or bank-detail screens. A refresh and a load-more both go through loadData,
 * which records the mode in isRefreshing and asks the view model for a page. The list observer
 * then either replaces or appends rows based on that flag, and the error observer ends whichever
 * gesture was running. The adapter turns each order's status, pay type and invoice status into
 * labels and button visibility. An ApplyInvoiceEvent reloads the first page, and the EventBus
 * registration made in onCreate is undone in onDestroy.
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
import com.quadevex.pmtmerchants.databinding.ActivityUserOrderListBinding
import com.quadevex.pmtmerchants.ext.eventbus.ApplyInvoiceEvent
import com.quadevex.pmtmerchants.ui.user.bean.VipOrderItem
import com.quadevex.pmtmerchants.ui.user.bean.VipPackageItem
import com.quadevex.pmtmerchants.ui.user.viewmodel.UserOrderViewModel
import com.quadevex.pmtmerchants.ui.user.widget.UserOrderBankDetailDialog
import com.quadevex.pmtmerchants.utils.ViewUtils
import com.norvezo.ui.util.DMG
import com.norvezo.ui.util.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(BaseBindingActivity::class)
class ActivityUserOrderList @Inject constructor() : Hilt_ActivityUserOrderList<UserOrderViewModel, ActivityUserOrderListBinding>() {

    /**
     * Holds the mode of the latest request only; all three observers read it to tell a refresh
     * result from a load-more result.
     */
    private var isRefreshing = false

    /**
     * Created on first access in setUpViews. The child click ids must be registered before the
     * child listener fires for those views.
     */
    private val mAdapter: UserOrderAdapter by lazy {
        UserOrderAdapter().apply {
            addChildClickViewIds(R.id.tv_order_detail, R.id.bt_apply_invoice, R.id.bt_re_pay)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.bt_apply_invoice -> {
                        // "none" and "wait_apply" open the apply screen. Every other invoice
                        // status, null included, opens the detail screen with the same order.
                        when (item.invoiceStatus) {
                            "none", "wait_apply" -> {
                                ARouter.getInstance()
                                    .build("/app/ACTIVITY_URL_INVOICE_APPLY")
                                    .withSerializable("orderItem",item)
                                    .navigation(this@ActivityUserOrderList)
                            }

                            else -> {
                                ARouter.getInstance()
                                    .build("/app/ACTIVITY_URL_INVOICE_APPLY_DETAIL")
                                    .withSerializable("orderItem",item)
                                    .navigation(this@ActivityUserOrderList)
                            }
                        }

                    }

                    R.id.bt_re_pay -> {
                        // Only the price is carried into a fresh package item. The order id goes
                        // separately as a string, and a null id is passed as null.
                        val vipPackageItem = VipPackageItem().apply {
                            price = item.price
                        }
                        ARouter.getInstance().build("/app/ACTIVITY_URL_USER_PAY").withSerializable("vipPackageItem",vipPackageItem).withString("orderId",item.id?.toString()).navigation(this@ActivityUserOrderList)


                    }

                    R.id.tv_order_detail -> {
                        // One dialog instance is reused, and its order is replaced before each
                        // show.
                        orderBankDetailDialog.setOrderItem(item)
                        orderBankDetailDialog.show()
                    }
                }
            }
            setOnItemClickListener(OrderItemClickListener(this))
        }
    }

    /**
     * Built once, on the first detail tap, with this activity as its context.
     */
    internal val orderBankDetailDialog:UserOrderBankDetailDialog by lazy {
        UserOrderBankDetailDialog(this).apply {
            iUserOrderBankDetailDialogClickImageBlock = BankDetailImageBlockListener(this@ActivityUserOrderList)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_user_order_list
    }

    override fun getViewModelId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatuBarAndFontColor(this, ContextCompat.getColor(mContext, R.color.app_nav_background), false)

        setUpViews()
        setupObservers()
        registerEvent()
        // Fires the refresh listener and so loadData(true). The first page therefore arrives
        // through the same observer path as a manual pull. It must run after setUpViews has set
        // the listener.
        mBinding.refreshLayout.autoRefresh()
    }

    private fun setUpViews() {
        mBinding.run {
            tvTopBar.setTitle("我的订单")
            refreshLayout.apply {
                setEnableRefresh(true)
                setEnableLoadMore(true)
                setOnRefreshListener {
                    loadData(true)
                }
                setOnLoadMoreListener {
                    loadData(false)
                }
            }
            rlRecycler.apply {
                layoutManager = LinearLayoutManager(mContext)
                adapter = mAdapter
                addItemDecoration(OrderItemDecoration())
            }
        }
    }

    /**
     * The flag must be set before the request, because the observers read it when the response
     * arrives. For example, a load-more sets it to false, so the next list emission is appended.
     */
    private fun loadData(isRefresh: Boolean) {
        isRefreshing = isRefresh
        mViewModel.getOrderList(isRefresh)
    }

    private fun setupObservers() {
        mViewModel.orderListLiveData.observe(this) { data ->
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                // An empty or null first page clears old rows and shows the empty view with the
                // no-orders text.
                if (data.isNullOrEmpty()) {
                    mAdapter.setList(null)
                    mAdapter.setEmptyView(ViewUtils.getEmptyViewForHome(this, "暂无订单"))
                } else {
                    mAdapter.setList(data)
                }
            } else {
                mBinding.refreshLayout.finishLoadMore()
                // An empty load-more page adds nothing, but the load-more indicator was already
                // finished above.
                if (!data.isNullOrEmpty()) {
                    mAdapter.addData(data)
                }
            }
        }

        mViewModel.hasMoreOrderListDataLiveData.observe(this) { hasMore ->
            mBinding.refreshLayout.setEnableLoadMore(hasMore)
            // Example: after a load-more returns the last page, hasMore is false and isRefreshing
            // is false, so the footer switches to the no-more-data state. After a refresh, only
            // load-more is disabled.
            if (!hasMore && !isRefreshing) {
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        mViewModel.errorMsgLiveData.observe(this) { errorCode ->
            errorCode?.errMsg?.let {
                DMG.show(it)
            }
            // Passing false ends the running gesture as unsuccessful, so the spinner stops even
            // when no message was shown.
            if (isRefreshing) {
                mBinding.refreshLayout.finishRefresh(false)
            } else {
                mBinding.refreshLayout.finishLoadMore(false)
            }
        }
    }


    inner class UserOrderAdapter : BaseQuickAdapter<VipOrderItem, BaseViewHolder>(R.layout.item_user_order) {
        override fun convert(holder: BaseViewHolder, item: VipOrderItem) {
            // 标题
            val title = when {
                !item.packageName.isNullOrEmpty() -> item.packageName
                else -> {
                    val packageDay = item.packageDay ?: 0
                    when (packageDay) {
                        365 -> "1年会员"
                        180 -> "半年会员"
                        730 -> "2年会员"
                        90 -> "季度会员"
                        else -> "${packageDay}天会员"
                    }
                }
            }

            holder.setText(R.id.tv_package_name, title)
                // 价格
                val price = item.price ?: "0.00"

                holder.setText(R.id.tv_price, "￥$price")

                // 时间
                val createTime = item.createTime ?: 0L
                val packageDay = item.packageDay ?: 0
                val vip_end_time = item.vip_end_time ?: 0L

            // Timestamps are in seconds. A zero or null end time hides the expiry row instead of
            // showing the dash text.
            if(vip_end_time > 0){
                holder.setText(R.id.tv_expire_time, "到期时间：${formatDate(vip_end_time)}")
                holder.setGone(R.id.tv_expire_time, false)
            }else{
                holder.setText(R.id.tv_expire_time, "到期时间：--")
                holder.setGone(R.id.tv_expire_time, true)
            }


                // A missing or zero create time shows a dash rather than a 1970 date.
                if(createTime > 0){
                    holder.setText(R.id.tv_create_time, "开通时间：${formatDateTime(createTime)}")
                }else{
                    holder.setText(R.id.tv_create_time, "开通时间：--")
                }

                // 状态映射
            val statusText = when (item.status) { "finish" -> "已完成"
                "review" -> "审核中"
                "wait_pay" -> "待支付"
                "cancel" -> "已取消"
                "fail" -> "审核失败"
                else -> item.status ?: ""
            }

            holder.setText(R.id.tv_status, statusText)

            // The detail link is hidden by default and reset on every bind, because recycled
            // holders may still show it from an earlier row.
            holder.setGone(R.id.tv_order_detail, true)


                // 支付方式
                val payTypeText = when (item.pay_type) {
                    "wxpay" -> "微信支付"
                    "alipay" -> "支付宝支付"
                    else -> {
                        // Any pay type other than the two named ones, null included, gets the
                        // third label and shows the detail link that opens the bank-detail dialog.
                        holder.setGone(R.id.tv_order_detail, false)
                        "对公打款"
                    }
                }
            holder.setText(R.id.tv_pay_type, "支付方式：$payTypeText")

            holder.setText(R.id.tv_reason, item.fail_msg ?: "")
            if( !item.fail_msg.isNullOrEmpty()){
                holder.setGone(R.id.tv_reason, false)
            }else{
                holder.setGone(R.id.tv_reason, true)

            }

            // 显示原因（仅当审核失败时）
            holder.setVisible(R.id.tv_reason, item.status == "fail")

            // 申请发票按钮
            val isShowInvoice = item.status == "finish" && item.invoiceStatus == "wait_apply"

                // 显示支付按钮
                if(item.status == "wait_pay"){
                    // The repay button is shown only for orders waiting for payment.
                    holder.setGone(R.id.bt_re_pay, false)
                }else{
                    holder.setGone(R.id.bt_re_pay, true)

                }

                // The invoice button's label and visibility follow the invoice status. The click
                // handler above routes every label except the apply one to the detail screen.
                when (item.invoiceStatus) {
                    "finish" -> {
                        holder.setGone(R.id.bt_apply_invoice, false)
                        holder.setText(R.id.bt_apply_invoice, "查看发票")
                    }
                    "review" -> {
                        holder.setGone(R.id.bt_apply_invoice, false)
                        holder.setText(R.id.bt_apply_invoice, "开票中")
                    }
                    "none", "wait_apply" -> {
                        // An order whose invoice is not yet applied for can only apply once the
                        // order itself is finished.
                        if(item.status == "finish"){
                            holder.setGone(R.id.bt_apply_invoice, false)
                            holder.setText(R.id.bt_apply_invoice, "申请开票")
                        }else{
                            holder.setGone(R.id.bt_apply_invoice, true)

                        }
                    }
                    "fail" -> {
                        holder.setGone(R.id.bt_apply_invoice, false)
                        holder.setText(R.id.bt_apply_invoice, "已驳回")
                    }
                    else ->{holder.setGone(R.id.bt_apply_invoice, true)}
                }

            }

            private fun formatDate(timestamp: Long): String {
                return try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // The server value is in seconds and Date takes milliseconds, so it is
                    // multiplied by 1000. For example, 1000 seconds becomes 1000000 ms.
                    sdf.format(Date(timestamp * 1000))
                } catch (e: Exception) {
                    "--"
                }
            }

            private fun formatDateTime(timestamp: Long): String {
                return try {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    // Uses the same pattern and seconds-to-milliseconds step as formatDate.
                    sdf.format(Date(timestamp * 1000))
                } catch (e: Exception) {
                    "--"
                }

            }

    }

    private fun registerEvent() {
        // Needed for onEvent to receive ApplyInvoiceEvent. It is called once from onCreate and
        // paired with unRegisterEvent in onDestroy.
        EventBus.getDefault().register(this)
    }

    private fun unRegisterEvent() {
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the bus would keep a reference to the destroyed activity and keep calling
        // onEvent on it.
        unRegisterEvent()
    }

    /**
     * Runs on the main thread, so it can touch the refresh layout and adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: ApplyInvoiceEvent) {
        // Reloads from the first page so that invoice status changes made on the invoice screens
        // show up in the list.
        loadData(true)
    }
}
