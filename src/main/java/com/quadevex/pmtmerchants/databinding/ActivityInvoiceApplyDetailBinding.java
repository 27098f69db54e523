/*
 * Holds typed references to the invoice apply detail screen's views and the static factories for
 * the `activity_invoice_apply_detail` layout. A subclass builds the view tree and passes each view
 * to the protected constructor, which stores them in public final fields for screen code to read
 * and update. The `inflate` overloads create a new tree, `bind` wraps one that already exists, and
 * the overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take it explicitly.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public abstract class ActivityInvoiceApplyDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeButton btInvoiceDownload;
    @NonNull
    public final com.hjq.shape.view.ShapeButton btReApply;
    @NonNull
    public final android.widget.ImageView ivInvoiceImage;
    /**
     * `llContentMask`, `llInvoiceDetail`, `llInvoiceDownload` and `llInvoicePdf` are plain
     * LinearLayouts, while `rlDownloadInvoice` below is a RelativeLayout. Each field's type must
     * match the view's type in the layout, or the subclass cast fails.
     */
    @NonNull
    public final android.widget.LinearLayout llContentMask;
    @NonNull
    public final android.widget.LinearLayout llInvoiceDetail;
    @NonNull
    public final android.widget.LinearLayout llInvoiceDownload;
    @NonNull
    public final android.widget.LinearLayout llInvoicePdf;
    @NonNull
    public final android.widget.RelativeLayout rlDownloadInvoice;
    /**
     * The field is named `tvInv`, matching the view id `tv_inv`.
     */
    @NonNull
    public final android.widget.TextView tvInv;
    @NonNull
    public final android.widget.TextView tvInvAmount;
    @NonNull
    public final android.widget.TextView tvInvApplyTime;
    @NonNull
    public final android.widget.TextView tvInvBankName;
    @NonNull
    public final android.widget.TextView tvInvBankSn;
    @NonNull
    public final android.widget.TextView tvInvCompanyAddr;
    @NonNull
    public final android.widget.TextView tvInvCompanyTel;
    @NonNull
    public final android.widget.TextView tvInvContactEmail;
    @NonNull
    public final android.widget.TextView tvInvTaxSn;
    @NonNull
    public final android.widget.TextView tvInvTitleName;
    @NonNull
    public final android.widget.TextView tvInvTitleType;
    @NonNull
    public final android.widget.TextView tvInvType;
    /**
     * This class assigns no text to the TextView fields; their contents come from code that holds
     * the binding.
     */
    @NonNull
    public final android.widget.TextView tvInvoiceFailReason;
    @NonNull
    public final android.widget.TextView tvInvoiceStatus;
    @NonNull
    public final android.widget.TextView tvInvoiceTime;
    @NonNull
    public final com.norvezo.ui.widget.TopView tvTopBar;
    /**
     * Parameters follow field-name order (`btInvoiceDownload` first, `tvTopBar` last). A subclass
     * that reorders views of the same type would compile but leave fields pointing at the wrong
     * views.
     */
    protected ActivityInvoiceApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.hjq.shape.view.ShapeButton btInvoiceDownload
        , com.hjq.shape.view.ShapeButton btReApply
        , android.widget.ImageView ivInvoiceImage
        , android.widget.LinearLayout llContentMask
        , android.widget.LinearLayout llInvoiceDetail
        , android.widget.LinearLayout llInvoiceDownload
        , android.widget.LinearLayout llInvoicePdf
        , android.widget.RelativeLayout rlDownloadInvoice
        , android.widget.TextView tvInv
        , android.widget.TextView tvInvAmount
        , android.widget.TextView tvInvApplyTime
        , android.widget.TextView tvInvBankName
        , android.widget.TextView tvInvBankSn
        , android.widget.TextView tvInvCompanyAddr
        , android.widget.TextView tvInvCompanyTel
        , android.widget.TextView tvInvContactEmail
        , android.widget.TextView tvInvTaxSn
        , android.widget.TextView tvInvTitleName
        , android.widget.TextView tvInvTitleType
        , android.widget.TextView tvInvType
        , android.widget.TextView tvInvoiceFailReason
        , android.widget.TextView tvInvoiceStatus
        , android.widget.TextView tvInvoiceTime
        , com.norvezo.ui.widget.TopView tvTopBar
    ) {
        // Runs the `ViewDataBinding` setup before any field is assigned. `_localFieldCount` is the
        // number of observable fields it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btInvoiceDownload = btInvoiceDownload;
        this.btReApply = btReApply;
        this.ivInvoiceImage = ivInvoiceImage;
        this.llContentMask = llContentMask;
        this.llInvoiceDetail = llInvoiceDetail;
        this.llInvoiceDownload = llInvoiceDownload;
        this.llInvoicePdf = llInvoicePdf;
        this.rlDownloadInvoice = rlDownloadInvoice;
        this.tvInv = tvInv;
        this.tvInvAmount = tvInvAmount;
        this.tvInvApplyTime = tvInvApplyTime;
        this.tvInvBankName = tvInvBankName;
        this.tvInvBankSn = tvInvBankSn;
        this.tvInvCompanyAddr = tvInvCompanyAddr;
        this.tvInvCompanyTel = tvInvCompanyTel;
        this.tvInvContactEmail = tvInvContactEmail;
        this.tvInvTaxSn = tvInvTaxSn;
        this.tvInvTitleName = tvInvTitleName;
        this.tvInvTitleType = tvInvTitleType;
        this.tvInvType = tvInvType;
        this.tvInvoiceFailReason = tvInvoiceFailReason;
        this.tvInvoiceStatus = tvInvoiceStatus;
        this.tvInvoiceTime = tvInvoiceTime;
        this.tvTopBar = tvTopBar;
    }
    @NonNull
    public static ActivityInvoiceApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and with `attachToRoot` true the inflated view
        // is added to `root`.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the two-argument form below, both inflating
        // `R.layout.activity_invoice_apply_detail` through `inflateInternal`.
        return androidx.databinding.ViewDataBinding.<ActivityInvoiceApplyDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_apply_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvoiceApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvoiceApplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is created detached and gets no layout params
        // from a parent.
        return androidx.databinding.ViewDataBinding.<ActivityInvoiceApplyDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_apply_detail, null, false, component);
    }
    public static ActivityInvoiceApplyDetailBinding bind(@NonNull View view) {
        // Wraps views already inflated from `activity_invoice_apply_detail` instead of creating
        // new ones.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvoiceApplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the same layout for which
        // the binding is looked up.
        return (ActivityInvoiceApplyDetailBinding)bind(component, view, R.layout.activity_invoice_apply_detail);
    }
}
