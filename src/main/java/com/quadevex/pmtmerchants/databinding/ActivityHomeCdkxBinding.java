/*
 * Gives typed access to the seven views of the activity_home_cdkx layout, among them a refresh
 * layout, a consecutive scroller, a RecyclerView, a banner and a search view. Static factories
 * either inflate the layout or wrap a view already inflated from it. Both routes go through
 * ViewDataBinding, which creates the concrete binding for R.layout.activity_home_cdkx. That
 * binding finds the views and passes them to the protected constructor, which only assigns the
 * final fields. The component-less overloads supply DataBindingUtil.getDefaultComponent() and then
 * delegate to the deprecated overloads.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsBannerView;
import com.quadevex.pmtmerchants.ui.global.view.NewsSearchView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityHomeCdkxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final NewsBannerView nvwBannerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final NewsSearchView searchView;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Views arrive in field order, which is alphabetical by name, not in layout order, so any caller
   * must match this parameter list exactly.
   */
  protected ActivityHomeCdkxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublic, NewsBannerView nvwBannerView, SmartRefreshLayout refreshLayout,
      RecyclerView rlRecycler, ConsecutiveScrollerLayout scrollerLayout, NewsSearchView searchView,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublic = ivPublic;
    this.nvwBannerView = nvwBannerView;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.scrollerLayout = scrollerLayout;
    this.searchView = searchView;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityHomeCdkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCdkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the view itself is created from
    // R.layout.activity_home_cdkx, and root is used as its parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityHomeCdkxBinding>inflateInternal(inflater, R.layout.activity_home_cdkx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCdkxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCdkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated hierarchy detached; the caller attaches
    // getRoot() afterwards.
    return ViewDataBinding.<ActivityHomeCdkxBinding>inflateInternal(inflater, R.layout.activity_home_cdkx, null, false, component);
  }

  public static ActivityHomeCdkxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCdkxBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the layout was already inflated, for example by setContentView; the layout id
    // tells the library which binding class to build for the view.
    return (ActivityHomeCdkxBinding)bind(component, view, R.layout.activity_home_cdkx);
  }
}
