/*
 * Binds the item_cost_accounting_process row: two ShapeEditText inputs for a cost name and a cost
 * value, plus a delete icon, under a LinearLayout root. Inflating always goes through bind, which
 * resolves the three children in order and constructs the binding only when none is missing. The
 * views are exposed as public final fields, so callers reach the inputs directly through them.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;

public final class ItemCostAccountingProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etCostName;

  @NonNull
  public final ShapeEditText etCostValue;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so the only way to obtain a binding is through bind, which ensures every argument is
   * non-null.
   */
  private ItemCostAccountingProcessBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etCostName, @NonNull ShapeEditText etCostValue,
      @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.etCostName = etCostName;
    this.etCostValue = etCostValue;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostAccountingProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostAccountingProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the inflated row. addView below then places that same row
    // in parent when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cost_accounting_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostAccountingProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run et_cost_name, et_cost_value, iv_delete; if et_cost_value is absent, iv_delete is
    // not searched and the error names et_cost_value.
    missingId: {
      id = R.id.et_cost_name;
      ShapeEditText etCostName = ViewBindings.findChildViewById(rootView, id);
      if (etCostName == null) {
        break missingId;
      }

      id = R.id.et_cost_value;
      ShapeEditText etCostValue = ViewBindings.findChildViewById(rootView, id);
      if (etCostValue == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it runs only after all three views were
      // found.
      return new ItemCostAccountingProcessBinding((LinearLayout) rootView, etCostName, etCostValue,
          ivDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so an absent view shows up as a crash at bind
    // time rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
