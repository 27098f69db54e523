/*
 * Binds the item_user_vip_desc layout to a ShapeRelativeLayout root and two children, an ImageView
 * and a TextView. inflate builds the tree and passes it to bind, which finds both by id and throws
 * naming the first one missing before constructing the binding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.quadevex.pmtmerchants.R;

public final class ItemUserVipDescBinding implements ViewBinding {
  /**
   * The root is typed as ShapeRelativeLayout, so the layout's root element must be that class for
   * the cast in bind to succeed.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final TextView tvPrivilegeText;

  private ItemUserVipDescBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivDiamondIcon, @NonNull TextView tvPrivilegeText) {
    this.rootView = rootView;
    this.ivDiamondIcon = ivDiamondIcon;
    this.tvPrivilegeText = tvPrivilegeText;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVipDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value. Attaching, when requested, is done on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_vip_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVipDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // There are only two lookups: if both views are absent, iv_diamond_icon is checked first and
    // is the one reported.
    missingId: {
      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.tv_privilege_text;
      TextView tvPrivilegeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeText == null) {
        break missingId;
      }

      return new ItemUserVipDescBinding((ShapeRelativeLayout) rootView, ivDiamondIcon,
          tvPrivilegeText);
    }
    // For a missing tv_privilege_text the message ends in :id/tv_privilege_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
