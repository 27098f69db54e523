/*
 * Binds layout_home_view_hyrm, which has a RelativeLayout root, a ShapeTextView with ID
 * tv_item_type_name, a RecyclerView and a LinearLayout with ID ll_more. Unlike the other bindings
 * here, its root is a RelativeLayout, so getRoot returns that type and bind casts to it. inflate
 * builds the tree and calls bind, which resolves the three children in order and throws
 * NullPointerException naming the first missing ID.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

public final class LayoutHomeViewHyrmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final ShapeTextView tvItemTypeName;

  private LayoutHomeViewHyrmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rlRecycler,
      @NonNull ShapeTextView tvItemTypeName) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rlRecycler = rlRecycler;
    this.tvItemTypeName = tvItemTypeName;
  }

  /**
   * getRoot narrows the ViewBinding return type to RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewHyrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewHyrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_view_hyrm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewHyrmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_recycler;
      RecyclerView rlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.tv_item_type_name;
      ShapeTextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root, as in the other layouts
      // here, would throw ClassCastException.
      return new LayoutHomeViewHyrmBinding((RelativeLayout) rootView, llMore, rlRecycler,
          tvItemTypeName);
    }
    // Example: if ll_more is missing, id is R.id.ll_more, the rl_recycler and tv_item_type_name
    // lookups never run, and the message names ll_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
