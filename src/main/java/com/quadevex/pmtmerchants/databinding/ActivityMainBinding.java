/*
 * Exposes seven views of the activity_main layout as final, non-null fields: the tab LinearLayout,
 * five NaviTabButtons and a divider View. The static inflate and bind factories feed
 * R.layout.activity_main to ViewDataBinding, with the component-free overloads first adding
 * DataBindingUtil.getDefaultComponent(). The concrete subclass returned by the mapper resolves and
 * assigns all seven views in its constructor. Callers can therefore use the fields as soon as a
 * factory returns.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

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

  @NonNull
  public final View vDivider;

  /**
   * Takes llTab, the five buttons and vDivider in field-name order; the subclass must pass each
   * cast view in exactly this order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, NaviTabButton tabbutton1, NaviTabButton tabbutton2,
      NaviTabButton tabbutton3, NaviTabButton tabbutton4, NaviTabButton tabbutton5, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tabbutton1 = tabbutton1;
    this.tabbutton2 = tabbutton2;
    this.tabbutton3 = tabbutton3;
    this.tabbutton4 = tabbutton4;
    this.tabbutton5 = tabbutton5;
    // vDivider is typed as plain View, so only View methods are available on it without a cast.
    this.vDivider = vDivider;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing activity_main tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of an inflated activity_main layout. The cast narrows the
    // ViewDataBinding returned by the helper.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
