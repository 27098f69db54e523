/*
 * Binds the item_user_follow_people layout, a LinearLayout root, to ten final view fields: two
 * ShapeButtons, an avatar, two nested LinearLayouts, a RecyclerView, three TextViews and a
 * UserLabelView. The inflate overloads build the tree and pass it to bind. bind finds every child
 * by id in a fixed order and throws on the first one absent. The private constructor runs only
 * after all ten lookups succeed, so no field is left null.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserFollowPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  /**
   * 关注
   */
  public final ShapeButton btFollow;

  @NonNull
  public final ShapeButton btViewPhone;

  @NonNull
  /**
   * 用户头像
   */
  public final CircleImageView ivAvatar;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llMainProducts;

  @NonNull
  public final RecyclerView rlRecyclerCompany;

  @NonNull
  public final TextView tvMainProducts;

  @NonNull
  /**
   * 手机号
   */
  public final TextView tvPhone;

  @NonNull
  /**
   * 用户名称
   */
  public final TextView tvUserName;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Private and unchecked: it trusts bind to have located all ten views and assigns each one once
   * to its final field.
   */
  private ItemUserFollowPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btFollow, @NonNull ShapeButton btViewPhone,
      @NonNull CircleImageView ivAvatar, @NonNull LinearLayout llCompany,
      @NonNull LinearLayout llMainProducts, @NonNull RecyclerView rlRecyclerCompany,
      @NonNull TextView tvMainProducts, @NonNull TextView tvPhone, @NonNull TextView tvUserName,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.btFollow = btFollow;
    this.btViewPhone = btViewPhone;
    this.ivAvatar = ivAvatar;
    this.llCompany = llCompany;
    this.llMainProducts = llMainProducts;
    this.rlRecyclerCompany = rlRecyclerCompany;
    this.tvMainProducts = tvMainProducts;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFollowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_follow_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFollowPeopleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bt_follow;
      ShapeButton btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.bt_view_phone;
      ShapeButton btViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (btViewPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llCompany;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.llMainProducts;
      LinearLayout llMainProducts = ViewBindings.findChildViewById(rootView, id);
      if (llMainProducts == null) {
        break missingId;
      }

      id = R.id.rl_recycler_company;
      RecyclerView rlRecyclerCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerCompany == null) {
        break missingId;
      }

      id = R.id.tv_main_products;
      TextView tvMainProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvMainProducts == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      return new ItemUserFollowPeopleBinding((LinearLayout) rootView, btFollow, btViewPhone,
          ivAvatar, llCompany, llMainProducts, rlRecyclerCompany, tvMainProducts, tvPhone,
          tvUserName, userLabelView);
    }
    // Reached only via a break, with id holding the view that failed; the readable name is looked
    // up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
