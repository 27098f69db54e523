/*
 * Exposes the seventeen id-bearing views of the activity_phone_reg_login layout as typed final
 * fields. They cover the phone and password inputs with their containers, a country-code row, an
 * agreement checkbox and its text, four buttons, back and show-password icons, a title and a
 * divider. A caller gets an instance by inflating the layout through a static inflate method, or
 * by wrapping an already inflated view with bind. Each non-deprecated overload fills in
 * DataBindingUtil's default component and calls its deprecated counterpart, which passes the
 * layout id to ViewDataBinding. The protected constructor takes every view at once.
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
import com.hjq.shape.view.ShapeCheckBox;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityPhoneRegLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btForgetPassword;

  @NonNull
  public final ShapeButton btGetVerificationCode;

  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final ShapeButton btPasswordLogin;

  @NonNull
  public final ShapeCheckBox cbAgreement;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShowPwd;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final ShapeLinearLayout llPasswordInput;

  @NonNull
  public final ShapeLinearLayout llPhoneInput;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameters run in field-name order and are assigned one to one. A subclass must pass each view
   * in this exact position: two EditTexts, two ShapeLinearLayouts and three TextViews share types,
   * so a swap would still compile.
   */
  protected ActivityPhoneRegLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btForgetPassword, ShapeButton btGetVerificationCode,
      ShapeButton btLogin, ShapeButton btPasswordLogin, ShapeCheckBox cbAgreement, EditText etPassword,
      EditText etPhoneNumber, ImageView ivBack, ImageView ivShowPwd, LinearLayout llAgreement,
      LinearLayout llCountryCode, ShapeLinearLayout llPasswordInput,
      ShapeLinearLayout llPhoneInput, TextView tvAgreement, TextView tvCountryCode, TextView tvTitle,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btForgetPassword = btForgetPassword;
    this.btGetVerificationCode = btGetVerificationCode;
    this.btLogin = btLogin;
    this.btPasswordLogin = btPasswordLogin;
    this.cbAgreement = cbAgreement;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.ivShowPwd = ivShowPwd;
    this.llAgreement = llAgreement;
    this.llCountryCode = llCountryCode;
    this.llPasswordInput = llPasswordInput;
    this.llPhoneInput = llPhoneInput;
    this.tvAgreement = tvAgreement;
    this.tvCountryCode = tvCountryCode;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @NonNull
  public static ActivityPhoneRegLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneRegLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, passing the layout id so that ViewDataBinding can create
    // the matching binding.
    return ViewDataBinding.<ActivityPhoneRegLoginBinding>inflateInternal(inflater, R.layout.activity_phone_reg_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneRegLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneRegLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<ActivityPhoneRegLoginBinding>inflateInternal(inflater, R.layout.activity_phone_reg_login, null, false, component);
  }

  public static ActivityPhoneRegLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneRegLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this view and layout id.
    return (ActivityPhoneRegLoginBinding)bind(component, view, R.layout.activity_phone_reg_login);
  }
}
