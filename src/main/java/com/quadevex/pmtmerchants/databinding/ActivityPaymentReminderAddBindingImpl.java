/*
 * Concrete binding for activity_payment_reminder_add that finds its views once and evaluates no
 * expressions. The static table gives each view id a slot. The public constructor has mapBindings
 * walk the root and fill an eleven-slot array, and the private constructor casts those slots into
 * the parent's fields. Dirty state lives in mDirtyFlags, guarded by this: invalidateAll raises it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityPaymentReminderAddBindingImpl extends ActivityPaymentReminderAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root view,
        // so the ids use 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.et_event_name, 2);
        sViewsWithIds.put(R.id.ll_choose_date, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.ll_add, 5);
        sViewsWithIds.put(R.id.bt_save, 6);
        sViewsWithIds.put(R.id.ll_edit, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
        sViewsWithIds.put(R.id.bt_finish, 9);
        sViewsWithIds.put(R.id.bt_update, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings. After that,
     * invalidateAll only ever sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentReminderAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: ten id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentReminderAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example, btFinish
        // comes from bindings[9] because bt_finish was put at 9. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[10]
            , (com.hjq.shape.view.ShapeEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, then setRootTag stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Accepts any id and stores nothing, because the layout declares no variables; it
            // still reports the variable as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the binding clean, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
