/*
 * Concrete binding for activity_cost_accounting_add: it finds the layout's views once, through
 * mapBindings and the id table from the static block, and passes them to the parent constructor.
 * The class stores no variables and watches no fields, so the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only raises and clears mDirtyFlags and writes nothing to a
 * view. mDirtyFlags is its one mutable state and is read and written under this object's lock.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

@SuppressWarnings("unchecked")
public class ActivityCostAccountingAddBindingImpl extends ActivityCostAccountingAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // eight ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCover, 1);
        sViewsWithIds.put(R.id.tv_top_bar, 2);
        sViewsWithIds.put(R.id.nested_scroll_view, 3);
        sViewsWithIds.put(R.id.tv_cost_accounting_name, 4);
        sViewsWithIds.put(R.id.et_title, 5);
        sViewsWithIds.put(R.id.cav_marge_view, 6);
        sViewsWithIds.put(R.id.cap_process_view, 7);
        sViewsWithIds.put(R.id.bt_calculate, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCostAccountingAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers the root in slot 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCostAccountingAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingProcessView) bindings[7]
            , (com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingMergeView) bindings[6]
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.norvezo.ui.widget.TopView) bindings[2]
            );
        // Clearing the root's tag removes the layout marker that mapBindings used, and setRootTag
        // then stores this binding on the root so it can be fetched from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There is no variable field to store into, so the value is dropped and true is returned
        // for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observable fields, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after super() returns, so this starts with all bits set, and the
     * constructor's invalidateAll then lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
