/*
 * Binds the item_user_follow_company_sub layout to final fields: a LinearLayout root holding an
 * ImageView and a TextView. Either inflate overload builds the tree and calls bind. bind requires
 * both children and reports the first missing one by resource name before any instance is made.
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

public final class ItemUserFollowCompanySubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final TextView tvCompanyLine;

  private ItemUserFollowCompanySubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyAuth, @NonNull TextView tvCompanyLine) {
    this.rootView = rootView;
    this.ivCompanyAuth = ivCompanyAuth;
    this.tvCompanyLine = tvCompanyLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFollowCompanySubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFollowCompanySubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_follow_company_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFollowCompanySubBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.tv_company_line;
      TextView tvCompanyLine = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLine == null) {
        break missingId;
      }

      return new ItemUserFollowCompanySubBinding((LinearLayout) rootView, ivCompanyAuth,
          tvCompanyLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
