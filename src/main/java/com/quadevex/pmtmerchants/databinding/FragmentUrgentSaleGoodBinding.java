/*
 * Holds final references to seven views of the urgent-sale goods layout, each assigned once by the
 * protected constructor: the top bar, the search view, the banner, an image, the scroller, the
 * refresh layout and the recycler. Static inflate and bind methods are the entry points. All of
 * them resolve to layout fragment_urgent_sale_good through inflateInternal or
 * ViewDataBinding.bind, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsBannerView;
import com.quadevex.pmtmerchants.ui.global.view.NewsSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUrgentSaleGoodBinding extends ViewDataBinding {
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
   * Views arrive in alphabetical field-name order, from ivPublic to tvTopBar, not in layout order;
   * a subclass must pass them in exactly this sequence.
   */
  protected FragmentUrgentSaleGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentUrgentSaleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the view is added to root as it
    // is created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrgentSaleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUrgentSaleGoodBinding>inflateInternal(inflater, R.layout.fragment_urgent_sale_good, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUrgentSaleGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUrgentSaleGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentUrgentSaleGoodBinding>inflateInternal(inflater, R.layout.fragment_urgent_sale_good, null, false, component);
  }

  @NonNull
  public static FragmentUrgentSaleGoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUrgentSaleGoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_urgent_sale_good.
    return (FragmentUrgentSaleGoodBinding)bind(component, view, R.layout.fragment_urgent_sale_good);
  }
}
