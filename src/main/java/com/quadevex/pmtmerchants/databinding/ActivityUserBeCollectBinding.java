/*
 * Exposes three views of the activity_user_be_collect layout as public final fields: a
 * SmartRefreshLayout, a RecyclerView and a TopView. Callers get an instance only through the
 * static inflate or bind methods. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass
 * R.layout.activity_user_be_collect to ViewDataBinding and return the typed result.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("unused")
public abstract class ActivityUserBeCollectBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Stores the views exactly as the subclass hands them over. ActivityUserBeCollectBindingImpl
   * passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected ActivityUserBeCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rlRecycler, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserBeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBeCollectBinding>inflateInternal(inflater, R.layout.activity_user_be_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is returned detached.
    return ViewDataBinding.<ActivityUserBeCollectBinding>inflateInternal(inflater, R.layout.activity_user_be_collect, null, false, component);
  }

  public static ActivityUserBeCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBeCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build or reuse the binding for view before the result is
    // cast to this type.
    return (ActivityUserBeCollectBinding)bind(component, view, R.layout.activity_user_be_collect);
  }
}
