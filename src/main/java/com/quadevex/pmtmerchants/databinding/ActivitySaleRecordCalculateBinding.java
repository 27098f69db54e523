/*
 * Holds typed references to the views of the activity_sale_record_calculate layout. It also offers
 * the static ways to get an instance: the inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Every public view field is final
 * and is set once in the protected constructor, which ActivitySaleRecordCalculateBindingImpl calls
 * after finding each view by its id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Every path therefore
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivitySaleRecordCalculateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llEventName;

  @NonNull
  public final LinearLayout llIsPay;

  @NonNull
  public final LinearLayout llPaymentReminderTime;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rlRecyclerFormula;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final ShapeTextView tvCalculateFormula;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvGrossProfitName;

  @NonNull
  public final TextView tvGrossProfitValue;

  @NonNull
  public final TextView tvIsPay;

  @NonNull
  public final TextView tvNotProfitName;

  @NonNull
  public final TextView tvNotProfitValue;

  @NonNull
  public final TextView tvReminderTime;

  @NonNull
  public final ShapeButton tvSaleInfo;

  @NonNull
  public final TextView tvSalesAmountName;

  @NonNull
  public final TextView tvSalesAmountValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Arguments must come in exactly this order, because many share a type: twelve TextViews, four
   * LinearLayouts and two ShapeButtons. Swapping two of them still compiles but points both fields
   * at the wrong views. _localFieldCount goes to ViewDataBinding unchanged, and the Impl passes 0.
   */
  protected ActivitySaleRecordCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btSave, LinearLayout llChooseDate,
      LinearLayout llEventName, LinearLayout llIsPay, LinearLayout llPaymentReminderTime,
      NestedScrollView nestedScrollView, RecyclerView rlRecyclerFormula, TextView tvBookDate,
      ShapeTextView tvCalculateFormula, TextView tvDelete, TextView tvEventName,
      TextView tvGrossProfitName, TextView tvGrossProfitValue, TextView tvIsPay,
      TextView tvNotProfitName, TextView tvNotProfitValue, TextView tvReminderTime,
      ShapeButton tvSaleInfo, TextView tvSalesAmountName, TextView tvSalesAmountValue,
      TextView tvTitle, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llChooseDate = llChooseDate;
    this.llEventName = llEventName;
    this.llIsPay = llIsPay;
    this.llPaymentReminderTime = llPaymentReminderTime;
    this.nestedScrollView = nestedScrollView;
    this.rlRecyclerFormula = rlRecyclerFormula;
    this.tvBookDate = tvBookDate;
    this.tvCalculateFormula = tvCalculateFormula;
    this.tvDelete = tvDelete;
    this.tvEventName = tvEventName;
    this.tvGrossProfitName = tvGrossProfitName;
    this.tvGrossProfitValue = tvGrossProfitValue;
    this.tvIsPay = tvIsPay;
    this.tvNotProfitName = tvNotProfitName;
    this.tvNotProfitValue = tvNotProfitValue;
    this.tvReminderTime = tvReminderTime;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSalesAmountName = tvSalesAmountName;
    this.tvSalesAmountValue = tvSalesAmountValue;
    this.tvTitle = tvTitle;
    this.tvTopBar = tvTopBar;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivitySaleRecordCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument form below. Both hand
   * R.layout.activity_sale_record_calculate to inflateInternal, so a change of layout id has to be
   * made in both.
   */
  @NonNull
  @Deprecated
  public static ActivitySaleRecordCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleRecordCalculateBinding>inflateInternal(inflater, R.layout.activity_sale_record_calculate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleRecordCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is attached to nothing
   * and the caller must place it, for example through setContentView.
   */
  @NonNull
  @Deprecated
  public static ActivitySaleRecordCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySaleRecordCalculateBinding>inflateInternal(inflater, R.layout.activity_sale_record_calculate, null, false, component);
  }

  /**
   * Use this for a view tree already inflated elsewhere. The tree must come from
   * activity_sale_record_calculate, because the layout id passed on decides which binding is
   * created.
   */
  public static ActivitySaleRecordCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleRecordCalculateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding registered for this layout id.
    return (ActivitySaleRecordCalculateBinding)bind(component, view, R.layout.activity_sale_record_calculate);
  }
}
