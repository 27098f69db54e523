/*
 * Gives typed access to the eleven ID'd views of the activity_user_auth_ys layout, and supplies
 * static factories that either inflate that layout or bind to a tree already inflated from it.
 * Each factory delegates to a ViewDataBinding helper with the same layout ID. Factories that take
 * no component use DataBindingUtil.getDefaultComponent(). The fields are final and are set once
 * through the protected constructor that the concrete subclass calls.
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

public abstract class ActivityUserAuthYsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final ShapeLinearLayout llChooseAuthType;

  @NonNull
  public final ShapeLinearLayout llRealName;

  @NonNull
  public final PicImageView pivViewBusinessLicense;

  @NonNull
  public final PicImageView pivViewOther;

  @NonNull
  public final TextView tvAuthType;

  @NonNull
  public final TextView tvBussTypeName;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Assigns each view to the same-named field in parameter order. EditText, ShapeLinearLayout and
   * PicImageView each appear twice and TextView three times, so a mix-up between those parameters
   * in the caller compiles but binds the wrong view.
   */
  protected ActivityUserAuthYsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btConfirm, EditText etCompanyName, EditText etPosition,
      ShapeLinearLayout llChooseAuthType, ShapeLinearLayout llRealName,
      PicImageView pivViewBusinessLicense, PicImageView pivViewOther, TextView tvAuthType,
      TextView tvBussTypeName, TextView tvRealName, TopView tvTopBar) {
    // The subclass passes 0 for _localFieldCount, meaning no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etCompanyName = etCompanyName;
    this.etPosition = etPosition;
    this.llChooseAuthType = llChooseAuthType;
    this.llRealName = llRealName;
    this.pivViewBusinessLicense = pivViewBusinessLicense;
    this.pivViewOther = pivViewOther;
    this.tvAuthType = tvAuthType;
    this.tvBussTypeName = tvBussTypeName;
    this.tvRealName = tvRealName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is false, root lends only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_auth_ys and returns its binding; bind below names the same layout ID.
    return ViewDataBinding.<ActivityUserAuthYsBinding>inflateInternal(inflater, R.layout.activity_user_auth_ys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree stands alone until the caller places it.
    return ViewDataBinding.<ActivityUserAuthYsBinding>inflateInternal(inflater, R.layout.activity_user_auth_ys, null, false, component);
  }

  public static ActivityUserAuthYsBinding bind(@NonNull View view) {
    // For a tree that already exists; no inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base call returns for this layout ID.
    return (ActivityUserAuthYsBinding)bind(component, view, R.layout.activity_user_auth_ys);
  }
}
