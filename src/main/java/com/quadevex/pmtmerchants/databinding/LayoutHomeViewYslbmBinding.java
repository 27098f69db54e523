/*
 * Binds a tree whose root is a RelativeLayout to typed references for a LinearLayout, a
 * RecyclerView and a ShapeTextView. The inflate methods produce the tree and hand it to bind. bind
 * finds the three children in order and either returns a filled instance or throws
 * NullPointerException naming the first id it could not find.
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

public final class LayoutHomeViewYslbmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final ShapeTextView tvItemTypeName;

  /**
   * Private: every instance comes from bind, after all three lookups have succeeded.
   */
  private LayoutHomeViewYslbmBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rlRecycler,
      @NonNull ShapeTextView tvItemTypeName) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rlRecycler = rlRecycler;
    this.tvItemTypeName = tvItemTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewYslbmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // False keeps inflation from attaching the root, and parent only supplies layout params. The
    // addView below attaches it when asked, so attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_view_yslbm, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewYslbmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Reached only if ll_more was found. When both ll_more and rl_recycler are missing, the
      // message names ll_more, because the first failure ends the block.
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

      // The cast requires the root to be a RelativeLayout, matching the field type.
      return new LayoutHomeViewYslbmBinding((RelativeLayout) rootView, llMore, rlRecycler,
          tvItemTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
