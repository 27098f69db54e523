/*
 * Static entry points for the layout_user_choose_auth_type layout. The inflate overloads create
 * its views and the bind overloads wrap a view that already came from it, each returning the
 * binding attached to that root. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which alone call
 * into ViewDataBinding. The class declares no view fields; LayoutUserChooseAuthTypeBindingImpl
 * keeps the root.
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

public abstract class LayoutUserChooseAuthTypeBinding extends ViewDataBinding {
  protected LayoutUserChooseAuthTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutUserChooseAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserChooseAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is true the new views are added to root.
    return ViewDataBinding.<LayoutUserChooseAuthTypeBinding>inflateInternal(inflater, R.layout.layout_user_choose_auth_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserChooseAuthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserChooseAuthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views get no parent and are not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutUserChooseAuthTypeBinding>inflateInternal(inflater, R.layout.layout_user_choose_auth_type, null, false, component);
  }

  @NonNull
  public static LayoutUserChooseAuthTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserChooseAuthTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view.
    return (LayoutUserChooseAuthTypeBinding)bind(component, view, R.layout.layout_user_choose_auth_type);
  }
}
