/*
 * Declares the typed view fields for the settle-in result screen and the static ways to obtain a
 * binding for it. Every field of ActivityUserAuthYqSettleInBinding except btSave has a counterpart
 * here with the same name and type. Alongside those are status views and four ShapeButtons. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_auth_yq_settle_in_result, and each bind overload wraps a view that is
 * already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

/**
 * Holds view references only; a concrete subclass locates each view and passes it to the
 * constructor.
 */
public abstract class ActivityUserAuthYqSettleInResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final ShapeButton btDetailInfo;

  @NonNull
  public final ShapeButton btReAuth;

  @NonNull
  public final ShapeButton btUpdateInfo;

  @NonNull
  public final ShapeEditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyNameFull;

  @NonNull
  public final EditText etCompanyNameShort;

  @NonNull
  public final EditText etContentIntroduce;

  @NonNull
  public final ImageView ivAuthStatusIcon;

  @NonNull
  public final ShapeLinearLayout llCompanyNameFull;

  @NonNull
  public final ShapeLinearLayout llCompanyNameShort;

  /**
   * llHasAth is the only plain LinearLayout field; the other two layout fields are
   * ShapeLinearLayout.
   */
  @NonNull
  public final LinearLayout llHasAth;

  @NonNull
  public final PicImageView pivViewCompanyAlbum;

  @NonNull
  public final PicImageView pivViewCompanyHonor;

  @NonNull
  public final PicImageView pivViewCompanyLogo;

  @NonNull
  public final TextView tvAuthFailReason;

  @NonNull
  public final TextView tvAuthStatusText;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHasSettleIn;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The 21 view parameters are in alphabetical order of field name, from btCancel to tvTopBar, and
   * a subclass must pass each view in that order; the four ShapeButtons are consecutive and share
   * a type, so passing two of them in the wrong order would compile but wire the wrong buttons.
   */
  protected ActivityUserAuthYqSettleInResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btCancel, ShapeButton btDetailInfo, ShapeButton btReAuth,
      ShapeButton btUpdateInfo, ShapeEditText etCompanyAddress, EditText etCompanyNameFull,
      EditText etCompanyNameShort, EditText etContentIntroduce, ImageView ivAuthStatusIcon,
      ShapeLinearLayout llCompanyNameFull, ShapeLinearLayout llCompanyNameShort,
      LinearLayout llHasAth, PicImageView pivViewCompanyAlbum, PicImageView pivViewCompanyHonor,
      PicImageView pivViewCompanyLogo, TextView tvAuthFailReason, TextView tvAuthStatusText,
      TextView tvAuthTime, TextView tvCount, TextView tvHasSettleIn, TopView tvTopBar) {
    // _localFieldCount goes directly to ViewDataBinding, which sizes its observed-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDetailInfo = btDetailInfo;
    this.btReAuth = btReAuth;
    this.btUpdateInfo = btUpdateInfo;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyNameFull = etCompanyNameFull;
    this.etCompanyNameShort = etCompanyNameShort;
    this.etContentIntroduce = etContentIntroduce;
    this.ivAuthStatusIcon = ivAuthStatusIcon;
    this.llCompanyNameFull = llCompanyNameFull;
    this.llCompanyNameShort = llCompanyNameShort;
    this.llHasAth = llHasAth;
    this.pivViewCompanyAlbum = pivViewCompanyAlbum;
    this.pivViewCompanyHonor = pivViewCompanyHonor;
    this.pivViewCompanyLogo = pivViewCompanyLogo;
    this.tvAuthFailReason = tvAuthFailReason;
    this.tvAuthStatusText = tvAuthStatusText;
    this.tvAuthTime = tvAuthTime;
    this.tvCount = tvCount;
    this.tvHasSettleIn = tvHasSettleIn;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYqSettleInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; when it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqSettleInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the binding, with
    // its type inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_auth_yq_settle_in_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYqSettleInResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqSettleInResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the new view without a parent or parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserAuthYqSettleInResultBinding>inflateInternal(inflater, R.layout.activity_user_auth_yq_settle_in_result, null, false, component);
  }

  public static ActivityUserAuthYqSettleInResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYqSettleInResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for view, and the result is cast
    // to this type.
    return (ActivityUserAuthYqSettleInResultBinding)bind(component, view, R.layout.activity_user_auth_yq_settle_in_result);
  }
}
