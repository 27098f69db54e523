/*
 * Holds typed references to three named views of the activity_user_zan layout: a
 * SmartRefreshLayout, a RecyclerView and the TopView bar. The inflate overloads create the layout
 * and the bind overloads attach to an existing tree. All of them end in base ViewDataBinding
 * helpers keyed by that layout id, which construct the concrete subclass that fills these fields.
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

public abstract class ActivityUserZanBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Fields are set once from the views the subclass located and never replaced, so a new view tree
   * needs a new binding.
   */
  protected ActivityUserZanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rlRecycler, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserZanBinding>inflateInternal(inflater, R.layout.activity_user_zan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserZanBinding>inflateInternal(inflater, R.layout.activity_user_zan, null, false, component);
  }

  public static ActivityUserZanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserZanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing the binding registered for the activity_user_zan
    // layout id.
    return (ActivityUserZanBinding)bind(component, view, R.layout.activity_user_zan);
  }
}
