/*
 * Declares typed handles for the user-info layout: a header image with its chooser row, several
 * label rows each paired with a TextView, a PicImageView, an add button and the top bar. Every
 * handle is a final field set once by the protected constructor, so a subclass supplies all
 * nineteen views at once. The static inflate overloads load R.layout.activity_user_info, and bind
 * attaches to a tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the overload that takes one.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.CircleImageView;
import com.norvezo.ui.widget.TopView;

/**
 * Fields are non-null once constructed. Code reading them after inflate or bind does not need to
 * check for null.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btAdd;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llChooseHeader;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llMainProduct;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMedicines;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Parameters are sorted by field name, from btAdd through tvTopBar, not by position in the
   * layout. A subclass must pass its views in this exact order, because neighbouring parameters of
   * the same type, such as the eight LinearLayouts, would swap silently if misordered.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btAdd, CircleImageView ivHeader, LinearLayout llChooseHeader,
      LinearLayout llCompanyName, LinearLayout llIntroduction, LinearLayout llMainProduct,
      LinearLayout llNickName, LinearLayout llPhone, LinearLayout llPosition,
      LinearLayout llRealName, PicImageView pivView, TextView tvCompanyName, TextView tvMedicines,
      TextView tvNickName, TextView tvPhoneNumber, TextView tvPosition, TextView tvProfile,
      TextView tvRealName, TopView tvTopBar) {
    // The superclass is set up before any field is assigned. The views therefore are not reachable
    // through this binding until the constructor finishes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.ivHeader = ivHeader;
    this.llChooseHeader = llChooseHeader;
    this.llCompanyName = llCompanyName;
    this.llIntroduction = llIntroduction;
    this.llMainProduct = llMainProduct;
    this.llNickName = llNickName;
    this.llPhone = llPhone;
    this.llPosition = llPosition;
    this.llRealName = llRealName;
    this.pivView = pivView;
    this.tvCompanyName = tvCompanyName;
    this.tvMedicines = tvMedicines;
    this.tvNickName = tvNickName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPosition = tvPosition;
    this.tvProfile = tvProfile;
    this.tvRealName = tvRealName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the given parent and attach flag, so a root of null with false leaves the view
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_info and returns the binding subtype registered for that
    // layout, typed to this class.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Uses the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from activity_user_info, then casts it
    // to this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
