/*
 * Exposes the five NaviTabButton views of the activity_main_bak layout as final fields tabbutton1
 * to tabbutton5. Static inflate and bind factories create the binding. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and call deprecated counterparts that pass
 * R.layout.activity_main_bak to ViewDataBinding. The resulting concrete subclass assigns all five
 * buttons in its constructor.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton;

public abstract class ActivityMainBakBinding extends ViewDataBinding {
  @NonNull
  public final NaviTabButton tabbutton1;

  @NonNull
  public final NaviTabButton tabbutton2;

  @NonNull
  public final NaviTabButton tabbutton3;

  @NonNull
  public final NaviTabButton tabbutton4;

  @NonNull
  public final NaviTabButton tabbutton5;

  /**
   * The five buttons arrive already cast by the subclass; their parameter order fixes which button
   * lands in which field.
   */
  protected ActivityMainBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NaviTabButton tabbutton1, NaviTabButton tabbutton2, NaviTabButton tabbutton3,
      NaviTabButton tabbutton4, NaviTabButton tabbutton5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabbutton1 = tabbutton1;
    this.tabbutton2 = tabbutton2;
    this.tabbutton3 = tabbutton3;
    this.tabbutton4 = tabbutton4;
    this.tabbutton5 = tabbutton5;
  }

  @NonNull
  public static ActivityMainBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted; attachToRoot then has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match the one in bind, or inflate and bind would yield different
    // binding classes.
    return ViewDataBinding.<ActivityMainBakBinding>inflateInternal(inflater, R.layout.activity_main_bak, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is returned unattached and without parent layout params.
    return ViewDataBinding.<ActivityMainBakBinding>inflateInternal(inflater, R.layout.activity_main_bak, null, false, component);
  }

  @NonNull
  public static ActivityMainBakBinding bind(@NonNull View view) {
    // Binds a tree that was inflated elsewhere, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBakBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main_bak layout; the cast narrows the
    // helper's ViewDataBinding result.
    return (ActivityMainBakBinding)bind(component, view, R.layout.activity_main_bak);
  }
}
