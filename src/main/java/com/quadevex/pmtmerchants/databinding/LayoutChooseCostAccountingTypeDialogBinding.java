/*
 * Wraps the root of layout_choose_cost_accounting_type_dialog, a LinearLayout whose children this
 * binding does not reference, so it performs no child lookups. inflate creates the tree and passes
 * it to bind, which only checks for null and casts.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadevex.pmtmerchants.R;

public final class LayoutChooseCostAccountingTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutChooseCostAccountingTypeDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseCostAccountingTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseCostAccountingTypeDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_choose_cost_accounting_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseCostAccountingTypeDialogBinding bind(@NonNull View rootView) {
    // NonNull is not enforced at runtime, so this explicit check is what turns a null argument
    // into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new LayoutChooseCostAccountingTypeDialogBinding((LinearLayout) rootView);
  }
}
