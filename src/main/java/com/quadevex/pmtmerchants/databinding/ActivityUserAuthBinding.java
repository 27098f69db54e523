/*
 * Declares the typed view fields for activity_user_auth, thirteen in all. These are a contact
 * ShapeButton, ShapeLinearLayouts named llAuth and llGoAuth with suffixes Cds, Yq and Ys, a status
 * TextView for each suffix, two more TextViews and a TopView. The static inflate overloads route
 * to ViewDataBinding.inflateInternal with R.layout.activity_user_auth and DataBindingUtil's
 * default component, while bind attaches to a tree that is already inflated. Views arrive through
 * the protected constructor and stay fixed for the binding's lifetime.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserAuthBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btContact;

  @NonNull
  public final ShapeLinearLayout llAuthCds;

  @NonNull
  public final ShapeLinearLayout llAuthYq;

  @NonNull
  public final ShapeLinearLayout llAuthYs;

  @NonNull
  public final ShapeLinearLayout llGoAuthCds;

  @NonNull
  public final ShapeLinearLayout llGoAuthYq;

  @NonNull
  public final ShapeLinearLayout llGoAuthYs;

  @NonNull
  public final TextView tvAuthStatusCds;

  @NonNull
  public final TextView tvAuthStatusYq;

  @NonNull
  public final TextView tvAuthStatusYs;

  @NonNull
  public final TextView tvEnterpriseManage;

  @NonNull
  public final TextView tvRealNameAuth;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Parameters run in alphabetical field order. Swapping two ShapeLinearLayouts or two TextViews
   * in a call would still compile but attach the wrong view to each field.
   */
  protected ActivityUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btContact, ShapeLinearLayout llAuthCds, ShapeLinearLayout llAuthYq,
      ShapeLinearLayout llAuthYs, ShapeLinearLayout llGoAuthCds, ShapeLinearLayout llGoAuthYq,
      ShapeLinearLayout llGoAuthYs, TextView tvAuthStatusCds, TextView tvAuthStatusYq,
      TextView tvAuthStatusYs, TextView tvEnterpriseManage, TextView tvRealNameAuth,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContact = btContact;
    this.llAuthCds = llAuthCds;
    this.llAuthYq = llAuthYq;
    this.llAuthYs = llAuthYs;
    this.llGoAuthCds = llGoAuthCds;
    this.llGoAuthYq = llGoAuthYq;
    this.llGoAuthYs = llGoAuthYs;
    this.tvAuthStatusCds = tvAuthStatusCds;
    this.tvAuthStatusYq = tvAuthStatusYq;
    this.tvAuthStatusYs = tvAuthStatusYs;
    this.tvEnterpriseManage = tvEnterpriseManage;
    this.tvRealNameAuth = tvRealNameAuth;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only takes its layout parameters.
    return ViewDataBinding.<ActivityUserAuthBinding>inflateInternal(inflater, R.layout.activity_user_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityUserAuthBinding>inflateInternal(inflater, R.layout.activity_user_auth, null, false, component);
  }

  public static ActivityUserAuthBinding bind(@NonNull View view) {
    // Reuses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the already inflated view against activity_user_auth and casts the result to this
    // type.
    return (ActivityUserAuthBinding)bind(component, view, R.layout.activity_user_auth);
  }
}
