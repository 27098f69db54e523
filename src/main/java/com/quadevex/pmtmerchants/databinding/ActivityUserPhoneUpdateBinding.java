/*
 * Exposes final references to the activity_user_phone_update views: a back image, an input
 * container, a country code row and its text, a phone number field and a verify button. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_phone_update, and the bind overloads wrap an existing tree. The shorter
 * variants fill in DataBindingUtil.getDefaultComponent() first. A subclass locates the views and
 * passes them into the protected constructor.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityUserPhoneUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btVerifyPhone;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final ShapeLinearLayout llInputContainer;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Parameters are in alphabetical field order, so a subclass must pass btVerifyPhone first and
   * tvCountryCode last, whatever their position in the layout.
   */
  protected ActivityUserPhoneUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btVerifyPhone, EditText etPhoneNumber, ImageView ivBack,
      LinearLayout llCountryCode, ShapeLinearLayout llInputContainer, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerifyPhone = btVerifyPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.llCountryCode = llCountryCode;
    this.llInputContainer = llInputContainer;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityUserPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, the tree
    // stays detached and root is used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPhoneUpdateBinding>inflateInternal(inflater, R.layout.activity_user_phone_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPhoneUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add,
    // for example through setContentView.
    return ViewDataBinding.<ActivityUserPhoneUpdateBinding>inflateInternal(inflater, R.layout.activity_user_phone_update, null, false, component);
  }

  @NonNull
  public static ActivityUserPhoneUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPhoneUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_user_phone_update tree.
    return (ActivityUserPhoneUpdateBinding)bind(component, view, R.layout.activity_user_phone_update);
  }
}
