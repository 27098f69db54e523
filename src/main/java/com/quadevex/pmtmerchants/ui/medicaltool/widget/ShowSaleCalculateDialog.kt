/*
 * Shows a full-width dialog that explains how a sale amount was calculated, as a list of formula
 * groups. Each group is one outer row with its own inner RecyclerView of "name = desc" lines.
 * Every constructor runs initView, which builds the binding, window and outer adapter, so callers
 * only need setFormulaData afterwards; each call replaces all groups. The close icon, the close
 * text and a touch outside all dismiss it.
 */
package com.quadevex.pmtmerchants.ui.medicaltool.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quadevex.pmtmerchants.R
import com.quadevex.pmtmerchants.databinding.LayoutShowSaleCalculateDialogBinding
import com.quadevex.pmtmerchants.ui.medicaltool.bean.SaleFormulaItem

/**
 * 收款金额 计算过程弹窗
 * 公式
 */
class ShowSaleCalculateDialog : Dialog {

    constructor(context: Context) : super(context, R.style.app_dialog) {
        initView()
    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        initView()
    }

    protected constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        initView()
    }

    private lateinit var binding: LayoutShowSaleCalculateDialogBinding

    private fun initView() {
        // The binding must be assigned before initWindow and initViews run, because both read it
        // and an unset lateinit throws.
        binding = LayoutShowSaleCalculateDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)

        initWindow()

        initViews()
    }

    private fun initWindow() {
        window?.apply {
            // Zero decor padding together with the MATCH_PARENT width below lets the dialog span
            // the screen edge to edge instead of the theme's inset width.
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            setDimAmount(0.4f)
            val attributes = attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.horizontalMargin = 0.0f
            setAttributes(attributes)
        }
        // The minimum width is the full system display width in pixels, so the content cannot come
        // out narrower than the screen.
        window?.decorView?.minimumWidth = Resources.getSystem().displayMetrics.widthPixels
    }

    /**
     * This is assigned once by initViews during construction, and setFormulaData writes through
     * it.
     */
    private var formulaAdapter: FormulaGroupAdapter? = null

    private fun initViews() {
        binding.rvFormula.apply {
            layoutManager = LinearLayoutManager(context)
        }.also {
            formulaAdapter = FormulaGroupAdapter()
            it.adapter = formulaAdapter
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 公式集合 有几组公式就有几个集合
     */
    fun setFormulaData(formula: List<List<SaleFormulaItem>>?) {
        formulaAdapter?.apply {
            // A null argument becomes an empty list, so passing null clears the dialog. For
            // example, [[a, b], [c]] gives two outer rows, the first showing two lines.
            val nl = formula?.toMutableList()
            setList(nl ?: arrayListOf())
        }
    }

    private inner class FormulaGroupAdapter :
        BaseQuickAdapter<List<SaleFormulaItem>, BaseViewHolder>(
            R.layout.item_cost_calculate_formula,
            null
        ) {
        override fun convert(holder: BaseViewHolder, item: List<SaleFormulaItem>) {
            val rv = holder.getView<RecyclerView>(R.id.rl_recycler)

            //  recyclerview Adapter
            val mAdapter = FormulaLineAdapter()

            rv.apply {
                layoutManager = LinearLayoutManager(context)
            }.also { re ->
                re.adapter = mAdapter
            }
            mAdapter.setList(item)
        }
    }

    private inner class FormulaLineAdapter :
        BaseQuickAdapter<SaleFormulaItem, BaseViewHolder>(
            R.layout.item_cost_calculate_formula_sub,
            null
        ) {
        override fun convert(holder: BaseViewHolder, item: SaleFormulaItem) {
            val name = item.name ?: ""
            val desc = item.desc ?: ""
            // A null name or desc prints as empty; name "A" with a null desc shows "A = ".
            holder.getView<TextView>(R.id.tv_name).text = "$name = $desc"

            // 不显示 带入计算后 的值
            holder.setGone(R.id.tv_value, true)
        }

    }
}
