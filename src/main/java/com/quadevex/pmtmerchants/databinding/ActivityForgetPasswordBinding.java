/*
 * Exposes the seven views of the activity_forget_password layout as typed, non-null fields, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the androidx ViewDataBinding machinery, which picks the concrete
 * binding class for the layout id and runs its constructor. That constructor locates the views and
 * hands them to the protected constructor here, which only stores them. Overloads without a
 * component argument fill in DataBindingUtil's default component and then delegate.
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

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the concrete binding watches, and it is passed straight to ViewDataBinding.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btVerifyPhone, EditText etPhoneNumber, ImageView ivBack, LinearLayout llCountryCode,
      ShapeLinearLayout llInputContainer, TextView tvCountryCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerifyPhone = btVerifyPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.ivBack = ivBack;
    this.llCountryCode = llCountryCode;
    this.llInputContainer = llInputContainer;
    this.tvCountryCode = tvCountryCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_forget_password; when attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view has no parent, so the caller must place
    // getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_forget_password instead of inflating a
    // new copy, using the layout id to choose the binding class.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
