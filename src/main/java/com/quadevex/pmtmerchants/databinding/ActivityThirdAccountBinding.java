/*
 * Declares the typed view fields for activity_third_account (a ShapeButton, a LinearLayout, a
 * TopView and a TextView) plus the factories that build a binding from that layout. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with R.layout.activity_third_account, using
 * DataBindingUtil's default component when none is passed. bind wraps a tree that is already
 * inflated. The concrete subclass fills the fields through the protected constructor.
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
import com.norvezo.ui.widget.TopView;

public abstract class ActivityThirdAccountBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btWechatOperator;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Fields are final and assigned once here. The subclass must pass views in the order
   * btWechatOperator, llWechat, tvTopBar, tvWechatName.
   */
  protected ActivityThirdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btWechatOperator, LinearLayout llWechat, TopView tvTopBar, TextView tvWechatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatOperator = btWechatOperator;
    this.llWechat = llWechat;
    this.tvTopBar = tvTopBar;
    this.tvWechatName = tvWechatName;
  }

  @NonNull
  public static ActivityThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, a non-null root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityThirdAccountBinding>inflateInternal(inflater, R.layout.activity_third_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<ActivityThirdAccountBinding>inflateInternal(inflater, R.layout.activity_third_account, null, false, component);
  }

  public static ActivityThirdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to the given inflated view for this layout and casts it to this type.
    return (ActivityThirdAccountBinding)bind(component, view, R.layout.activity_third_account);
  }
}
