/*
 * Declares typed handles to the invoice apply screen's views, plus static entry points that create
 * or attach a binding for the `activity_invoice_apply` layout. Each public final field is set once
 * in the constructor and refers to one view in the inflated tree, and a subclass supplies those
 * views. The `inflate` overloads inflate the layout and return its binding, while `bind` attaches
 * one to a view tree that already holds this layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take it explicitly.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public abstract class ActivityInvoiceApplyBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeButton btSave;
    @NonNull
    public final android.widget.EditText etBankName;
    @NonNull
    public final android.widget.EditText etBankSn;
    @NonNull
    public final android.widget.EditText etCompanyAddr;
    @NonNull
    public final android.widget.EditText etCompanyTel;
    @NonNull
    public final android.widget.EditText etContactEmail;
    @NonNull
    public final android.widget.EditText etTaxSn;
    @NonNull
    public final android.widget.EditText etTitleName;
    @NonNull
    public final android.widget.ImageView ivChooseInvTitle;
    @NonNull
    public final android.widget.ImageView ivExpand;
    @NonNull
    public final android.widget.ImageView ivStarBankName;
    @NonNull
    public final android.widget.ImageView ivStarBankSn;
    @NonNull
    public final android.widget.ImageView ivStarCompanyAddr;
    @NonNull
    public final android.widget.ImageView ivStarCompanyTel;
    /**
     * `llExpand` is typed as a ShapeLinearLayout, unlike the plain LinearLayout fields below, so
     * the subclass must cast its slot to that type.
     */
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout llExpand;
    @NonNull
    public final android.widget.LinearLayout llInfoEnterprise;
    @NonNull
    public final android.widget.LinearLayout llInfoEnterpriseSub;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbInvoiceNormal;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbInvoicePro;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbTitleTypeEnterprise;
    @NonNull
    public final com.hjq.shape.view.ShapeRadioButton rbTitleTypePersonal;
    /**
     * The TextView fields are handles only; their text is set by whoever holds the binding, since
     * this class assigns nothing to them.
     */
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvExpand;
    @NonNull
    public final android.widget.TextView tvInvoiceAmount;
    @NonNull
    public final com.norvezo.ui.widget.TopView tvTopBar;
    /**
     * Parameters are ordered by field name, from `btSave` to `tvTopBar`, not by position in the
     * layout. A subclass must pass its views in exactly this order or fields would receive the
     * wrong views, and with matching types the mix-up would not fail at compile time.
     */
    protected ActivityInvoiceApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btSave
        , android.widget.EditText etBankName
        , android.widget.EditText etBankSn
        , android.widget.EditText etCompanyAddr
        , android.widget.EditText etCompanyTel
        , android.widget.EditText etContactEmail
        , android.widget.EditText etTaxSn
        , android.widget.EditText etTitleName
        , android.widget.ImageView ivChooseInvTitle
        , android.widget.ImageView ivExpand
        , android.widget.ImageView ivStarBankName
        , android.widget.ImageView ivStarBankSn
        , android.widget.ImageView ivStarCompanyAddr
        , android.widget.ImageView ivStarCompanyTel
        , com.hjq.shape.layout.ShapeLinearLayout llExpand
        , android.widget.LinearLayout llInfoEnterprise
        , android.widget.LinearLayout llInfoEnterpriseSub
        , com.hjq.shape.view.ShapeRadioButton rbInvoiceNormal
        , com.hjq.shape.view.ShapeRadioButton rbInvoicePro
        , com.hjq.shape.view.ShapeRadioButton rbTitleTypeEnterprise
        , com.hjq.shape.view.ShapeRadioButton rbTitleTypePersonal
        , android.widget.TextView tvCreateTime
        , android.widget.TextView tvExpand
        , android.widget.TextView tvInvoiceAmount
        , com.norvezo.ui.widget.TopView tvTopBar
    ) {
        // The superclass constructor runs first, so no view field is set while `ViewDataBinding`
        // is initialising. `_localFieldCount` sizes its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.etBankName = etBankName;
        this.etBankSn = etBankSn;
        this.etCompanyAddr = etCompanyAddr;
        this.etCompanyTel = etCompanyTel;
        this.etContactEmail = etContactEmail;
        this.etTaxSn = etTaxSn;
        this.etTitleName = etTitleName;
        this.ivChooseInvTitle = ivChooseInvTitle;
        this.ivExpand = ivExpand;
        this.ivStarBankName = ivStarBankName;
        this.ivStarBankSn = ivStarBankSn;
        this.ivStarCompanyAddr = ivStarCompanyAddr;
        this.ivStarCompanyTel = ivStarCompanyTel;
        this.llExpand = llExpand;
        this.llInfoEnterprise = llInfoEnterprise;
        this.llInfoEnterpriseSub = llInfoEnterpriseSub;
        this.rbInvoiceNormal = rbInvoiceNormal;
        this.rbInvoicePro = rbInvoicePro;
        this.rbTitleTypeEnterprise = rbTitleTypeEnterprise;
        this.rbTitleTypePersonal = rbTitleTypePersonal;
        this.tvCreateTime = tvCreateTime;
        this.tvExpand = tvExpand;
        this.tvInvoiceAmount = tvInvoiceAmount;
        this.tvTopBar = tvTopBar;
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `inflateInternal` inflates `R.layout.activity_invoice_apply` and returns the binding
        // created for that layout, cast to this type.
        return androidx.databinding.ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityInvoiceApplyBinding>inflateInternal(inflater, R.layout.activity_invoice_apply, null, false, component);
    }
    /**
     * For a view tree that was already inflated from `activity_invoice_apply`: instead of
     * inflating again, it builds the binding over the existing views.
     */
    public static ActivityInvoiceApplyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to a binding of this class, so the view
        // passed in must come from the same layout.
        return (ActivityInvoiceApplyBinding)bind(component, view, R.layout.activity_invoice_apply);
    }
}
