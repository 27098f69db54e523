/*
 * Declares the binding for the pay result layout: two ShapeButtons, two ImageViews and a TopView,
 * held in final fields set once by the protected constructor. Static factories inflate
 * activity_user_pay_result or bind to a view already inflated from it. They use the default
 * component unless one is supplied, and each of them ends in ViewDataBinding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserPayResultBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton btBackHome;

  @NonNull
  public final ShapeButton btRePay;

  @NonNull
  public final ImageView ivPayCenter;

  @NonNull
  public final ImageView ivPayStatus;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Views come in field-name order from a subclass that has already cast them; _localFieldCount is
   * passed through as the number of observed objects.
   */
  protected ActivityUserPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btBackHome, ShapeButton btRePay, ImageView ivPayCenter, ImageView ivPayStatus,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBackHome = btBackHome;
    this.btRePay = btRePay;
    this.ivPayCenter = ivPayCenter;
    this.ivPayStatus = ivPayStatus;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPayResultBinding>inflateInternal(inflater, R.layout.activity_user_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must add the root to a
    // hierarchy.
    return ViewDataBinding.<ActivityUserPayResultBinding>inflateInternal(inflater, R.layout.activity_user_pay_result, null, false, component);
  }

  public static ActivityUserPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout ID is this type, which holds when the
    // view was inflated from activity_user_pay_result.
    return (ActivityUserPayResultBinding)bind(component, view, R.layout.activity_user_pay_result);
  }
}
