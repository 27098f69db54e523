/*
 * Declares the typed view fields for the settle-in form layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_auth_yq_settle_in. Each bind overload wraps a view that is already
 * inflated. The overloads that take no component fill in DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds the views and hands them to the protected constructor, which only stores
 * them.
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
import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

/**
 * Holds references only; it evaluates no expressions, and every view comes from the subclass that
 * matches the layout.
 */
public abstract class ActivityUserAuthYqSettleInBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ShapeEditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyNameFull;

  @NonNull
  public final EditText etCompanyNameShort;

  @NonNull
  public final EditText etContentIntroduce;

  @NonNull
  public final ShapeLinearLayout llCompanyNameFull;

  @NonNull
  public final ShapeLinearLayout llCompanyNameShort;

  @NonNull
  public final PicImageView pivViewCompanyAlbum;

  @NonNull
  public final PicImageView pivViewCompanyHonor;

  @NonNull
  public final PicImageView pivViewCompanyLogo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The twelve view parameters are in alphabetical order of field name, from btSave to tvTopBar,
   * and a subclass must pass each view in that order; the three PicImageView parameters share a
   * type, so a swap would still compile.
   */
  protected ActivityUserAuthYqSettleInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btSave, ShapeEditText etCompanyAddress,
      EditText etCompanyNameFull, EditText etCompanyNameShort, EditText etContentIntroduce,
      ShapeLinearLayout llCompanyNameFull, ShapeLinearLayout llCompanyNameShort,
      PicImageView pivViewCompanyAlbum, PicImageView pivViewCompanyHonor,
      PicImageView pivViewCompanyLogo, TextView tvCount, TopView tvTopBar) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyNameFull = etCompanyNameFull;
    this.etCompanyNameShort = etCompanyNameShort;
    this.etContentIntroduce = etContentIntroduce;
    this.llCompanyNameFull = llCompanyNameFull;
    this.llCompanyNameShort = llCompanyNameShort;
    this.pivViewCompanyAlbum = pivViewCompanyAlbum;
    this.pivViewCompanyHonor = pivViewCompanyHonor;
    this.pivViewCompanyLogo = pivViewCompanyLogo;
    this.tvCount = tvCount;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYqSettleInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqSettleInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type of inflateInternal is inferred from this method's declared type, so no cast
    // is written.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_auth_yq_settle_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYqSettleInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqSettleInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserAuthYqSettleInBinding>inflateInternal(inflater, R.layout.activity_user_auth_yq_settle_in, null, false, component);
  }

  public static ActivityUserAuthYqSettleInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYqSettleInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the returned
    // ViewDataBinding is then cast to this type.
    return (ActivityUserAuthYqSettleInBinding)bind(component, view, R.layout.activity_user_auth_yq_settle_in);
  }
}
