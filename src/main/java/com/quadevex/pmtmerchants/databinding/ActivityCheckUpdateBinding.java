/*
 * Exposes three views of the activity_check_update layout as final typed fields: the top bar, a
 * LinearLayout and the version TextView. It also offers static inflate and bind factories. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass R.layout.activity_check_update to
 * ViewDataBinding, whose layout mapper creates the concrete subclass, and that subclass's
 * constructor fills the fields before any factory returns.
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

import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityCheckUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Receives views the subclass has already found and cast; _localFieldCount sizes
   * ViewDataBinding's table of observed fields, and the subclass passes 0 here.
   */
  protected ActivityCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCheckUpdate, TopView tvTopBar, TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCheckUpdate = llCheckUpdate;
    this.tvTopBar = tvTopBar;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only lends layout params unless attachToRoot is true, in which case the
    // inflated tree is also added to root.
    return ViewDataBinding.<ActivityCheckUpdateBinding>inflateInternal(inflater, R.layout.activity_check_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivityCheckUpdateBinding>inflateInternal(inflater, R.layout.activity_check_update, null, false, component);
  }

  @NonNull
  public static ActivityCheckUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_update layout; the cast is needed
    // because the shared helper returns the base ViewDataBinding type.
    return (ActivityCheckUpdateBinding)bind(component, view, R.layout.activity_check_update);
  }
}
