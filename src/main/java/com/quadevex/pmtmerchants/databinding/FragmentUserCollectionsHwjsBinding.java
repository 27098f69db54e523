/*
 * Typed access to the fragment_user_collections_hwjs layout's two radio buttons, their radio
 * group, a refresh layout and a recycler view, held in public final fields the protected
 * constructor sets once. Each inflate overload finishes in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload wraps a view that already holds the layout. Overloads
 * without a component use DataBindingUtil's default component.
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
import com.hjq.shape.view.ShapeRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;

/**
 * The class is abstract, so instances come from a subclass that supplies the five views.
 */
public abstract class FragmentUserCollectionsHwjsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRadioButton rbPublishDown;

  @NonNull
  public final ShapeRadioButton rbPublishUp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRadioGroup rgPublishStatus;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FragmentUserCollectionsHwjsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeRadioButton rbPublishDown, ShapeRadioButton rbPublishUp,
      SmartRefreshLayout refreshLayout, ShapeRadioGroup rgPublishStatus, RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPublishDown = rbPublishDown;
    this.rbPublishUp = rbPublishUp;
    this.refreshLayout = refreshLayout;
    this.rgPublishStatus = rgPublishStatus;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static FragmentUserCollectionsHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only provides layout params to the root; with
    // true, the root joins parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCollectionsHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null; it is passed through with the layout id.
    return ViewDataBinding.<FragmentUserCollectionsHwjsBinding>inflateInternal(inflater, R.layout.fragment_user_collections_hwjs, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserCollectionsHwjsBinding inflate(@NonNull LayoutInflater inflater) {
    // Matches inflate(inflater, null, false), so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCollectionsHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCollectionsHwjsBinding>inflateInternal(inflater, R.layout.fragment_user_collections_hwjs, null, false, component);
  }

  public static FragmentUserCollectionsHwjsBinding bind(@NonNull View view) {
    // view is expected to be this layout's root; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCollectionsHwjsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns a general ViewDataBinding, which is cast here.
    return (FragmentUserCollectionsHwjsBinding)bind(component, view, R.layout.fragment_user_collections_hwjs);
  }
}
