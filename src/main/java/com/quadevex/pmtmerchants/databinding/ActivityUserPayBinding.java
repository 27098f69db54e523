/*
 * Declares the binding for the user pay layout. It holds fourteen final view fields: four
 * LinearLayouts, four TextViews, three ShapeRadioButtons, a ShapeButton, a PicImageView and a
 * TopView. The protected constructor assigns them once, and the references never change
 * afterwards. Static factories inflate activity_user_pay or bind an existing view; they fetch the
 * default component when none is passed and delegate to ViewDataBinding.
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

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserPayBinding extends ViewDataBinding {

  @NonNull
  public final ShapeButton btConfirmPay;

  @NonNull
  public final LinearLayout llBankDesc;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayBank;

  @NonNull
  public final LinearLayout llPayWechat;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final ShapeRadioButton rbAlipay;

  @NonNull
  public final ShapeRadioButton rbBank;

  @NonNull
  public final ShapeRadioButton rbWechat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPayeeName;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Views arrive in field-name order, not layout order: btConfirmPay is the last view in the
   * layout table (slot 14) but the first argument here.
   */
  protected ActivityUserPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btConfirmPay, LinearLayout llBankDesc, LinearLayout llPayAlipay,
      LinearLayout llPayBank, LinearLayout llPayWechat, PicImageView pivView,
      ShapeRadioButton rbAlipay, ShapeRadioButton rbBank, ShapeRadioButton rbWechat,
      TextView tvAmount, TextView tvBankAccount, TextView tvBankName, TextView tvPayeeName,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmPay = btConfirmPay;
    this.llBankDesc = llBankDesc;
    this.llPayAlipay = llPayAlipay;
    this.llPayBank = llPayBank;
    this.llPayWechat = llPayWechat;
    this.pivView = pivView;
    this.rbAlipay = rbAlipay;
    this.rbBank = rbBank;
    this.rbWechat = rbWechat;
    this.tvAmount = tvAmount;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvPayeeName = tvPayeeName;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPayBinding>inflateInternal(inflater, R.layout.activity_user_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityUserPayBinding>inflateInternal(inflater, R.layout.activity_user_pay, null, false, component);
  }

  public static ActivityUserPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast holds only if that view was inflated from
    // activity_user_pay.
    return (ActivityUserPayBinding)bind(component, view, R.layout.activity_user_pay);
  }
}
