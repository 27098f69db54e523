/*
 * Exposes the real-name authentication layout's five id-bearing views as final fields and offers
 * two ways to get an instance: inflating R.layout.activity_real_name_auth, or binding to a view
 * that is already inflated. The static methods return this abstract type while ViewDataBinding
 * picks the concrete implementation for that layout, and that implementation's constructor fills
 * the fields. The non-deprecated overloads only add DataBindingUtil's default component and
 * forward to the deprecated ones, which do the real work.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ShapeButton btReAuth;

  @NonNull
  public final EditText etIdcardNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already cast by the subclass and are stored as given; the fields are final, so they never
   * change afterwards.
   */
  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btConfirm, ShapeButton btReAuth, EditText etIdcardNumber, EditText etName,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReAuth = btReAuth;
    this.etIdcardNumber = etIdcardNumber;
    this.etName = etName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, null, false, component);
  }

  @NonNull
  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_real_name_auth layout. The layout id tells the
    // lookup which implementation to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealNameAuthBinding)bind(component, view, R.layout.activity_real_name_auth);
  }
}
