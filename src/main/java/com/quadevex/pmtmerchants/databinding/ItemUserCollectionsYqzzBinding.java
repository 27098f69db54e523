/*
 * Binds the eight child views of the item_user_collections_yqzz layout to final public fields
 * under a LinearLayout root: five ImageViews and three TextViews. Both inflate overloads inflate
 * that layout and pass its root to bind. bind resolves the ids in field order and builds the
 * binding only if none is missing. On a gap it throws a NullPointerException naming the first
 * missing id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class ItemUserCollectionsYqzzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A plain ImageView here, although the yqlbm binding binds the same iv_header id as a
   * CircleImageView. Each layout decides the type within its own bind.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHotStatus;

  @NonNull
  public final ImageView ivTopStatus;

  @NonNull
  public final ImageView ivUrgentStatus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and positional. Five ImageView and three TextView parameters mean the call in bind
   * must keep exactly this order to wire each field correctly.
   */
  private ItemUserCollectionsYqzzBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHeader, @NonNull ImageView ivHotStatus,
      @NonNull ImageView ivTopStatus, @NonNull ImageView ivUrgentStatus,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivHotStatus = ivHotStatus;
    this.ivTopStatus = ivTopStatus;
    this.ivUrgentStatus = ivUrgentStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectionsYqzzBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectionsYqzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attachment is left to addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_collections_yqzz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectionsYqzzBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // A view of another class under this id fails with ClassCastException at the assignment
      // rather than with the missing-view error.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The three status ids are camelCase, while the others here are snake_case.
      id = R.id.ivHotStatus;
      ImageView ivHotStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHotStatus == null) {
        break missingId;
      }

      id = R.id.ivTopStatus;
      ImageView ivTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStatus == null) {
        break missingId;
      }

      id = R.id.ivUrgentStatus;
      ImageView ivUrgentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgentStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The root cast throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new ItemUserCollectionsYqzzBinding((LinearLayout) rootView, ivArrow, ivHeader,
          ivHotStatus, ivTopStatus, ivUrgentStatus, tvCompanyName, tvDate, tvTitle);
    }
    // id still holds the last id tried. If tv_company_name and tv_title were both absent, the
    // message ends in ":id/tv_company_name", since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
