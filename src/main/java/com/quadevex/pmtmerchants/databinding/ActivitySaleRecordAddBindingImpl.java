/*
 * Concrete binding for the sale-record-add layout: it finds the root LinearLayout and 12
 * id-bearing views in one pass, passes them to the parent constructor and keeps the root
 * privately. No variables are stored and no fields are observed, so binding reduces to a dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivitySaleRecordAddBindingImpl extends ActivitySaleRecordAddBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array slots 1 to 12, with slot 0 reserved for the root.
        // Example: R.id.et_tax_rate maps to 9, so bindings[9] is cast to ShapeEditText and becomes
        // etTaxRate.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCover, 1);
        sViewsWithIds.put(R.id.tv_top_bar, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.et_contract_title, 4);
        sViewsWithIds.put(R.id.et_sales_quantity, 5);
        sViewsWithIds.put(R.id.et_sales_price, 6);
        sViewsWithIds.put(R.id.et_purchase_quantity, 7);
        sViewsWithIds.put(R.id.et_purchase_price, 8);
        sViewsWithIds.put(R.id.et_tax_rate, 9);
        sViewsWithIds.put(R.id.tv_add, 10);
        sViewsWithIds.put(R.id.rl_recycler, 11);
        sViewsWithIds.put(R.id.bt_calculate, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaleRecordAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus indices 1 through 12, so this must exceed the largest mapped
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySaleRecordAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order; a mismatched index causes
        // a ClassCastException or a wrong field. 0 local observable fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (com.hjq.shape.view.ShapeEditText) bindings[7]
            , (com.hjq.shape.view.ShapeEditText) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (com.hjq.shape.view.ShapeEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.norvezo.ui.widget.TopView) bindings[2]
            );
        // Slot 0 is the root; it is held only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has located the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so bind on that view can return it.
        setRootTag(root);
        // Queues the first binding pass, which writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; this overrides the all-ones initializer, which runs
                // before the constructor body.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is returned for every id and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
