/*
 * Shows the outcome of a cost calculation as two stacked lists inside a LinearLayout. The first
 * list holds named results, each with up to three value and label pairs. The second holds formula
 * groups, and each group is its own nested list of lines. The host fills them through
 * setResultData and setFormulaData, and each call replaces its list wholesale. Taps on the
 * calculate-formula text reach the host through iCostAccountingProcessCalculateViewCalBlock.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutCostAccountingProcessCalculateViewBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.FormulaItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ResultDataItem
import com.quadevex.pmtmerchants.ui.medicaltool.bean.ResultItem

class CostAccountingProcessCalculateView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(mContext, attrs, defStyleAttr) {

    private lateinit var binding: LayoutCostAccountingProcessCalculateViewBinding
    private var calculateResultAdapter: CalculateResultAdapter? = null
    private var calculateFormulaAdapter: CalculateFormulaAdapter? = null

    /**
     * Called with no arguments each time tvCalculateFormula is tapped; while it is null the tap
     * does nothing.
     */
    var iCostAccountingProcessCalculateViewCalBlock: (() -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(mContext)
        // Inflating with attachToParent true puts the layout's views directly under this
        // LinearLayout; initViews must come after because it reads the binding.
        binding = LayoutCostAccountingProcessCalculateViewBinding.inflate(inflater, this, true)
        initViews()
    }

    /**
     * Runs once from init, so both adapters exist before any setter is called; calling it again
     * swaps in new, empty adapters and drops data already set.
     */
    fun initViews() {
        binding.tvCalculateFormula.setOnClickListener {
            iCostAccountingProcessCalculateViewCalBlock?.invoke()
        }

        // 计算结果
        binding.rlRecyclerResult.apply {
            layoutManager = LinearLayoutManager(mContext)
            calculateResultAdapter = CalculateResultAdapter()
            adapter = calculateResultAdapter
        }
        binding.rlRecyclerFormula.apply {
            layoutManager = LinearLayoutManager(mContext)
            calculateFormulaAdapter = CalculateFormulaAdapter()
            adapter = calculateFormulaAdapter
        }
    }

    /**
     * A null list clears the results; otherwise a mutable copy replaces whatever was shown.
     */
    fun setResultData(result: List<ResultItem>?) {
        calculateResultAdapter?.setList(result?.toMutableList() ?: mutableListOf())
    }

    /**
     * Each inner list becomes one row of the formula list, in order; null clears all rows.
     */
    fun setFormulaData(formula: List<List<FormulaItem>>?) {
        calculateFormulaAdapter?.setList(formula?.toMutableList() ?: mutableListOf())
    }

    inner class CalculateResultAdapter : BaseQuickAdapter<ResultItem, BaseViewHolder>(R.layout.item_cost_calculate_result) {

        /**
         * Only the first three entries of item.data are shown, and each slot is set visible or
         * GONE on every bind so a recycled row never keeps a previous item's slots. For example,
         * two entries fill slots 1 and 2 and hide slot 3, while five entries show the first three
         * and drop the rest.
         */
        override fun convert(helper: BaseViewHolder, item: ResultItem) {
            helper.setText(R.id.tv_name, item.name ?: "")
            val dataList = item.data ?: emptyList()
            val dataSize = dataList.size
            val llValue1: LinearLayout = helper.getView(R.id.ll_value_1)
            val llValue2: LinearLayout = helper.getView(R.id.ll_value_2)
            val llValue3: LinearLayout = helper.getView(R.id.ll_value_3)
            if (dataSize >= 1) {
                llValue1.visibility = View.VISIBLE
                val resultDataItem = dataList[0]
                helper.setText(R.id.tv_value_1, resultDataItem.value ?: "")
                helper.setText(R.id.tv_name_1, resultDataItem.name ?: "")
            } else {
                llValue1.visibility = View.GONE
            }
            if (dataSize >= 2) {
                llValue2.visibility = View.VISIBLE
                val resultDataItem = dataList[1]
                helper.setText(R.id.tv_value_2, resultDataItem.value ?: "")
                helper.setText(R.id.tv_name_2, resultDataItem.name ?: "")
            } else {
                llValue2.visibility = View.GONE
            }
            if (dataSize >= 3) {
                llValue3.visibility = View.VISIBLE
                val resultDataItem = dataList[2]
                helper.setText(R.id.tv_value_3, resultDataItem.value ?: "")
                helper.setText(R.id.tv_name_3, resultDataItem.name ?: "")
            } else {
                llValue3.visibility = View.GONE
            }
        }
    }

    inner class CalculateFormulaAdapter : BaseQuickAdapter<List<FormulaItem>, BaseViewHolder>(R.layout.item_cost_calculate_formula) {

        /**
         * A fresh inner adapter and layout manager are built on every bind, so a recycled row
         * never keeps lines from the group it showed before.
         */
        override fun convert(helper: BaseViewHolder, item: List<FormulaItem>) {
            val rlRecycler: RecyclerView = helper.getView(R.id.rl_recycler)
            val subAdapter = CalculateFormulaSubAdapter()
            rlRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = subAdapter
            }
            subAdapter.setList(item)
        }
    }

    inner class CalculateFormulaSubAdapter : BaseQuickAdapter<FormulaItem, BaseViewHolder>(R.layout.item_cost_calculate_formula_sub) {

        override fun convert(holder: BaseViewHolder, item: FormulaItem) {
            // Each line reads name, then formula, then a trailing equals sign, with the value
            // placed beside it in tv_value.
            holder.setText(R.id.tv_name, "${item.name} = ${item.formula} = ")
            holder.setText(R.id.tv_value, item.value)
        }
    }
}
