/*
 * Exposes final references to the activity_user_products views: a top bar, a search EditText with
 * two images, a LinearLayout and two RecyclerViews. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_user_products, and bind wraps an already
 * inflated tree. The shorter overloads supply DataBindingUtil.getDefaultComponent() before
 * delegating. A subclass finds the views and passes them into the protected constructor, which
 * keeps them in the fields.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityUserProductsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llProducts;

  @NonNull
  public final RecyclerView rlRecyclerProducts;

  @NonNull
  public final RecyclerView rlRecyclerSearch;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The seven views must be passed in alphabetical field order, etSearchKey first and tvTopBar
   * last. The two RecyclerViews share a type, so swapping them would still compile but give each
   * field the other list.
   */
  protected ActivityUserProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchKey, ImageView ivDelete, ImageView ivSearch, LinearLayout llProducts,
      RecyclerView rlRecyclerProducts, RecyclerView rlRecyclerSearch, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llProducts = llProducts;
    this.rlRecyclerProducts = rlRecyclerProducts;
    this.rlRecyclerSearch = rlRecyclerSearch;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, the tree
    // stays detached and root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProductsBinding>inflateInternal(inflater, R.layout.activity_user_products, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and must be added by the caller, for example
    // through setContentView.
    return ViewDataBinding.<ActivityUserProductsBinding>inflateInternal(inflater, R.layout.activity_user_products, null, false, component);
  }

  @NonNull
  public static ActivityUserProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_user_products tree.
    return (ActivityUserProductsBinding)bind(component, view, R.layout.activity_user_products);
  }
}
