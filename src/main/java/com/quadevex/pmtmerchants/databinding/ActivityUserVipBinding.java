/*
 * Exposes the views of the activity_user_vip layout as typed final fields, so callers reach them
 * without looking them up by id. The inflate overloads inflate that layout, and the bind overloads
 * wrap a view tree already inflated from it. Each overload passes the layout id to a base
 * ViewDataBinding helper, and that helper builds the concrete subclass, which fills the fields
 * through the protected constructor. The class declares no binding variables, so the binding only
 * carries view references.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.CircleImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserVipBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btActivate;

  @NonNull
  public final ShapeButton btUserOrder;

  @NonNull
  public final ShapeCheckBox cbAgreement;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llHasLogin;

  @NonNull
  public final RecyclerView rlRecyclerVip;

  @NonNull
  public final RecyclerView rlRecyclerVipDesc;

  @NonNull
  public final ShapeRelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final TextView tvVipAgreement;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final View vCenter;

  /**
   * Only subclasses call this, passing views already found in the inflated tree, with parameters
   * in alphabetical order of the field names. The fields are assigned once here and never
   * replaced, and _localFieldCount goes unchanged to the base class.
   */
  protected ActivityUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btActivate, ShapeButton btUserOrder, ShapeCheckBox cbAgreement,
      CircleImageView ivHeader, LinearLayout llHasLogin, RecyclerView rlRecyclerVip,
      RecyclerView rlRecyclerVipDesc, ShapeRelativeLayout rlTop, RelativeLayout rlUser,
      TextView tvNickName, TopView tvTopBar, TextView tvVipAgreement, TextView tvVipDesc,
      View vCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btActivate = btActivate;
    this.btUserOrder = btUserOrder;
    this.cbAgreement = cbAgreement;
    this.ivHeader = ivHeader;
    this.llHasLogin = llHasLogin;
    this.rlRecyclerVip = rlRecyclerVip;
    this.rlRecyclerVipDesc = rlRecyclerVipDesc;
    this.rlTop = rlTop;
    this.rlUser = rlUser;
    this.tvNickName = tvNickName;
    this.tvTopBar = tvTopBar;
    this.tvVipAgreement = tvVipAgreement;
    this.tvVipDesc = tvVipDesc;
    this.vCenter = vCenter;
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new tree is not added to root, but root still supplies its
    // layout parameters; with a null root neither happens.
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityUserVipBinding>inflateInternal(inflater, R.layout.activity_user_vip, null, false, component);
  }

  public static ActivityUserVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for the activity_user_vip
    // layout id.
    return (ActivityUserVipBinding)bind(component, view, R.layout.activity_user_vip);
  }
}
