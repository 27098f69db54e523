/*
 * Dialog that lists cost-calculation formulas in groups, each drawn as its own nested list of
 * lines. setFormulaData replaces the groups, and each line shows the item's name and desc with the
 * value field hidden. It reuses the row layouts of the formula list in
 * CostAccountingProcessCalculateView. The close icon and the close text both only dismiss it.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutShowCostAccountingCalculateFormulaDialogBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.FormulaItem

/**
 * 本对话框的作用：显示核算公式
 */
class ShowCostAccountingCalculateFormulaDialog : Dialog {

    private lateinit var binding: LayoutShowCostAccountingCalculateFormulaDialogBinding
    /**
     * Holds the outer list and is created in initViews, which every constructor runs, so it is set
     * before setFormulaData can be called.
     */
    private var formulaAdapter: FormulaGroupAdapter? = null

    constructor(context: Context) : super(context, R.style.PMTUITheme_Dialog) {
        initView()
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        initView()
    }

    protected constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = LayoutShowCostAccountingCalculateFormulaDialogBinding.inflate(inflater)
        setContentView(binding.root)

        setCanceledOnTouchOutside(true)
        initWindow()

        initViews()
    }


    private fun initWindow() {
        window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.4F)

            val p = attributes

            //此处设置的是对话框的宽度为手机屏幕的宽度
            p.width = ViewGroup.LayoutParams.MATCH_PARENT
            p.horizontalMargin = 0f
            attributes = p

            // Takes the minimum width from the system display metrics in pixels, alongside the
            // MATCH_PARENT width set above.
            decorView.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
        }
    }

    private fun initViews() {
        binding.rvFormula.apply {
            layoutManager = LinearLayoutManager(context)
            formulaAdapter = FormulaGroupAdapter()
            adapter = formulaAdapter
        }

        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.tvClose.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Null clears the dialog; otherwise each inner list becomes one group row, in order.
     */
    fun setFormulaData(formula: List<List<FormulaItem>>?) {
        formulaAdapter?.setList(formula?.toMutableList() ?: mutableListOf())
    }

    private inner class FormulaGroupAdapter : BaseQuickAdapter<List<FormulaItem>, BaseViewHolder>(R.layout.item_cost_calculate_formula) {

        /**
         * Each bind builds a new line adapter, so a recycled group row drops the lines of the
         * group it showed before.
         */
        override fun convert(holder: BaseViewHolder, item: List<FormulaItem>) {
            val rvRecycler = holder.getView<RecyclerView>(R.id.rl_recycler)
            val adapter = FormulaLineAdapter()
            rvRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            adapter.setList(item)
        }
    }

    private inner class FormulaLineAdapter : BaseQuickAdapter<FormulaItem, BaseViewHolder>(R.layout.item_cost_calculate_formula_sub) {

        override fun convert(holder: BaseViewHolder, item: FormulaItem) {
            val name = item.name ?: ""
            val desc = item.desc ?: ""
            // A missing name or desc becomes an empty string, so a line with neither reads " = ".
            // tv_value is set GONE, leaving only the name and description visible.
            holder.getView<TextView>(R.id.tv_name).text = "$name = $desc"
            holder.setGone(R.id.tv_value, true)
        }
    }
}
