/*
 * Binds the layout_cost_accounting_merge_calculate_view layout, whose LinearLayout root holds one
 * required ShapeTextView. inflate builds the tree and passes it to bind, which finds that child by
 * id or throws, then wraps the root and the child in an instance.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

public final class LayoutCostAccountingMergeCalculateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCalculateFormula;

  private LayoutCostAccountingMergeCalculateViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCalculateFormula) {
    this.rootView = rootView;
    this.tvCalculateFormula = tvCalculateFormula;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCostAccountingMergeCalculateViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCostAccountingMergeCalculateViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cost_accounting_merge_calculate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCostAccountingMergeCalculateViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the block only separates the successful return from the failure path.
    // When the break is taken, id still holds tv_calculate_formula.
    missingId: {
      id = R.id.tv_calculate_formula;
      ShapeTextView tvCalculateFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvCalculateFormula == null) {
        break missingId;
      }

      // The root is cast, so a tree whose root is not a LinearLayout throws ClassCastException.
      return new LayoutCostAccountingMergeCalculateViewBinding((LinearLayout) rootView,
          tvCalculateFormula);
    }
    // The id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
