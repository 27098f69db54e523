/*
 * Wraps layout_show_sale_calculate_dialog: a LinearLayout root with a close ImageView, a formula
 * RecyclerView and a close ShapeTextView. It has the same ids and field types as
 * LayoutShowCostAccountingCalculateFormulaDialogBinding but inflates a different layout resource.
 * The inflate methods inflate the layout, optionally add it to a parent, then call bind. bind
 * requires all three children and otherwise throws a NullPointerException naming the first missing
 * id.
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

public final class LayoutShowSaleCalculateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final ShapeTextView tvClose;

  private LayoutShowSaleCalculateDialogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutShowSaleCalculateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowSaleCalculateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_show_sale_calculate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowSaleCalculateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_close, rv_formula, tv_close. For example, if iv_close alone is missing, the
    // block breaks at once and the message names iv_close without checking the other two.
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

      // The cast requires a LinearLayout root and happens only after every child was found.
      return new LayoutShowSaleCalculateDialogBinding((LinearLayout) rootView, ivClose, rvFormula,
          tvClose);
    }
    // Maps the id left by the break to its resource name, so the message names the view and not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
