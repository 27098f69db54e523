/*
 * Renders the home workspace card. setVipStatus swaps the VIP panel for the membership entry,
 * setHomeInfo fills the sales amount and the payment-reminder list, and a header row toggles that
 * list between expanded and collapsed. Taps open screens through ARouter, except medical search,
 * which runs whatever block the host registered.
 */
package com.quadevex.pmtmerchants.ui.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.quadevex.pmtmerchants.databinding.ItemHomePaymentBinding
import com.quadevex.pmtmerchants.databinding.LayoutHomeViewWorkSpaceBinding
import com.quadevex.pmtmerchants.router.RouterPaths
import com.quadevex.pmtmerchants.ui.main.bean.ReminderItem

/**
 * 首页工作台：VIP 可见销售额、回款提醒、电子合同、药典查询；非 VIP 显示开通会员的入口。
 */
class HomeViewWorkSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutHomeViewWorkSpaceBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = ReminderAdapter()
    /**
     * Stays null until the host calls setIHomeViewWorkSpaceMedicalSearchBlock; until then the
     * medical search tap does nothing.
     */
    private var medicalSearchBlock: (() -> Unit)? = null
    /**
     * Starts true, so the first tap on the expand row collapses the list.
     */
    private var expanded = true

    init {
        orientation = VERTICAL
        binding.rlRecyclerPayment.layoutManager = LinearLayoutManager(context)
        binding.rlRecyclerPayment.adapter = adapter
        binding.llEleContract.setOnClickListener { open(RouterPaths.ACTIVITY_URL_ELEC_CONTRACT) }
        binding.llSaleAmount.setOnClickListener { open(RouterPaths.ACTIVITY_URL_SALE_RECORD) }
        binding.llMedicalSearch.setOnClickListener { medicalSearchBlock?.invoke() }
        binding.cvWorkSpaceNoVip.setOnClickListener { open(RouterPaths.ACTIVITY_URL_USER_VIP) }
        binding.llWorkSpaceExpand.setOnClickListener { setExpanded(!expanded) }
        // Starts in the non-VIP state and shows only the membership entry until the host reports
        // VIP.
        setVipStatus(false)
    }

    fun setIHomeViewWorkSpaceMedicalSearchBlock(block: () -> Unit) {
        medicalSearchBlock = block
    }

    fun setHomeInfo(salesAmount: Int?, reminderList: List<ReminderItem>?) {
        // A null amount shows as 0.
        binding.tvSalesAmount.text = (salesAmount ?: 0).toString()
        // A null list clears the reminders; the whole list is replaced and every row rebinds.
        adapter.items = reminderList.orEmpty()
        adapter.notifyDataSetChanged()
    }

    fun setVipStatus(isVip: Boolean) {
        binding.llWordSpaceVip.visibility = if (isVip) View.VISIBLE else View.GONE
        binding.cvWorkSpaceNoVip.visibility = if (isVip) View.GONE else View.VISIBLE
    }

    private fun setExpanded(expand: Boolean) {
        expanded = expand
        binding.rlRecyclerPayment.visibility = if (expand) View.VISIBLE else View.GONE
        binding.tvExpandName.text = if (expand) "收起" else "展开"
        // The arrow turns 180 degrees while expanded and returns to 0 when collapsed.
        binding.ivArrowSpaceExpand.rotation = if (expand) 180f else 0f
    }

    private fun open(path: String) {
        ARouter.getInstance().build(path).navigation(context)
    }

    private class ReminderHolder(val binding: ItemHomePaymentBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ReminderAdapter : RecyclerView.Adapter<ReminderHolder>() {
        var items: List<ReminderItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ReminderHolder(ItemHomePaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ReminderHolder, position: Int) {
            val item = items[position]
            // Missing parts become empty and trim drops the extra space: a null date with name A
            // shows A, and both null give an empty line.
            holder.binding.tvPaymentName.text = "${item.reminderDate ?: ""} ${item.name ?: ""}".trim()
            // Every row opens the same reminder screen, whatever its item.
            holder.binding.root.setOnClickListener { open(RouterPaths.ACTIVITY_URL_PAYMENT_REMINDER) }
        }
    }
}
