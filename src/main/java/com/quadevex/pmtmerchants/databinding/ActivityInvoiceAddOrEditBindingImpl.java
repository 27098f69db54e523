/*
 * Binds the invoice add-or-edit screen's layout to its view fields. A static table maps each view
 * id to a slot, `mapBindings` fills an array with the views it finds in that order, and the
 * private constructor hands each slot to the superclass as a typed field. Slot 0 holds the root
 * LinearLayout. No variables or observed fields are held, so the dirty-flag methods only track
 * whether a rebind was requested, and `executeBindings` just clears that flag.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityInvoiceAddOrEditBindingImpl extends ActivityInvoiceAddOrEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index in the bindings array where the view with that id is placed.
        // Slots 1 to 13 are used here and slot 0 is kept for the root, so the array needs 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.rb_title_type_enterprise, 2);
        sViewsWithIds.put(R.id.rb_title_type_personal, 3);
        sViewsWithIds.put(R.id.et_title_name, 4);
        sViewsWithIds.put(R.id.ll_info_enterprise, 5);
        sViewsWithIds.put(R.id.et_tax_sn, 6);
        sViewsWithIds.put(R.id.ll_info_enterprise_sub, 7);
        sViewsWithIds.put(R.id.et_bank_name, 8);
        sViewsWithIds.put(R.id.et_bank_sn, 9);
        sViewsWithIds.put(R.id.et_company_addr, 10);
        sViewsWithIds.put(R.id.et_company_tel, 11);
        sViewsWithIds.put(R.id.sc_switch, 12);
        sViewsWithIds.put(R.id.bt_save, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInvoiceAddOrEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must be larger than the highest slot in `sViewsWithIds`. A view added to the
        // table with slot 14 would need this count raised to 15, or its index would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceAddOrEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, slot 8
        // (`et_bank_name`) becomes the second argument, `etBankName`. The 0 tells
        // `ViewDataBinding` there are no observable fields to track.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[2]
            , (com.hjq.shape.view.ShapeRadioButton) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // Sets the dirty flag so the first binding pass is scheduled once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing but the whole binding can become dirty.
                // `requestRebind` is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole pass. After it,
            // `hasPendingBindings` returns false until `invalidateAll` runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
