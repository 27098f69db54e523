/*
 * Binds the item_cost_calculate_formula row, a LinearLayout root around a single RecyclerView.
 * Both inflate overloads end in bind, which finds the RecyclerView by id and throws a
 * NullPointerException naming rl_recycler if it is absent. The binding only holds the view and
 * sets no adapter or layout manager, so the caller must supply both before the list shows items.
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

import com.quadevex.pmtmerchants.R;

public final class ItemCostCalculateFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRecycler;

  private ItemCostCalculateFormulaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlRecycler) {
    this.rootView = rootView;
    this.rlRecycler = rlRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostCalculateFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostCalculateFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The row is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cost_calculate_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostCalculateFormulaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a break here always leaves id as rl_recycler.
    missingId: {
      id = R.id.rl_recycler;
      RecyclerView rlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycler == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemCostCalculateFormulaBinding((LinearLayout) rootView, rlRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
