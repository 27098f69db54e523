/*
 * Holds typed references to thirteen id-bearing views of the activity_invoice_add_or_edit layout:
 * six text inputs, two layouts, two radio buttons, a switch, a save button and a top bar. It also
 * provides static entry points that inflate or bind that layout. Every overload ends in the
 * AndroidX data binding helpers with R.layout.activity_invoice_add_or_edit, and the non-deprecated
 * ones use DataBindingUtil's default component. A subclass finds the views and passes them to the
 * protected constructor, which stores each in a final field that callers read directly.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeRadioButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityInvoiceAddOrEditBinding extends ViewDataBinding {

  /**
   * Typed as ShapeButton, so the view a subclass passes here must be of that class or a subclass.
   */
  @NonNull
  public final ShapeButton btSave;

  /**
   * All six EditText fields share one type, so a subclass that passes them in the wrong order
   * still compiles but binds the wrong inputs; the order is fixed by the constructor's parameters.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankSn;

  @NonNull
  public final EditText etCompanyAddr;

  @NonNull
  public final EditText etCompanyTel;

  @NonNull
  public final EditText etTaxSn;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final LinearLayout llInfoEnterprise;

  @NonNull
  public final LinearLayout llInfoEnterpriseSub;

  /**
   * The two ShapeRadioButton fields are separate references, and nothing in this class links their
   * checked states.
   */
  @NonNull
  public final ShapeRadioButton rbTitleTypeEnterprise;

  @NonNull
  public final ShapeRadioButton rbTitleTypePersonal;

  /**
   * This is the AndroidX appcompat SwitchCompat, so the layout's view must be that class, not the
   * platform Switch.
   */
  @NonNull
  public final SwitchCompat scSwitch;

  @NonNull
  public final TopView tvTopBar;

  protected ActivityInvoiceAddOrEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btSave, EditText etBankName, EditText etBankSn,
      EditText etCompanyAddr, EditText etCompanyTel, EditText etTaxSn, EditText etTitleName,
      LinearLayout llInfoEnterprise, LinearLayout llInfoEnterpriseSub,
      ShapeRadioButton rbTitleTypeEnterprise, ShapeRadioButton rbTitleTypePersonal,
      SwitchCompat scSwitch, TopView tvTopBar) {
    // The superclass takes the root view and the count of observed local fields; the thirteen
    // views are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etBankName = etBankName;
    this.etBankSn = etBankSn;
    this.etCompanyAddr = etCompanyAddr;
    this.etCompanyTel = etCompanyTel;
    this.etTaxSn = etTaxSn;
    this.etTitleName = etTitleName;
    this.llInfoEnterprise = llInfoEnterprise;
    this.llInfoEnterpriseSub = llInfoEnterpriseSub;
    this.rbTitleTypeEnterprise = rbTitleTypeEnterprise;
    this.rbTitleTypePersonal = rbTitleTypePersonal;
    this.scSwitch = scSwitch;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityInvoiceAddOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a container.
    return (ActivityInvoiceAddOrEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_add_or_edit, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInvoiceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityInvoiceAddOrEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invoice_add_or_edit, root, attachToRoot, bindingComponent);
  }

  public static ActivityInvoiceAddOrEditBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_invoice_add_or_edit; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceAddOrEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityInvoiceAddOrEditBinding)bind(bindingComponent, view, R.layout.activity_invoice_add_or_edit);
  }
}
