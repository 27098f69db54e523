/*
 * Implements ActivitySaleRecordCalculateBinding by finding the root LinearLayout and the layout's
 * 22 id-carrying views in one pass, then handing them to the parent constructor. The static
 * sViewsWithIds table gives each view id a slot in the array that mapBindings fills, and slot 0 is
 * kept for the root. The layout declares no variables or observable fields. So the dirty-flag
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit and
 * writes nothing to any view.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivitySaleRecordCalculateBindingImpl extends ActivitySaleRecordCalculateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below the 23 passed to mapBindings. For example, R.id.bt_save
        // maps to 22, and bindings[22] is later cast to ShapeButton to become btSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_calculate_formula, 4);
        sViewsWithIds.put(R.id.tv_sales_amount_value, 5);
        sViewsWithIds.put(R.id.tv_sales_amount_name, 6);
        sViewsWithIds.put(R.id.tv_gross_profit_value, 7);
        sViewsWithIds.put(R.id.tv_gross_profit_name, 8);
        sViewsWithIds.put(R.id.tv_not_profit_value, 9);
        sViewsWithIds.put(R.id.tv_not_profit_name, 10);
        sViewsWithIds.put(R.id.rl_recycler_formula, 11);
        sViewsWithIds.put(R.id.ll_is_pay, 12);
        sViewsWithIds.put(R.id.tv_is_pay, 13);
        sViewsWithIds.put(R.id.ll_payment_reminder_time, 14);
        sViewsWithIds.put(R.id.tv_reminder_time, 15);
        sViewsWithIds.put(R.id.ll_event_name, 16);
        sViewsWithIds.put(R.id.tv_event_name, 17);
        sViewsWithIds.put(R.id.ll_choose_date, 18);
        sViewsWithIds.put(R.id.tv_book_date, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
        sViewsWithIds.put(R.id.tv_sale_info, 21);
        sViewsWithIds.put(R.id.bt_save, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySaleRecordCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 23: slot 0 for the root plus the 22 slots numbered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySaleRecordCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot, or construction
        // fails with a ClassCastException. Passing 0 local fields matches onFieldChange never
        // having a field to watch.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeButton) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to root so it can
        // be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method here reads and writes the flag under this object's lock, so this write and
        // the clear in executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to react to, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
