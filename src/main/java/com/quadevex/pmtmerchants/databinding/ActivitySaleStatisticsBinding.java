/*
 * Gives typed access to the seven id-carrying views of the activity_sale_statistics layout: a
 * LinearLayout, a RecyclerView, four TextViews and a TopView. ActivitySaleStatisticsBindingImpl
 * looks the views up and passes them to the protected constructor, which stores each in a final
 * field. The inflate and bind factories without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated counterparts, which name
 * the layout id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivitySaleStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvCurrentYear;

  @NonNull
  public final TextView tvGrossProfit;

  @NonNull
  public final TextView tvNotProfit;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The four TextView parameters sit side by side, so callers must keep this order; swapping
   * tvGrossProfit and tvNotProfit would still compile.
   */
  protected ActivitySaleStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llChooseDate, RecyclerView rlRecycler,
      TextView tvCurrentYear, TextView tvGrossProfit, TextView tvNotProfit, TextView tvSalesAmount,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChooseDate = llChooseDate;
    this.rlRecycler = rlRecycler;
    this.tvCurrentYear = tvCurrentYear;
    this.tvGrossProfit = tvGrossProfit;
    this.tvNotProfit = tvNotProfit;
    this.tvSalesAmount = tvSalesAmount;
    this.tvTopBar = tvTopBar;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or whether root only lends it
   * layout parameters.
   */
  @NonNull
  public static ActivitySaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate routes name R.layout.activity_sale_statistics, so they must stay in step if the
    // layout changes.
    return ViewDataBinding.<ActivitySaleStatisticsBinding>inflateInternal(inflater, R.layout.activity_sale_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the result is a detached tree for the caller to place.
   */
  @NonNull
  @Deprecated
  public static ActivitySaleStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleStatisticsBinding>inflateInternal(inflater, R.layout.activity_sale_statistics, null, false, component);
  }

  /**
   * Use this on a view tree inflated from activity_sale_statistics, because the layout id passed
   * on selects which binding is built.
   */
  public static ActivitySaleStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySaleStatisticsBinding)bind(component, view, R.layout.activity_sale_statistics);
  }
}
