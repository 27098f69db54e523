/*
 * Declares typed view fields for the layout_app_update_dialog layout and the static entry points
 * that produce them through the data binding framework. The abstract class only stores the four
 * views. The inflate and bind overloads pass the layout id to ViewDataBinding, which resolves the
 * concrete binding for it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated overload.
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
import com.quadevex.pmtmerchants.R;

public abstract class LayoutAppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnUpgrade;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views come
   * from the array of mapped views that the subclass builds.
   */
  protected LayoutAppUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnUpgrade, ImageView ivClose, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot goes to the inflater unchanged, so there is no separate addView step as in the
    // view-binding classes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_app_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means the inflated root gets no layout params until a caller
    // adds it to a container.
    return ViewDataBinding.<LayoutAppUpdateDialogBinding>inflateInternal(inflater, R.layout.layout_app_update_dialog, null, false, component);
  }

  public static LayoutAppUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for view, and the result is
    // cast to this type.
    return (LayoutAppUpdateDialogBinding)bind(component, view, R.layout.layout_app_update_dialog);
  }
}
