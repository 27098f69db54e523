/*
 * Exposes the views of R.layout.activity_sale_record as public final fields: a TopView, a year
 * TextView, three TextViews named for sales amount and profit figures, a statistics ShapeTextView,
 * a RecyclerView and an add ShapeButton. The static inflate overloads build the layout and return
 * its mapped binding, while bind wraps an existing view tree. The shorter overloads pass
 * DataBindingUtil's default component, and every field is set once in the constructor.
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

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivitySaleRecordBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btAdd;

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
  public final ShapeTextView tvStatistics;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The parameter order must match the subclass call, which picks each view from its slot in the
   * bindings array; _localFieldCount sizes ViewDataBinding's observable-field listener storage.
   */
  protected ActivitySaleRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btAdd, RecyclerView rlRecycler, TextView tvCurrentYear, TextView tvGrossProfit,
      TextView tvNotProfit, TextView tvSalesAmount, ShapeTextView tvStatistics, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.rlRecycler = rlRecycler;
    this.tvCurrentYear = tvCurrentYear;
    this.tvGrossProfit = tvGrossProfit;
    this.tvNotProfit = tvNotProfit;
    this.tvSalesAmount = tvSalesAmount;
    this.tvStatistics = tvStatistics;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivitySaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySaleRecordBinding>inflateInternal(inflater, R.layout.activity_sale_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached inflation, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes yield no layout params.
    return ViewDataBinding.<ActivitySaleRecordBinding>inflateInternal(inflater, R.layout.activity_sale_record, null, false, component);
  }

  public static ActivitySaleRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated tree of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id maps to a subclass of this type.
    return (ActivitySaleRecordBinding)bind(component, view, R.layout.activity_sale_record);
  }
}
