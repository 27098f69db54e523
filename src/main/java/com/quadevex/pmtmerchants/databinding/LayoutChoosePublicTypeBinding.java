/*
 * Holds typed references to the close icon and the four ShapeLinearLayout options of
 * layout_choose_public_type, for use with the data binding framework. The inflate and bind
 * overloads do not find views themselves. They pass the layout id to ViewDataBinding, and the
 * subclass it resolves fills these fields from its mapped view array. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;

public abstract class LayoutChoosePublicTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llCdks;

  @NonNull
  public final ShapeLinearLayout llHwjs;

  @NonNull
  public final ShapeLinearLayout llYqzz;

  @NonNull
  public final ShapeLinearLayout llYs;

  /**
   * The parameters arrive in alphabetical field order, not layout order, and the subclass picks
   * the matching array slot for each.
   */
  protected LayoutChoosePublicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ShapeLinearLayout llCdks, ShapeLinearLayout llHwjs,
      ShapeLinearLayout llYqzz, ShapeLinearLayout llYs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCdks = llCdks;
    this.llHwjs = llHwjs;
    this.llYqzz = llYqzz;
    this.llYs = llYs;
  }

  @NonNull
  public static LayoutChoosePublicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePublicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the inflater unchanged, with no manual addView step.
    return ViewDataBinding.<LayoutChoosePublicTypeBinding>inflateInternal(inflater, R.layout.layout_choose_public_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChoosePublicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChoosePublicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no root means the root's layout_ attributes produce no layout params until the
    // caller adds the view to a container.
    return ViewDataBinding.<LayoutChoosePublicTypeBinding>inflateInternal(inflater, R.layout.layout_choose_public_type, null, false, component);
  }

  public static LayoutChoosePublicTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePublicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view. The cast assumes view
    // was inflated from layout_choose_public_type.
    return (LayoutChoosePublicTypeBinding)bind(component, view, R.layout.layout_choose_public_type);
  }
}
