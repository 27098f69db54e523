/*
 * Exposes the V1 search-history layout's seven id-bearing views as final fields. These are a
 * search EditText, four ImageViews for back, search, clear and history delete, the history
 * LinearLayout and its TagFlowLayout. Callers obtain an instance by inflating
 * R.layout.activity_search_history_v1 or by binding an inflated root. Every static overload ends
 * in ViewDataBinding with that layout id, and the concrete class fills the fields through the
 * protected constructor.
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

import com.quadevex.pmtmerchants.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchHistoryV1Binding extends ViewDataBinding {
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
  public final TagFlowLayout tfHistory;

  /**
   * The views come in field-name order and are stored unchanged. _localFieldCount is handed to
   * ViewDataBinding for observable-field tracking.
   */
  protected ActivitySearchHistoryV1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchKey, ImageView ivBack, ImageView ivDelete,
      ImageView ivDeleteHistory, ImageView ivSearch, LinearLayout llHistory,
      TagFlowLayout tfHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivDeleteHistory = ivDeleteHistory;
    this.ivSearch = ivSearch;
    this.llHistory = llHistory;
    this.tfHistory = tfHistory;
  }

  @NonNull
  public static ActivitySearchHistoryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, then inflates with the given parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHistoryV1Binding>inflateInternal(inflater, R.layout.activity_search_history_v1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchHistoryV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHistoryV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHistoryV1Binding>inflateInternal(inflater, R.layout.activity_search_history_v1, null, false, component);
  }

  @NonNull
  public static ActivitySearchHistoryV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHistoryV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the implementation for activity_search_history_v1, and
    // the result is cast to this type.
    return (ActivitySearchHistoryV1Binding)bind(component, view, R.layout.activity_search_history_v1);
  }
}
