/*
 * Exposes the seventeen ID'd views of the activity_user_auth_ys_result layout as final typed
 * fields, with static factories to inflate that layout or bind a tree built from it. The inflate
 * overloads with a parent argument pass it, with the attach flag, to
 * ViewDataBinding.inflateInternal. The shorter inflate overloads pass null and false. The bind
 * overloads go through ViewDataBinding.bind. All of them use the same layout ID, and any overload
 * lacking a component takes DataBindingUtil.getDefaultComponent(). The protected constructor,
 * called by the concrete subclass, is the only place the fields are set.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class ActivityUserAuthYsResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final ShapeButton btDetailInfo;

  @NonNull
  public final ShapeButton btReAuth;

  @NonNull
  public final ShapeButton btUpdateInfo;

  @NonNull
  public final ImageView ivAuthStatusIcon;

  @NonNull
  public final LinearLayout llHasAth;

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
  public final TextView tvHasAuthTitle;

  @NonNull
  public final ShapeTextView tvPosition;

  @NonNull
  public final ShapeTextView tvRealName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Copies each view into its same-named field in parameter order. ShapeButton, TextView and
   * ShapeTextView each occur four times and PicImageView twice, so two swapped arguments of one of
   * those types in the caller would compile yet attach the wrong views, for example tvPosition and
   * tvRealName.
   */
  protected ActivityUserAuthYsResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btCancel, ShapeButton btDetailInfo, ShapeButton btReAuth,
      ShapeButton btUpdateInfo, ImageView ivAuthStatusIcon, LinearLayout llHasAth,
      PicImageView pivViewBusinessLicense, PicImageView pivViewCertOther, TextView tvAuthFailReason,
      TextView tvAuthStatusText, TextView tvAuthTime, ShapeTextView tvAuthTypeName,
      ShapeTextView tvCompanyNameFull, TextView tvHasAuthTitle, ShapeTextView tvPosition,
      ShapeTextView tvRealName, TopView tvTopBar) {
    // No observable fields are tracked, since the subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDetailInfo = btDetailInfo;
    this.btReAuth = btReAuth;
    this.btUpdateInfo = btUpdateInfo;
    this.ivAuthStatusIcon = ivAuthStatusIcon;
    this.llHasAth = llHasAth;
    this.pivViewBusinessLicense = pivViewBusinessLicense;
    this.pivViewCertOther = pivViewCertOther;
    this.tvAuthFailReason = tvAuthFailReason;
    this.tvAuthStatusText = tvAuthStatusText;
    this.tvAuthTime = tvAuthTime;
    this.tvAuthTypeName = tvAuthTypeName;
    this.tvCompanyNameFull = tvCompanyNameFull;
    this.tvHasAuthTitle = tvHasAuthTitle;
    this.tvPosition = tvPosition;
    this.tvRealName = tvRealName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here; with attachToRoot false the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from activity_user_auth_ys_result; bind below must name this same
    // layout ID.
    return ViewDataBinding.<ActivityUserAuthYsResultBinding>inflateInternal(inflater, R.layout.activity_user_auth_ys_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<ActivityUserAuthYsResultBinding>inflateInternal(inflater, R.layout.activity_user_auth_ys_result, null, false, component);
  }

  public static ActivityUserAuthYsResultBinding bind(@NonNull View view) {
    // Reuses an existing tree rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYsResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call yields a general binding for the layout ID, hence the cast.
    return (ActivityUserAuthYsResultBinding)bind(component, view, R.layout.activity_user_auth_ys_result);
  }
}
