/*
 * Connects the invoice apply detail layout to the fields of `ActivityInvoiceApplyDetailBinding`.
 * `sViewsWithIds` assigns each view id a slot, `mapBindings` gathers the matching views into an
 * array of that size, and the private constructor casts each entry and hands it to the superclass
 * in field order. The root LinearLayout sits in slot 0. No variables are held, so the dirty flag
 * only records whether a rebind was requested, and `executeBindings` resets it.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityInvoiceApplyDetailBindingImpl extends ActivityInvoiceApplyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 (`tv_top_bar`) to 24 (`btInvoiceDownload`). Ids are matched by resource
        // id exactly as declared, camel-case ones included.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_content_mask, 2);
        sViewsWithIds.put(R.id.tv_invoice_status, 3);
        sViewsWithIds.put(R.id.tv_invoice_time, 4);
        sViewsWithIds.put(R.id.tv_invoice_fail_reason, 5);
        sViewsWithIds.put(R.id.ll_invoice_detail, 6);
        sViewsWithIds.put(R.id.tv_inv_amount, 7);
        sViewsWithIds.put(R.id.tv_inv_type, 8);
        sViewsWithIds.put(R.id.tv_inv_title_type, 9);
        sViewsWithIds.put(R.id.tv_inv_title_name, 10);
        sViewsWithIds.put(R.id.tv_inv_tax_sn, 11);
        sViewsWithIds.put(R.id.tv_inv_bank_name, 12);
        sViewsWithIds.put(R.id.tv_inv_bank_sn, 13);
        sViewsWithIds.put(R.id.tv_inv_company_addr, 14);
        sViewsWithIds.put(R.id.tv_inv_company_tel, 15);
        sViewsWithIds.put(R.id.tv_inv_contact_email, 16);
        sViewsWithIds.put(R.id.tv_inv_apply_time, 17);
        sViewsWithIds.put(R.id.rl_download_invoice, 18);
        sViewsWithIds.put(R.id.tv_inv, 19);
        sViewsWithIds.put(R.id.ll_invoice_pdf, 20);
        sViewsWithIds.put(R.id.iv_invoice_image, 21);
        sViewsWithIds.put(R.id.bt_re_apply, 22);
        sViewsWithIds.put(R.id.llInvoiceDownload, 23);
        sViewsWithIds.put(R.id.btInvoiceDownload, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is slot 0 for the root plus 24 mapped views. It must stay above the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go in superclass parameter order. For example, slot 24 becomes `btInvoiceDownload`
        // (first), slot 2 becomes `llContentMask` (fourth), and slot 1 becomes `tvTopBar` (last).
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[24]
            , (com.hjq.shape.view.ShapeButton) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before `setRootTag` records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the initial binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit. Either way the value is
                // non-zero, so a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that `invalidateAll` and `executeBindings` use
            // to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work a pass does here, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
