/*
 * Binds the layout_cost_accounting_merge_view layout, exposing its RecyclerView and ShapeTextView
 * children beneath a LinearLayout root. inflate creates the tree and hands it to bind. bind looks
 * up the two children in order and throws for the first one it cannot find. The binding holds only
 * these final references.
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

public final class LayoutCostAccountingMergeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final ShapeTextView tvAddPurchase;

  private LayoutCostAccountingMergeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlRecycler, @NonNull ShapeTextView tvAddPurchase) {
    this.rootView = rootView;
    this.rlRecycler = rlRecycler;
    this.tvAddPurchase = tvAddPurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCostAccountingMergeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCostAccountingMergeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done by hand below.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_cost_accounting_merge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCostAccountingMergeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run rl_recycler first, then tv_add_purchase. If rl_recycler is missing the break
    // comes first and tv_add_purchase is not checked, so the message names rl_recycler even when
    // both views are absent.
    missingId: {
      id = R.id.rl_recycler;
      RecyclerView rlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.tv_add_purchase;
      ShapeTextView tvAddPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPurchase == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutCostAccountingMergeViewBinding((LinearLayout) rootView, rlRecycler,
          tvAddPurchase);
    }
    // The id recorded before the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
