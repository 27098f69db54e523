/*
 * Binds the item_user_follow_company layout to final fields: a LinearLayout root with a
 * ShapeButton, a logo ImageView and a company-name TextView. The inflate overloads build the tree
 * and pass it to bind. bind looks up the three children in order and throws on the first one
 * absent; only when all are found does the private constructor store them.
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

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class ItemUserFollowCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  /**
   * 关注
   */
  public final ShapeButton btFollow;

  @NonNull
  /**
   * company logo
   */
  public final ImageView ivLogo;

  @NonNull
  /**
   * 公司名称
   */
  public final TextView tvCompanyName;

  private ItemUserFollowCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btFollow, @NonNull ImageView ivLogo, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.ivLogo = ivLogo;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFollowCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFollowCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_follow_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFollowCompanyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_follow;
      ShapeButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ItemUserFollowCompanyBinding((LinearLayout) rootView, btFollow, ivLogo,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
