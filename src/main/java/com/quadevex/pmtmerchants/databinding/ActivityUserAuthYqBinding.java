/*
 * Declares the typed view fields for activity_user_auth_yq, fourteen in all. These are two
 * ShapeButtons, an EditText, two ShapeLinearLayouts, four PicImageViews, four TextViews and a
 * TopView. The static inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_user_auth_yq, filling in DataBindingUtil's default component when none is
 * passed. bind wraps a view tree that is already inflated. A subclass supplies each view once
 * through the protected constructor, and the final fields keep those references for the binding's
 * lifetime.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserAuthYqBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ShapeButton btShowExample;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final ShapeLinearLayout llCompanyNameFull;

  @NonNull
  public final ShapeLinearLayout llCompanyNameShort;

  @NonNull
  public final PicImageView pivViewBusinessLicense;

  @NonNull
  public final PicImageView pivViewDrugProductionLicense;

  @NonNull
  public final PicImageView pivViewOther;

  @NonNull
  public final PicImageView pivViewPowerAttorney;

  @NonNull
  public final TextView tvBussTypeName;

  @NonNull
  public final TextView tvCompanyNameFull;

  @NonNull
  public final TextView tvCompanyNameShort;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Parameters run in alphabetical field order, from btConfirm to tvTopBar. The four PicImageViews
   * and four TextViews share types, so passing two of them in swapped positions would compile but
   * attach the wrong view to each field.
   */
  protected ActivityUserAuthYqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btConfirm, ShapeButton btShowExample, EditText etPosition,
      ShapeLinearLayout llCompanyNameFull, ShapeLinearLayout llCompanyNameShort,
      PicImageView pivViewBusinessLicense, PicImageView pivViewDrugProductionLicense,
      PicImageView pivViewOther, PicImageView pivViewPowerAttorney, TextView tvBussTypeName,
      TextView tvCompanyNameFull, TextView tvCompanyNameShort, TextView tvRealName,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btShowExample = btShowExample;
    this.etPosition = etPosition;
    this.llCompanyNameFull = llCompanyNameFull;
    this.llCompanyNameShort = llCompanyNameShort;
    this.pivViewBusinessLicense = pivViewBusinessLicense;
    this.pivViewDrugProductionLicense = pivViewDrugProductionLicense;
    this.pivViewOther = pivViewOther;
    this.pivViewPowerAttorney = pivViewPowerAttorney;
    this.tvBussTypeName = tvBussTypeName;
    this.tvCompanyNameFull = tvCompanyNameFull;
    this.tvCompanyNameShort = tvCompanyNameShort;
    this.tvRealName = tvRealName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root only
    // lends layout parameters to the new root view.
    return ViewDataBinding.<ActivityUserAuthYqBinding>inflateInternal(inflater, R.layout.activity_user_auth_yq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYqBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that has no parent layout parameters.
    return ViewDataBinding.<ActivityUserAuthYqBinding>inflateInternal(inflater, R.layout.activity_user_auth_yq, null, false, component);
  }

  public static ActivityUserAuthYqBinding bind(@NonNull View view) {
    // Reuses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the already inflated view against activity_user_auth_yq and casts the result to this
    // type.
    return (ActivityUserAuthYqBinding)bind(component, view, R.layout.activity_user_auth_yq);
  }
}
