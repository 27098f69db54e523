/*
 * Shows an editable list of purchase rows, each with a unit price and quantity, in a RecyclerView,
 * and labels the rows 品种1, 品种2 and so on in list order. Construction inflates the layout and seeds
 * two empty rows; the add button appends one more row and then notifies onAddPurchaseListener. The
 * inner adapter writes each EditText's text straight back into its CostAccountingPurchase item
 * through TextWatchers, so the adapter's data list is the state that getPurchaseList later reads.
 * setData replaces the rows from pairs, reset restores two empty rows, and deleting a row
 * renumbers every remaining label.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutCostAccountingMergeViewBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.CostAccountingPurchase

class CostAccountingMergeView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCostAccountingMergeViewBinding
    /**
     * Assigned in initViews; the null checks elsewhere skip their work if it is missing.
     */
    private var mAdapter: CostAccountingMergeItemAdapter? = null

    interface OnAddPurchaseListener {
        fun onAddPurchase()
    }

    /**
     * Called after the new row is already in the adapter, so the listener sees it in the data.
     */
    var onAddPurchaseListener: OnAddPurchaseListener? = null

    init {
        binding = LayoutCostAccountingMergeViewBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
        // Runs from init, so the adapter and the two default rows exist as soon as the view is
        // constructed.
        initViews()
    }

    fun initViews() {
        // 初始化RecyclerView
        binding.rlRecycler.layoutManager = LinearLayoutManager(binding.rlRecycler.context)
        // Must be set before initDefaultPurchaseData runs, otherwise the safe call there would
        // skip seeding the rows.
        mAdapter = CostAccountingMergeItemAdapter()
        binding.rlRecycler.adapter = mAdapter
        
        // 初始化默认的两条进货记录
        initDefaultPurchaseData()
        
        // 添加进货点击事件
        binding.tvAddPurchase.setOnClickListener {
            // 添加新的进货记录
            val nextVarietyName = getNextVarietyName()
            // With price and quantity null, getPurchaseList leaves this row out until both are
            // filled in.
            val newPurchase = CostAccountingPurchase(nextVarietyName, null, null)
            mAdapter?.addData(newPurchase)
            
            // 通知外部添加进货事件
            onAddPurchaseListener?.onAddPurchase()
        }
    }
    
    /**
     * 初始化默认的两条进货记录
     */
    private fun initDefaultPurchaseData() {
        val defaultList = mutableListOf<CostAccountingPurchase>()
        for (i in 1..2) {
            defaultList.add(CostAccountingPurchase("品种$i", null, null))
        }
        // setList replaces the whole list, so reset discards any values already typed.
        mAdapter?.setList(defaultList)
    }
    
    /**
     * 获取下一个品种名称
     */
    private fun getNextVarietyName(): String {
        // Uses the row count, not the highest label; because deletions renumber the rows, labels
        // stay consecutive. For example, with three rows the new one is 品种4, and after deleting
        // one of three the next added row is 品种3.
        val currentCount = mAdapter?.data?.size ?: 0
        return "品种${currentCount + 1}"
    }
    
    /**
     * 设置合并数据到列表中
     * @param mergeList 合并数据列表
     */
    fun setData(mergeList: List<Pair<String?, String?>>?) {
        // A null list leaves the current rows untouched, while an empty list clears every row.
        mergeList?.let {
            val purchaseList = mutableListOf<CostAccountingPurchase>()
            
            if (mergeList.isNotEmpty()) {
                for (index in mergeList.indices) {
                    val pair = mergeList[index]
                    // Labels come from position alone, so index 0 becomes 品种1 whatever the pair
                    // holds.
                    purchaseList.add(CostAccountingPurchase("品种${index + 1}", pair.second, pair.first))
                }
            }
            
            // 设置到适配器
            mAdapter?.setList(purchaseList)
        }
    }

    /**
     * 重置合并数据列表，恢复默认两条空数据
     */
    fun reset() {
        // 重置为默认的两条空数据
        initDefaultPurchaseData()
    }
    
    /**
     * 获取所有进货记录
     */
    fun getPurchaseList(): List<CostAccountingPurchase> {
        // Copying the property to a local lets the compiler smart-cast it after the null check.
        val adapter = mAdapter
        if (adapter == null) {
            return emptyList()
        }
        
        val dataList = adapter.data
        if (dataList == null) {
            return emptyList()
        }
        
        // Keeps only rows whose quantity and unit price are both non-null and non-empty, without
        // checking that they are numbers; for rows ("10", "") and ("10", "2") only the second is
        // returned.
        return dataList.filter { 
            !it.quantity.isNullOrEmpty() && !it.unitPrice.isNullOrEmpty()
        }
    }

    inner class CostAccountingMergeItemAdapter : BaseQuickAdapter<CostAccountingPurchase, BaseViewHolder>(
        R.layout.item_cost_accounting_purchance
    ) {
        override fun convert(holder: BaseViewHolder, item: CostAccountingPurchase) {
            val tvPurchaseName = holder.getView<TextView>(R.id.tv_purchase_name)
            val etUnitPrice = holder.getView<EditText>(R.id.et_purchase_unit_price)
            val etQuantity = holder.getView<EditText>(R.id.et_purchase_quantity)
            val ivDelete = holder.getView<ImageView>(R.id.iv_delete)
            
            // 设置品种名称
            tvPurchaseName.text = item.varietyName ?: ""
            
            // 清除之前的TextWatcher，避免重复添加
            etUnitPrice.tag?.let {
                if (it is TextWatcher) {
                    etUnitPrice.removeTextChangedListener(it)
                }
            }
            etQuantity.tag?.let {
                if (it is TextWatcher) {
                    etQuantity.removeTextChangedListener(it)
                }
            }
            
            // 安全地设置EditText内容，避免递归调用
            val currentUnitPrice = etUnitPrice.text?.toString()?.trim()
            val currentQuantity = etQuantity.text?.toString()?.trim()
            
            if (currentUnitPrice != item.unitPrice) {
                etUnitPrice.setText(item.unitPrice ?: "")
            }
            if (currentQuantity != item.quantity) {
                etQuantity.setText(item.quantity ?: "")
            }
            
            // 设置进货单价输入监听
            val unitPriceWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Stores trimmed text; clearing the field stores an empty string, which
                    // getPurchaseList treats as missing.
                    item.unitPrice = s?.toString()?.trim()
                }
            }
            etUnitPrice.addTextChangedListener(unitPriceWatcher)
            // The tag keeps this watcher so that the next bind of the holder can find and remove
            // it.
            etUnitPrice.tag = unitPriceWatcher
            
            // 设置数量输入监听
            val quantityWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.quantity = s?.toString()?.trim()
                }
            }
            etQuantity.addTextChangedListener(quantityWatcher)
            etQuantity.tag = quantityWatcher
            
            // 设置删除按钮点击事件
            ivDelete.setOnClickListener {
                // The position is read at click time rather than at bind time, because earlier
                // removals shift rows.
                val position = holder.adapterPosition
                // Guards against a holder that is no longer bound and against an index past the
                // end of the list.
                if (position != RecyclerView.NO_POSITION && position < data.size) {
                    removeAt(position)
                    // 重新设置所有品种名称
                    updateVarietyNames()
                }
            }
        }
        
        private fun updateVarietyNames() {
            data.forEachIndexed { index, item ->
                item.varietyName = "品种${index + 1}"
            }
            // A full refresh rebinds every row so the new labels appear; each rebind also swaps
            // the watchers via convert.
            notifyDataSetChanged()
        }
    }
}
