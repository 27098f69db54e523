/*
 * Exposes three views of the Yqzz collections layout as final fields set once by the protected
 * constructor: a refresh layout, a ShapeRadioGroup and a recycler. The static inflate and bind
 * overloads all target layout fragment_user_collections_yqzz. Those without a component argument
 * forward with DataBindingUtil.getDefaultComponent(), so the deprecated four- and two-argument
 * forms hold the actual inflating and binding calls.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRadioGroup;
import com.quadevex.pmtmerchants.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserCollectionsYqzzBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRadioGroup rgPublishStatus;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * Arguments follow field-name order, refreshLayout, rgPublishStatus, rlRecycler, which a
   * subclass must match.
   */
  protected FragmentUserCollectionsYqzzBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, ShapeRadioGroup rgPublishStatus,
      RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rgPublishStatus = rgPublishStatus;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static FragmentUserCollectionsYqzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for inflating under an optional parent, attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCollectionsYqzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCollectionsYqzzBinding>inflateInternal(inflater, R.layout.fragment_user_collections_yqzz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCollectionsYqzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCollectionsYqzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is returned unattached and its root layout params are not
    // applied against a parent.
    return ViewDataBinding.<FragmentUserCollectionsYqzzBinding>inflateInternal(inflater, R.layout.fragment_user_collections_yqzz, null, false, component);
  }

  @NonNull
  public static FragmentUserCollectionsYqzzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCollectionsYqzzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_user_collections_yqzz.
    return (FragmentUserCollectionsYqzzBinding)bind(component, view, R.layout.fragment_user_collections_yqzz);
  }
}
