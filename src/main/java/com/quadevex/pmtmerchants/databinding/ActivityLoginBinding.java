/*
 * Exposes the activity_login layout's two ShapeButtons, the agreement ShapeCheckBox, the back
 * ImageView and the agreement TextView as final fields. Instances come from static inflate and
 * bind factories. The component-free overloads add DataBindingUtil.getDefaultComponent() and call
 * deprecated variants, which give R.layout.activity_login to ViewDataBinding. The concrete
 * subclass's constructor fills all five fields before any factory returns, so the fields are never
 * null on a returned binding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btPhoneLogin;

  @NonNull
  public final ShapeButton btWechatLogin;

  @NonNull
  public final ShapeCheckBox cbAgreement;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAgreement;

  /**
   * The arguments arrive already cast, in field-name order; _localFieldCount tells ViewDataBinding
   * how many observed fields to allocate.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btPhoneLogin, ShapeButton btWechatLogin, ShapeCheckBox cbAgreement,
      ImageView ivBack, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPhoneLogin = btPhoneLogin;
    this.btWechatLogin = btWechatLogin;
    this.cbAgreement = cbAgreement;
    this.ivBack = ivBack;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params; attachToRoot also decides whether the tree
    // is added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params, as suits setContentView.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout; the cast narrows the shared
    // helper's ViewDataBinding result.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
