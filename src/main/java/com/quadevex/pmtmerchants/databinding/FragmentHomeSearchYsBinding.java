/*
 * Binds fragment_home_search_ys, a layout with no ID'd views, so the type adds no view fields to
 * ViewDataBinding. It still offers the standard static inflate and bind factories, which pass
 * DataBindingUtil's default component when none is given and key the lookup by this layout's
 * resource ID. Only getRoot() gives access to the inflated tree.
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

public abstract class FragmentHomeSearchYsBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments; the subclass passes 0 local fields.
   */
  protected FragmentHomeSearchYsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<FragmentHomeSearchYsBinding>inflateInternal(inflater, R.layout.fragment_home_search_ys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must add to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeSearchYsBinding>inflateInternal(inflater, R.layout.fragment_home_search_ys, null, false, component);
  }

  @NonNull
  public static FragmentHomeSearchYsBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeSearchYsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_home_search_ys for the cast to hold.
    return (FragmentHomeSearchYsBinding)bind(component, view, R.layout.fragment_home_search_ys);
  }
}
