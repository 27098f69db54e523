/*
 * Typed handle to activity_bidding_quotation, with fifteen final view fields, one for each view
 * with an id in the layout. The subclass fills them through the constructor. The static inflate
 * and bind methods add a data binding component and route the layout id through ViewDataBinding,
 * which returns the concrete subclass.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityBiddingQuotationBinding extends ViewDataBinding {
  /**
   * Each field's type matches its XML element; if an element type changes, this field and the
   * subclass cast must change with it.
   */
  @NonNull
  public final ShapeButton btSubmitQuotation;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etQuotationPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llChooseFreight;

  @NonNull
  public final LinearLayout llChoosePayment;

  @NonNull
  public final LinearLayout llChooseStandard;

  @NonNull
  public final LinearLayout llChooseTicket;

  /**
   * Typed ShapeLinearLayout, unlike the other ll fields.
   */
  @NonNull
  public final ShapeLinearLayout llChooseVariety;

  @NonNull
  public final TextView tvHasControl;

  @NonNull
  public final TextView tvHasShippingCost;

  @NonNull
  public final TextView tvHasTicket;

  @NonNull
  public final TextView tvMedicineTypeName;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Typed TopView despite the tv prefix.
   */
  @NonNull
  public final TopView tvTopBar;

  /**
   * Views arrive in field order, not layout order. The three EditText and five TextView parameters
   * share types, so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityBiddingQuotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btSubmitQuotation, EditText etQuantity,
      EditText etQuotationPrice, EditText etRemark, LinearLayout llChooseFreight,
      LinearLayout llChoosePayment, LinearLayout llChooseStandard, LinearLayout llChooseTicket,
      ShapeLinearLayout llChooseVariety, TextView tvHasControl, TextView tvHasShippingCost,
      TextView tvHasTicket, TextView tvMedicineTypeName, TextView tvPaymentMethod,
      TopView tvTopBar) {
    // _localFieldCount sizes the observed field table; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmitQuotation = btSubmitQuotation;
    this.etQuantity = etQuantity;
    this.etQuotationPrice = etQuotationPrice;
    this.etRemark = etRemark;
    this.llChooseFreight = llChooseFreight;
    this.llChoosePayment = llChoosePayment;
    this.llChooseStandard = llChooseStandard;
    this.llChooseTicket = llChooseTicket;
    this.llChooseVariety = llChooseVariety;
    this.tvHasControl = tvHasControl;
    this.tvHasShippingCost = tvHasShippingCost;
    this.tvHasTicket = tvHasTicket;
    this.tvMedicineTypeName = tvMedicineTypeName;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityBiddingQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiddingQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root also gives the inflated view its
    // layout params.
    return ViewDataBinding.<ActivityBiddingQuotationBinding>inflateInternal(inflater, R.layout.activity_bidding_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBiddingQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBiddingQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the XML root's layout params are dropped until the
    // view is added somewhere.
    return ViewDataBinding.<ActivityBiddingQuotationBinding>inflateInternal(inflater, R.layout.activity_bidding_quotation, null, false, component);
  }

  @NonNull
  public static ActivityBiddingQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBiddingQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_bidding_quotation; the cast relies on the
    // mapper returning this type.
    return (ActivityBiddingQuotationBinding)bind(component, view, R.layout.activity_bidding_quotation);
  }
}
