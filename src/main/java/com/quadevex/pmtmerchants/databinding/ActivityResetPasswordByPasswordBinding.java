/*
 * Exposes the views of R.layout.activity_reset_password_by_password as public final fields, so a
 * screen can reach its three password EditTexts, their visibility ImageViews, the two ShapeButtons
 * and the labels without looking each one up by id. The static inflate overloads create the layout
 * and return the binding class that the data binding library maps to it. The bind overloads wrap a
 * view tree that already exists. The shorter forms pass DataBindingUtil's default component to
 * their deprecated counterparts. Every field is assigned once in the constructor and never
 * reassigned.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityResetPasswordByPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btConfirmChange;

  @NonNull
  public final ShapeButton btForgetPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etConfirmPasswordNew;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirmPasswordNewVisibility;

  @NonNull
  public final ImageView ivConfirmPasswordVisibility;

  @NonNull
  public final ImageView ivPasswordVisibility;

  @NonNull
  public final ShapeLinearLayout llConfirmPasswordContainer;

  @NonNull
  public final ShapeLinearLayout llPasswordContainer;

  @NonNull
  public final TextView tvConfirmPasswordLabel;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located in the inflated tree, and the subclass decides which array slot
   * feeds which parameter, so this parameter order must match that caller argument by argument.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field listener storage
   * from it.
   */
  protected ActivityResetPasswordByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btConfirmChange, ShapeButton btForgetPassword,
      EditText etConfirmPassword, EditText etConfirmPasswordNew, EditText etPassword,
      ImageView ivBack, ImageView ivConfirmPasswordNewVisibility,
      ImageView ivConfirmPasswordVisibility, ImageView ivPasswordVisibility,
      ShapeLinearLayout llConfirmPasswordContainer, ShapeLinearLayout llPasswordContainer,
      TextView tvConfirmPasswordLabel, TextView tvPasswordHint, TextView tvPasswordLabel,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmChange = btConfirmChange;
    this.btForgetPassword = btForgetPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordNew = etConfirmPasswordNew;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivConfirmPasswordNewVisibility = ivConfirmPasswordNewVisibility;
    this.ivConfirmPasswordVisibility = ivConfirmPasswordVisibility;
    this.ivPasswordVisibility = ivPasswordVisibility;
    this.llConfirmPasswordContainer = llConfirmPasswordContainer;
    this.llPasswordContainer = llPasswordContainer;
    this.tvConfirmPasswordLabel = tvConfirmPasswordLabel;
    this.tvPasswordHint = tvPasswordHint;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityResetPasswordByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component, which is null if
    // the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding mapped to this layout id; the explicit type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityResetPasswordByPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password_by_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and does not attach, so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container to build layout params for the root
    // element from, so its layout_* attributes are not applied.
    return ViewDataBinding.<ActivityResetPasswordByPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password_by_password, null, false, component);
  }

  public static ActivityResetPasswordByPasswordBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordByPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this type; the binding returned is the
    // one the library creates or finds for that view and layout.
    return (ActivityResetPasswordByPasswordBinding)bind(component, view, R.layout.activity_reset_password_by_password);
  }
}
