/*
 * Binds the cost-accounting input layout, which has nine ShapeEditText fields for purchase and
 * sale figures, a RecyclerView for extra cost rows and a ShapeTextView next to it, all under a
 * LinearLayout root. inflate builds the view tree from layout_cost_accounting_process_view and
 * hands it to bind. bind resolves the eleven children in a fixed order and builds the instance
 * only when every one is found. The binding itself sets no listeners and reads no values; it only
 * holds references that callers use through the public fields.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

/**
 * 成本核算页面数据输入处理模块
 */
public final class LayoutCostAccountingProcessViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etPurchaseGoodPrice;

  @NonNull
  public final ShapeEditText etPurchaseGoodWeight;

  @NonNull
  public final ShapeEditText etPurchaseNetWeight;

  @NonNull
  public final ShapeEditText etPurchaseQuantity;

  @NonNull
  public final ShapeEditText etPurchaseSubPrice;

  @NonNull
  public final ShapeEditText etPurchaseSubWeight;

  @NonNull
  public final ShapeEditText etPurchaseUnitPrice;

  @NonNull
  public final ShapeEditText etSaleTargetProfitRate;

  @NonNull
  public final ShapeEditText etSaleTaxRate;

  @NonNull
  public final RecyclerView rlRecyclerCostOther;

  @NonNull
  public final ShapeTextView tvAddOther;

  /**
   * Private, so the only way to get an instance is through bind, which has checked that none of
   * the eleven arguments is null.
   */
  private LayoutCostAccountingProcessViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etPurchaseGoodPrice, @NonNull ShapeEditText etPurchaseGoodWeight,
      @NonNull ShapeEditText etPurchaseNetWeight, @NonNull ShapeEditText etPurchaseQuantity,
      @NonNull ShapeEditText etPurchaseSubPrice, @NonNull ShapeEditText etPurchaseSubWeight,
      @NonNull ShapeEditText etPurchaseUnitPrice, @NonNull ShapeEditText etSaleTargetProfitRate,
      @NonNull ShapeEditText etSaleTaxRate, @NonNull RecyclerView rlRecyclerCostOther,
      @NonNull ShapeTextView tvAddOther) {
    this.rootView = rootView;
    this.etPurchaseGoodPrice = etPurchaseGoodPrice;
    this.etPurchaseGoodWeight = etPurchaseGoodWeight;
    this.etPurchaseNetWeight = etPurchaseNetWeight;
    this.etPurchaseQuantity = etPurchaseQuantity;
    this.etPurchaseSubPrice = etPurchaseSubPrice;
    this.etPurchaseSubWeight = etPurchaseSubWeight;
    this.etPurchaseUnitPrice = etPurchaseUnitPrice;
    this.etSaleTargetProfitRate = etSaleTargetProfitRate;
    this.etSaleTaxRate = etSaleTaxRate;
    this.rlRecyclerCostOther = rlRecyclerCostOther;
    this.tvAddOther = tvAddOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCostAccountingProcessViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until the view is added to a parent that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCostAccountingProcessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params come from it. Attaching is done below, so the
    // returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.layout_cost_accounting_process_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then the caller must supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCostAccountingProcessViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets every failed lookup break out to one shared throw below instead of
    // repeating it eleven times. The return inside is the only normal way out of the block.
    missingId: {
      id = R.id.et_purchase_good_price;
      ShapeEditText etPurchaseGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseGoodPrice == null) {
        break missingId;
      }

      id = R.id.et_purchase_good_weight;
      ShapeEditText etPurchaseGoodWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseGoodWeight == null) {
        break missingId;
      }

      id = R.id.et_purchase_net_weight;
      ShapeEditText etPurchaseNetWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseNetWeight == null) {
        break missingId;
      }

      id = R.id.et_purchase_quantity;
      ShapeEditText etPurchaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.et_purchase_sub_price;
      ShapeEditText etPurchaseSubPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseSubPrice == null) {
        break missingId;
      }

      id = R.id.et_purchase_sub_weight;
      ShapeEditText etPurchaseSubWeight = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseSubWeight == null) {
        break missingId;
      }

      id = R.id.et_purchase_unit_price;
      ShapeEditText etPurchaseUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseUnitPrice == null) {
        break missingId;
      }

      id = R.id.et_sale_target_profit_rate;
      ShapeEditText etSaleTargetProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (etSaleTargetProfitRate == null) {
        break missingId;
      }

      id = R.id.et_sale_tax_rate;
      ShapeEditText etSaleTaxRate = ViewBindings.findChildViewById(rootView, id);
      if (etSaleTaxRate == null) {
        break missingId;
      }

      id = R.id.rl_recycler_cost_other;
      RecyclerView rlRecyclerCostOther = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerCostOther == null) {
        break missingId;
      }

      id = R.id.tv_add_other;
      ShapeTextView tvAddOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOther == null) {
        break missingId;
      }

      // The argument order matches the lookup order above and the field declarations. Swapping two
      // arguments of the same type, such as the two sub fields, would still compile but would bind
      // the wrong views.
      return new LayoutCostAccountingProcessViewBinding((LinearLayout) rootView, etPurchaseGoodPrice,
          etPurchaseGoodWeight, etPurchaseNetWeight, etPurchaseQuantity, etPurchaseSubPrice,
          etPurchaseSubWeight, etPurchaseUnitPrice, etSaleTargetProfitRate, etSaleTaxRate,
          rlRecyclerCostOther, tvAddOther);
    }
    // Example: if et_sale_tax_rate is missing, the eight earlier lookups have succeeded, id equals
    // R.id.et_sale_tax_rate, and the exception names that entry. Lookups after it are never tried,
    // so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
