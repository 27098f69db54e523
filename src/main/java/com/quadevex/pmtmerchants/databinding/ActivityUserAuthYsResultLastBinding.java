/*
 * Exposes the twelve views of the activity_user_auth_ys_result_last layout as public final fields,
 * so callers reach them without lookups by id. Instances come only from the static inflate and
 * bind methods, which pass the layout resource to ViewDataBinding and cast the result.
 * ActivityUserAuthYsResultLastBindingImpl extends this class and fills the fields from its array
 * of mapped views. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one, so every inflate ends in
 * inflateInternal and every bind ends in the base bind.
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
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("unused")
public abstract class ActivityUserAuthYsResultLastBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btReAuth;

  @NonNull
  public final ImageView ivAuthStatusIcon;

  @NonNull
  public final PicImageView pivViewBusinessLicense;

  @NonNull
  public final PicImageView pivViewCertOther;

  @NonNull
  public final TextView tvAuthFailReason;

  @NonNull
  public final TextView tvAuthStatusText;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final ShapeTextView tvAuthTypeName;

  @NonNull
  public final ShapeTextView tvCompanyNameFull;

  @NonNull
  public final ShapeTextView tvPosition;

  @NonNull
  public final ShapeTextView tvRealName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Receives the views in the order the subclass passes them, which is not layout order, and
   * stores each one unchanged. _localFieldCount is the number of observed fields the base class
   * tracks, and the Impl passes 0.
   */
  protected ActivityUserAuthYsResultLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btReAuth, ImageView ivAuthStatusIcon,
      PicImageView pivViewBusinessLicense, PicImageView pivViewCertOther,
      TextView tvAuthFailReason, TextView tvAuthStatusText, TextView tvAuthTime,
      ShapeTextView tvAuthTypeName, ShapeTextView tvCompanyNameFull, ShapeTextView tvPosition,
      ShapeTextView tvRealName, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReAuth = btReAuth;
    this.ivAuthStatusIcon = ivAuthStatusIcon;
    this.pivViewBusinessLicense = pivViewBusinessLicense;
    this.pivViewCertOther = pivViewCertOther;
    this.tvAuthFailReason = tvAuthFailReason;
    this.tvAuthStatusText = tvAuthStatusText;
    this.tvAuthTime = tvAuthTime;
    this.tvAuthTypeName = tvAuthTypeName;
    this.tvCompanyNameFull = tvCompanyNameFull;
    this.tvPosition = tvPosition;
    this.tvRealName = tvRealName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYsResultLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds DataBindingUtil's default component, so
    // callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYsResultLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAuthYsResultLastBinding>inflateInternal(inflater, R.layout.activity_user_auth_ys_result_last, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYsResultLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYsResultLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no container
    // and no layout parameters from one until it is added somewhere.
    return ViewDataBinding.<ActivityUserAuthYsResultLastBinding>inflateInternal(inflater, R.layout.activity_user_auth_ys_result_last, null, false, component);
  }

  public static ActivityUserAuthYsResultLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYsResultLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build or return for view, and the result
    // is then cast to this type.
    return (ActivityUserAuthYsResultLastBinding)bind(component, view, R.layout.activity_user_auth_ys_result_last);
  }
}
