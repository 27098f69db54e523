/*
 * Exposes the RecyclerView, two TextViews and TopView of activity_sale_statistics_item_list as
 * final fields. They are filled once by the protected constructor, which
 * ActivitySaleStatisticsItemListBindingImpl calls. Callers get an instance either by inflating the
 * layout or by binding an existing tree. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivitySaleStatisticsItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStatisticsInfo;

  @NonNull
  public final TopView tvTopBar;

  /**
   * tvMonth and tvStatisticsInfo are both TextViews, so only the argument order keeps them apart.
   */
  protected ActivitySaleStatisticsItemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rlRecycler, TextView tvMonth, TextView tvStatisticsInfo,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRecycler = rlRecycler;
    this.tvMonth = tvMonth;
    this.tvStatisticsInfo = tvStatisticsInfo;
    this.tvTopBar = tvTopBar;
  }

  /**
   * If attachToRoot is false and root is not null, root shapes the layout parameters but the tree
   * stays detached.
   */
  @NonNull
  public static ActivitySaleStatisticsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleStatisticsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleStatisticsItemListBinding>inflateInternal(inflater, R.layout.activity_sale_statistics_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleStatisticsItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixed to a null parent with no attaching, so the caller adds the returned root wherever it is
   * needed.
   */
  @NonNull
  @Deprecated
  public static ActivitySaleStatisticsItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleStatisticsItemListBinding>inflateInternal(inflater, R.layout.activity_sale_statistics_item_list, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_sale_statistics_item_list, because
   * that layout id decides which binding is returned.
   */
  public static ActivitySaleStatisticsItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleStatisticsItemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySaleStatisticsItemListBinding)bind(component, view, R.layout.activity_sale_statistics_item_list);
  }
}
