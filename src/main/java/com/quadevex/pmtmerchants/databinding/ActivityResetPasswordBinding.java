/*
 * Gives callers the password-reset layout's six id-bearing views as final fields: two password
 * EditTexts, an ImageView beside each, a back ImageView and the confirm button. Instances come
 * only from the static inflate and bind methods, which route to ViewDataBinding with
 * R.layout.activity_reset_password. The implementation class fills the fields through the
 * protected constructor, and the fields stay fixed for the life of the binding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btConfirmChange;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirmPasswordVisibility;

  @NonNull
  public final ImageView ivPasswordVisibility;

  /**
   * Parameters arrive in field-name order. Each must be the view carrying the matching id, because
   * the final fields are never reassigned after this.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btConfirmChange, EditText etConfirmPassword, EditText etPassword, ImageView ivBack,
      ImageView ivConfirmPasswordVisibility, ImageView ivPasswordVisibility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmChange = btConfirmChange;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivConfirmPasswordVisibility = ivConfirmPasswordVisibility;
    this.ivPasswordVisibility = ivPasswordVisibility;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only measured against
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_reset_password layout. The default component
    // is supplied before forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type, so every caller receives the same
    // field set.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
