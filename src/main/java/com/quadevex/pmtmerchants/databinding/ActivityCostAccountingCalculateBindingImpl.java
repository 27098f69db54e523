/*
 * Concrete binding for activity_cost_accounting_calculate, built from one pass of mapBindings over
 * the view tree using the twelve ids listed in the static block. The private constructor turns the
 * resulting array into the parent's typed fields, tags the root with this binding and marks it
 * dirty. Having no variables or observed fields, the binding's rebind path only clears mDirtyFlags
 * and changes no view, and the flag is always touched under this object's lock.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

@SuppressWarnings("unchecked")
public class ActivityCostAccountingCalculateBindingImpl extends ActivityCostAccountingCalculateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12 in this table; for example, R.id.bt_finish goes to slot 11, and
        // bindings[11] then becomes btFinish, the first view argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.tv_cost_accounting_name, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.calculateView, 5);
        sViewsWithIds.put(R.id.llChooseDate, 6);
        sViewsWithIds.put(R.id.tv_accounting_date, 7);
        sViewsWithIds.put(R.id.et_remarks, 8);
        sViewsWithIds.put(R.id.ll_edit, 9);
        sViewsWithIds.put(R.id.tvDelete, 10);
        sViewsWithIds.put(R.id.bt_finish, 11);
        sViewsWithIds.put(R.id.bt_update, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCostAccountingCalculateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 13 holds the root in slot 0 plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCostAccountingCalculateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its index from the static table, so changing a slot number there means
        // changing the matching bindings[n] here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingProcessCalculateView) bindings[5]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag is cleared before setRootTag puts this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag starts the first pass; executeBindings then clears it without touching
        // any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules the pass; the flag stays at 0x1 until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only between the field initializer and the constructor's invalidateAll, which
     * leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
