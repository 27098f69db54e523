/*
 * Binds the views of the item_user_collections_dzht layout to final public fields: three
 * ShapeButton children and two TextView children under a LinearLayout root. Both inflate overloads
 * inflate that layout and hand the root to bind. bind looks up each child id in a fixed order and
 * builds the binding only when all five are found. Callers then read the views through the fields
 * and getRoot, none of which ever change.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class ItemUserCollectionsDzhtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btCollected;

  @NonNull
  public final ShapeButton btShare;

  @NonNull
  public final ShapeButton btView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after each view has been checked non-null.
   */
  private ItemUserCollectionsDzhtBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btCollected, @NonNull ShapeButton btShare, @NonNull ShapeButton btView,
      @NonNull TextView tvDetails, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCollected = btCollected;
    this.btShare = btShare;
    this.btView = btView;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectionsDzhtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectionsDzhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params that fit it. Attaching
    // is done below with addView instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_collections_dzht, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectionsDzhtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bt_collected;
      // If a view with this id exists but is not a ShapeButton, the assignment throws
      // ClassCastException rather than the missing-view error.
      ShapeButton btCollected = ViewBindings.findChildViewById(rootView, id);
      if (btCollected == null) {
        break missingId;
      }

      id = R.id.bt_share;
      ShapeButton btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.bt_view;
      ShapeButton btView = ViewBindings.findChildViewById(rootView, id);
      if (btView == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout.
      return new ItemUserCollectionsDzhtBinding((LinearLayout) rootView, btCollected, btShare,
          btView, tvDetails, tvTitle);
    }
    // getResourceName yields the full "package:id/name" form. If bt_share and tv_title are both
    // absent, the message names bt_share, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
