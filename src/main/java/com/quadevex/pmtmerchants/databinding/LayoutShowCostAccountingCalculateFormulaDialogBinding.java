/*
 * Wraps layout_show_cost_accounting_calculate_formula_dialog: a LinearLayout root with a close
 * ImageView, a formula RecyclerView and a close ShapeTextView. It uses the same three ids and view
 * types as LayoutShowSaleCalculateDialogBinding but a different layout resource. The inflate
 * methods inflate the layout, optionally add it to a parent, and call bind. bind requires all
 * three children and otherwise throws naming the first missing id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

public final class LayoutShowCostAccountingCalculateFormulaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final ShapeTextView tvClose;

  private LayoutShowCostAccountingCalculateFormulaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvFormula,
      @NonNull ShapeTextView tvClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFormula = rvFormula;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowCostAccountingCalculateFormulaDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowCostAccountingCalculateFormulaDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_show_cost_accounting_calculate_formula_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowCostAccountingCalculateFormulaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_close, rv_formula, tv_close, and id keeps the last one tried. For example, if
    // rv_formula is missing, the block exits with id set to R.id.rv_formula and tv_close is never
    // looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a LinearLayout for the cast
      // to pass.
      return new LayoutShowCostAccountingCalculateFormulaDialogBinding((LinearLayout) rootView,
          ivClose, rvFormula, tvClose);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
