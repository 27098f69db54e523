/*
 * Connects the invoice apply screen's view tree to the typed fields of
 * `ActivityInvoiceApplyBinding`. A static id-to-slot table drives `mapBindings`, which returns one
 * array entry per slot, and the private constructor casts each entry and passes it to the
 * superclass. Slot 0 is the root LinearLayout, which is kept here rather than exposed. With no
 * variables or observed fields, the binding's state is a single dirty flag that `invalidateAll`
 * sets and `executeBindings` clears.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityInvoiceApplyBindingImpl extends ActivityInvoiceApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 1 to 25 in the order listed. For example, `et_contact_email`
        // lands in slot 24 and `bt_save` in slot 25.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.tv_create_time, 2);
        sViewsWithIds.put(R.id.tv_invoice_amount, 3);
        sViewsWithIds.put(R.id.rb_invoice_normal, 4);
        sViewsWithIds.put(R.id.rb_invoice_pro, 5);
        sViewsWithIds.put(R.id.rb_title_type_enterprise, 6);
        sViewsWithIds.put(R.id.rb_title_type_personal, 7);
        sViewsWithIds.put(R.id.et_title_name, 8);
        sViewsWithIds.put(R.id.iv_choose_inv_title, 9);
        sViewsWithIds.put(R.id.ll_info_enterprise, 10);
        sViewsWithIds.put(R.id.et_tax_sn, 11);
        sViewsWithIds.put(R.id.ll_info_enterprise_sub, 12);
        sViewsWithIds.put(R.id.iv_star_bank_name, 13);
        sViewsWithIds.put(R.id.et_bank_name, 14);
        sViewsWithIds.put(R.id.iv_star_bank_sn, 15);
        sViewsWithIds.put(R.id.et_bank_sn, 16);
        sViewsWithIds.put(R.id.iv_star_company_addr, 17);
        sViewsWithIds.put(R.id.et_company_addr, 18);
        sViewsWithIds.put(R.id.iv_star_company_tel, 19);
        sViewsWithIds.put(R.id.et_company_tel, 20);
        sViewsWithIds.put(R.id.ll_expand, 21);
        sViewsWithIds.put(R.id.tv_expand, 22);
        sViewsWithIds.put(R.id.iv_expand, 23);
        sViewsWithIds.put(R.id.et_contact_email, 24);
        sViewsWithIds.put(R.id.bt_save, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot plus the 25 mapped views. Adding an id at slot 26 means raising this
        // to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters, not slot order. For example, slot
        // 25 (`bt_save`) comes first as `btSave`, and slot 1 (`tv_top_bar`) comes last as
        // `tvTopBar`.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[25]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[4]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[5]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[6]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        // The root is cast to LinearLayout, so changing the layout's root element type would make
        // this cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding, after the root's own tag was cleared on the
        // line above.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock covers only the flag, so `requestRebind` runs unlocked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any `invalidateAll` until the next `executeBindings` has
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing, as this binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable fields were registered (count 0 in the
        // constructor).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
