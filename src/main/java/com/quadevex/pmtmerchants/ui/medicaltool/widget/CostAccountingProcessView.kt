/*
 * Holds a processing-cost form: nine trimmed text fields read through getters and a list of
 * editable other-cost rows. Callers read the getters and otherCosts when they need values, fill
 * the form with setData in edit mode, or clear it with reset. Each row's EditTexts write straight
 * into its SaleOtherCost object through text watchers, so otherCosts reflects typed text without
 * any save step. Tapping the add button appends an empty row and then notifies the optional
 * listener.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutCostAccountingProcessViewBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleOtherCost

/**
 * 加工成本核算的输入表单：采购、加工后净重、好货/次货、利润率与税率，以及可增删的其他成本
 */
class CostAccountingProcessView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: LayoutCostAccountingProcessViewBinding =
        LayoutCostAccountingProcessViewBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Its data list is the single store of other-cost rows; setData, reset, the add button and the
     * delete icon all change it.
     */
    private val mAdapter = OtherCostItemAdapter()
    /**
     * Optional; while null, adding a row notifies no one.
     */
    private var onAddOtherCostListener: OnAddOtherCostListener? = null

    /**
     * Called after the empty row has been added, so the listener already sees the new row in the
     * list.
     */
    interface OnAddOtherCostListener {
        fun onAddOtherCost()
    }

    init {
        binding.rlRecyclerCostOther.layoutManager = LinearLayoutManager(mContext)
        binding.rlRecyclerCostOther.adapter = mAdapter
        binding.tvAddOther.setOnClickListener {
            // A new row starts empty and is left out of otherCosts until an amount is typed.
            mAdapter.addData(SaleOtherCost(null, null))
            onAddOtherCostListener?.onAddOtherCost()
        }
    }

    /**
     * Passing null removes a listener set earlier.
     */
    fun setOnAddOtherCostListener(listener: OnAddOtherCostListener?) {
        onAddOtherCostListener = listener
    }

    /**
     * Each getter reads its field at call time and returns trimmed text, never null; an untouched
     * field returns an empty string, so blanks reach the caller as empty strings.
     */
    val purchaseUnitPrice: String get() = binding.etPurchaseUnitPrice.textValue()
    val purchaseQuantity: String get() = binding.etPurchaseQuantity.textValue()
    val purchaseNetWeight: String get() = binding.etPurchaseNetWeight.textValue()
    val purchaseGoodWeight: String get() = binding.etPurchaseGoodWeight.textValue()
    val purchaseGoodPrice: String get() = binding.etPurchaseGoodPrice.textValue()
    val purchaseSubWeight: String get() = binding.etPurchaseSubWeight.textValue()
    val purchaseSubPrice: String get() = binding.etPurchaseSubPrice.textValue()
    /**
     * Rates come back as typed text; no parsing or range check happens in this view.
     */
    val saleTargetProfitRate: String get() = binding.etSaleTargetProfitRate.textValue()
    val saleTaxRate: String get() = binding.etSaleTaxRate.textValue()

    /**
     * The other-cost rows that have an amount; rows with a blank amount are dropped.
     */
    val otherCosts: List<SaleOtherCost>
        get() = mAdapter.data.filter { !it.costAmount.isNullOrBlank() }

    /**
     * Fills the form with a saved record (edit mode). Null values leave the field empty.
     */
    fun setData(
        purchasePrice: String?,
        purchaseCount: String?,
        purchaseNetWeight: String?,
        goodNetWeight: String?,
        goodUnitPrice: String?,
        secondNetWeight: String?,
        secondUnitPrice: String?,
        targetProfitRate: String?,
        otherTaxRate: String?,
        otherCosts: List<Pair<String?, String?>>?
    ) {
        // Every null maps to an empty string, so setData also clears values left over from an
        // earlier fill.
        binding.etPurchaseUnitPrice.setText(purchasePrice ?: "")
        binding.etPurchaseQuantity.setText(purchaseCount ?: "")
        binding.etPurchaseNetWeight.setText(purchaseNetWeight ?: "")
        binding.etPurchaseGoodWeight.setText(goodNetWeight ?: "")
        binding.etPurchaseGoodPrice.setText(goodUnitPrice ?: "")
        binding.etPurchaseSubWeight.setText(secondNetWeight ?: "")
        binding.etPurchaseSubPrice.setText(secondUnitPrice ?: "")
        binding.etSaleTargetProfitRate.setText(targetProfitRate ?: "")
        binding.etSaleTaxRate.setText(otherTaxRate ?: "")
        // Each pair becomes a new SaleOtherCost passed in pair order to its constructor; a null
        // list goes to setList as null, which empties the rows, the same call reset uses.
        mAdapter.setList(otherCosts?.map { SaleOtherCost(it.first, it.second) }?.toMutableList())
    }

    /**
     * Clears every field and removes all other-cost rows.
     */
    fun reset() {
        // Only the nine fixed fields are listed; the row EditTexts disappear with the
        // setList(null) that follows.
        listOf(
            binding.etPurchaseUnitPrice, binding.etPurchaseQuantity, binding.etPurchaseNetWeight,
            binding.etPurchaseGoodWeight, binding.etPurchaseGoodPrice, binding.etPurchaseSubWeight,
            binding.etPurchaseSubPrice, binding.etSaleTargetProfitRate, binding.etSaleTaxRate
        ).forEach { it.setText("") }
        mAdapter.setList(null)
    }

    /**
     * Null text becomes an empty string and surrounding spaces are dropped, e.g. " 12.5 " gives
     * "12.5".
     */
    private fun EditText.textValue(): String = text?.toString()?.trim().orEmpty()

    /**
     * Binds each SaleOtherCost to a name field, an amount field and a delete icon, and writes
     * edits back into that same object.
     */
    inner class OtherCostItemAdapter :
        BaseQuickAdapter<SaleOtherCost, BaseViewHolder>(R.layout.item_cost_accounting_process) {
        override fun convert(holder: BaseViewHolder, item: SaleOtherCost) {
            val etCostName = holder.getView<EditText>(R.id.et_cost_name)
            val etCostValue = holder.getView<EditText>(R.id.et_cost_value)
            val ivDelete = holder.getView<View>(R.id.iv_delete)

            // Watchers of the item this recycled row showed before are removed first.
            (etCostName.tag as? TextWatcher)?.let { etCostName.removeTextChangedListener(it) }
            (etCostValue.tag as? TextWatcher)?.let { etCostValue.removeTextChangedListener(it) }
            // Runs only after the old watchers are gone, so this setText cannot write the new
            // item's text into the previous item; setText is skipped when the trimmed text already
            // matches, since it would move the cursor to the start.
            if (etCostName.text?.toString()?.trim() != item.costName) etCostName.setText(item.costName ?: "")
            if (etCostValue.text?.toString()?.trim() != item.costAmount) etCostValue.setText(item.costAmount ?: "")

            // Captures this row's item; afterTextChanged stores trimmed text, so an emptied field
            // stores an empty string rather than null.
            val nameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    item.costName = s?.toString()?.trim()
                }
            }
            etCostName.addTextChangedListener(nameWatcher)
            // The tag keeps the watcher so the next bind of this recycled view can find and remove
            // it.
            etCostName.tag = nameWatcher

            val valueWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Blank amounts stay in the adapter data but are filtered out by otherCosts.
                    item.costAmount = s?.toString()?.trim()
                }
            }
            etCostValue.addTextChangedListener(valueWatcher)
            etCostValue.tag = valueWatcher

            // The position is read at click time, not bind time, because rows above may have been
            // removed since the bind.
            ivDelete.setOnClickListener {
                val position = holder.adapterPosition
                // NO_POSITION occurs while the row is being removed or laid out; the size check
                // also skips a stale position left by quick repeated taps.
                if (position != RecyclerView.NO_POSITION && position < data.size) {
                    // removeAt drops the item from data and notifies the list; the removed object
                    // keeps its typed values but is no longer read.
                    removeAt(position)
                }
            }
        }
    }
}
