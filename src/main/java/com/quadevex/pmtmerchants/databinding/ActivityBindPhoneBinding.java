/*
 * Typed handle to activity_bind_phone, with six final view fields that the subclass sets once. The
 * static inflate and bind methods supply the data binding component and route the layout id
 * through ViewDataBinding, which returns the concrete subclass.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * Types match the XML elements; a changed element needs this field and the subclass cast changed
   * together.
   */
  @NonNull
  public final ShapeButton btGetVerificationCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCountryCode;

  @NonNull
  public final ShapeLinearLayout llPhoneInput;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Parameter order follows field order, and the subclass passes views in exactly this order.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btGetVerificationCode, EditText etPhoneNumber, ImageView ivBack,
      LinearLayout llCountryCode, ShapeLinearLayout llPhoneInput, TextView tvCountryCode) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetVerificationCode = btGetVerificationCode;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.llCountryCode = llCountryCode;
    this.llPhoneInput = llPhoneInput;
    this.tvCountryCode = tvCountryCode;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null until DataBindingUtil.setDefaultComponent sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params; with attachToRoot true the view is also added to it.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML root's layout params are not applied.
    return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    // view must already be the root of an inflated activity_bind_phone.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns this type for the layout id.
    return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
  }
}
