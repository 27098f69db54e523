/*
 * Declares the typed holder for the views of the activity_home_yqzb layout: a top bar, a
 * NewsSearchView, and a SmartRefreshLayout wrapping a ConsecutiveScrollerLayout with a banner and
 * a RecyclerView, plus an ImageView. The seven final fields are set once by the protected
 * constructor from views a subclass has already cast. The static inflate methods create the tree
 * from R.layout.activity_home_yqzb. The bind methods wrap an existing tree. Each overload without
 * a component argument uses DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHomeYqzbBinding extends ViewDataBinding {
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

  protected ActivityHomeYqzbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublic, NewsBannerView nvwBannerView, SmartRefreshLayout refreshLayout,
      RecyclerView rlRecycler, ConsecutiveScrollerLayout scrollerLayout,
      NewsSearchView searchView, TopView tvTopBar) {
    // The field count goes to ViewDataBinding unchanged; the view parameters only fill the fields
    // below.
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
  public static ActivityHomeYqzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards, so both overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeYqzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with true the tree is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityHomeYqzbBinding>inflateInternal(inflater, R.layout.activity_home_yqzb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeYqzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeYqzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller has to add
    // it to a container.
    return ViewDataBinding.<ActivityHomeYqzbBinding>inflateInternal(inflater, R.layout.activity_home_yqzb, null, false, component);
  }

  public static ActivityHomeYqzbBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_home_yqzb.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHomeYqzbBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityHomeYqzbBinding)bind(component, view, R.layout.activity_home_yqzb);
  }
}
