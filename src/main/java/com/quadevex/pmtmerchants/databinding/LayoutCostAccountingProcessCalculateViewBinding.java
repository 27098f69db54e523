/*
 * Binds the cost-accounting calculation layout. It inflates
 * layout_cost_accounting_process_calculate_view, looks up two RecyclerViews and a ShapeTextView by
 * ID, and keeps them next to the LinearLayout root. Both inflate overloads end in bind, so the
 * lookup and its failure check run once for each instance, and bind can also be called on a view
 * inflated elsewhere. All fields are final and set only in the private constructor, so an instance
 * either holds every view or is never built.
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

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

/**
 * 成本核算页面计算数据处理模块
 */
public final class LayoutCostAccountingProcessCalculateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRecyclerFormula;

  @NonNull
  public final RecyclerView rlRecyclerResult;

  @NonNull
  public final ShapeTextView tvCalculateFormula;

  private LayoutCostAccountingProcessCalculateViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlRecyclerFormula, @NonNull RecyclerView rlRecyclerResult,
      @NonNull ShapeTextView tvCalculateFormula) {
    this.rootView = rootView;
    this.rlRecyclerFormula = rlRecyclerFormula;
    this.rlRecyclerResult = rlRecyclerResult;
    this.tvCalculateFormula = tvCalculateFormula;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCostAccountingProcessCalculateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCostAccountingProcessCalculateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated view. With true it would return parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.layout_cost_accounting_process_calculate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCostAccountingProcessCalculateViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rl_recycler_formula;
      RecyclerView rlRecyclerFormula = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerFormula == null) {
        break missingId;
      }

      id = R.id.rl_recycler_result;
      RecyclerView rlRecyclerResult = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerResult == null) {
        break missingId;
      }

      id = R.id.tv_calculate_formula;
      ShapeTextView tvCalculateFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateFormula == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutCostAccountingProcessCalculateViewBinding((LinearLayout) rootView,
          rlRecyclerFormula, rlRecyclerResult, tvCalculateFormula);
    }
    // id still holds the last ID tried. So if only tv_calculate_formula is absent, the message
    // ends with its full name in package:id/tv_calculate_formula form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
