/*
 * Provides typed fields for the nine id-carrying views of activity_search_history: an EditText,
 * four ImageViews, a LinearLayout, a SmartRefreshLayout, a RecyclerView and a TagFlowLayout. A
 * subclass finds these views and passes them to the protected constructor, which keeps each in a
 * final field. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * pass R.layout.activity_search_history to ViewDataBinding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TagFlowLayout tfHistory;

  /**
   * ivBack, ivDelete, ivDeleteHistory and ivSearch are four ImageViews in a row, so a subclass
   * must pass them in this order. A swap compiles but wires the wrong view.
   */
  protected ActivitySearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchKey, ImageView ivBack, ImageView ivDelete,
      ImageView ivDeleteHistory, ImageView ivSearch, LinearLayout llHistory,
      SmartRefreshLayout refreshLayout, RecyclerView rlRecycler, TagFlowLayout tfHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearch = ivSearch;
    this.llHistory = llHistory;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tfHistory = tfHistory;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths reach inflateInternal with the same layout id.
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result has no parent, so the caller must attach it.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHistoryBinding>inflateInternal(inflater, R.layout.activity_search_history, null, false, component);
  }

  /**
   * The view must come from activity_search_history, because that layout id picks the binding
   * type.
   */
  public static ActivitySearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when ViewDataBinding.bind builds this class's binding for the layout id.
    return (ActivitySearchHistoryBinding)bind(component, view, R.layout.activity_search_history);
  }
}
