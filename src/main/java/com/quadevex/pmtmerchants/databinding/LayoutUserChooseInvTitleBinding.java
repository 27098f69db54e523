/*
 * Static entry points and view fields for the layout_user_choose_inv_title layout. inflate creates
 * its views and bind wraps a view already inflated from it; either way the returned binding
 * exposes the add button, close icon and list as final fields. Component-less overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which alone call
 * ViewDataBinding. The fields are set once, in the constructor that
 * LayoutUserChooseInvTitleBindingImpl calls with the views found in the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class LayoutUserChooseInvTitleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast, in the order
   * btAdd, ivClose, rlRecycler.
   */
  protected LayoutUserChooseInvTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btAdd, ImageView ivClose, RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.ivClose = ivClose;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static LayoutUserChooseInvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserChooseInvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the views are added to root.
    return ViewDataBinding.<LayoutUserChooseInvTitleBinding>inflateInternal(inflater, R.layout.layout_user_choose_inv_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserChooseInvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserChooseInvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are unattached and have no parent, so the caller adds the root view itself.
    return ViewDataBinding.<LayoutUserChooseInvTitleBinding>inflateInternal(inflater, R.layout.layout_user_choose_inv_title, null, false, component);
  }

  @NonNull
  public static LayoutUserChooseInvTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserChooseInvTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view.
    return (LayoutUserChooseInvTitleBinding)bind(component, view, R.layout.layout_user_choose_inv_title);
  }
}
