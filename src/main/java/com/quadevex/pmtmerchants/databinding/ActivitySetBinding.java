/*
 * Gives callers the settings layout's views as final fields: a top bar, seven RelativeLayout rows
 * for the menu entries, and the logout button. Instances are produced by the static inflate and
 * bind methods, which pass R.layout.activity_set to ViewDataBinding. The implementation class
 * supplies the views through the protected constructor.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btLogout;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlDeleteUser;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlThirdPartyBinding;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Arguments follow field-name order, from btLogout to tvTopBar. Each is stored once in a final
   * field.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btLogout, RelativeLayout rlAboutUs, RelativeLayout rlChangePassword,
      RelativeLayout rlCheckUpdate, RelativeLayout rlDeleteUser, RelativeLayout rlPrivacyPolicy,
      RelativeLayout rlThirdPartyBinding, RelativeLayout rlUserAgreement, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.rlAboutUs = rlAboutUs;
    this.rlChangePassword = rlChangePassword;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlDeleteUser = rlDeleteUser;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlThirdPartyBinding = rlThirdPartyBinding;
    this.rlUserAgreement = rlUserAgreement;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, regardless of the component passed in.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_set layout, and the lookup result is cast to
    // this type.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
