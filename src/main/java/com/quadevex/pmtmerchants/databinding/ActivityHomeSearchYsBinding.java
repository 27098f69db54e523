/*
 * Declares the typed holder for the views of the activity_home_search_ys layout: eight final
 * fields, among them the custom NewsSearchView, a TagFlowLayout for history and a RecyclerView for
 * results. The protected constructor fills the fields once, from views a subclass has already
 * cast. The static inflate methods create a new tree from R.layout.activity_home_search_ys. The
 * bind methods wrap a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that takes one.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsSearchView;
import com.norvezo.ui.widget.TopView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityHomeSearchYsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final ShapeLinearLayout llImproveRank;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final NewsSearchView searchView;

  @NonNull
  public final TagFlowLayout tfHistory;

  @NonNull
  public final TopView tvTopBar;

  protected ActivityHomeSearchYsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteHistory, LinearLayout llHistory, ShapeLinearLayout llImproveRank,
      LinearLayout llSearchResult, RecyclerView rlRecycler, NewsSearchView searchView,
      TagFlowLayout tfHistory, TopView tvTopBar) {
    // The field count goes to ViewDataBinding unchanged; the remaining parameters only fill the
    // fields below, in the order they are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteHistory = ivDeleteHistory;
    this.llHistory = llHistory;
    this.llImproveRank = llImproveRank;
    this.llSearchResult = llSearchResult;
    this.rlRecycler = rlRecycler;
    this.searchView = searchView;
    this.tfHistory = tfHistory;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this overload and the four-argument one give the same result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityHomeSearchYsBinding>inflateInternal(inflater, R.layout.activity_home_search_ys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeSearchYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityHomeSearchYsBinding>inflateInternal(inflater, R.layout.activity_home_search_ys, null, false, component);
  }

  public static ActivityHomeSearchYsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_home_search_ys.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHomeSearchYsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so the result is cast to this class.
    return (ActivityHomeSearchYsBinding)bind(component, view, R.layout.activity_home_search_ys);
  }
}
