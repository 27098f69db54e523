/*
 * Exposes the views of R.layout.activity_sale_record_add as public final fields: a title EditText,
 * five ShapeEditText inputs named for sales and purchase quantity, price and tax rate, a
 * RecyclerView, an add ShapeTextView, a calculate ShapeButton, and the TopView, LinearLayout and
 * NestedScrollView that surround them. The static inflate overloads create the layout and return
 * the binding class that the data binding library maps to it, while bind wraps an already inflated
 * tree. The shorter forms supply DataBindingUtil's default component, and the constructor assigns
 * every field once.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivitySaleRecordAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCalculate;

  @NonNull
  public final EditText etContractTitle;

  @NonNull
  public final ShapeEditText etPurchasePrice;

  @NonNull
  public final ShapeEditText etPurchaseQuantity;

  @NonNull
  public final ShapeEditText etSalesPrice;

  @NonNull
  public final ShapeEditText etSalesQuantity;

  @NonNull
  public final ShapeEditText etTaxRate;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final ShapeTextView tvAdd;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Each view arrives already resolved from the tree, and the subclass decides which array slot
   * feeds which parameter, so this order must match its call exactly. _localFieldCount is passed
   * to ViewDataBinding to size its observable-field listener storage.
   */
  protected ActivitySaleRecordAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btCalculate, EditText etContractTitle,
      ShapeEditText etPurchasePrice, ShapeEditText etPurchaseQuantity, ShapeEditText etSalesPrice,
      ShapeEditText etSalesQuantity, ShapeEditText etTaxRate, LinearLayout llCover,
      NestedScrollView nestedScrollView, RecyclerView rlRecycler, ShapeTextView tvAdd,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCalculate = btCalculate;
    this.etContractTitle = etContractTitle;
    this.etPurchasePrice = etPurchasePrice;
    this.etPurchaseQuantity = etPurchaseQuantity;
    this.etSalesPrice = etSalesPrice;
    this.etSalesQuantity = etSalesQuantity;
    this.etTaxRate = etTaxRate;
    this.llCover = llCover;
    this.nestedScrollView = nestedScrollView;
    this.rlRecycler = rlRecycler;
    this.tvAdd = tvAdd;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivitySaleRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, attaching only if attachToRoot is true, and returns the
    // binding mapped to this layout id.
    return ViewDataBinding.<ActivitySaleRecordAddBinding>inflateInternal(inflater, R.layout.activity_sale_record_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, through the overload below, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root element's layout_* attributes are not turned into layout
    // params.
    return ViewDataBinding.<ActivitySaleRecordAddBinding>inflateInternal(inflater, R.layout.activity_sale_record_add, null, false, component);
  }

  public static ActivitySaleRecordAddBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleRecordAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (ActivitySaleRecordAddBinding)bind(component, view, R.layout.activity_sale_record_add);
  }
}
