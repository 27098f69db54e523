/*
 * Concrete binding for the password-reset layout: it finds the root and the 16 id-bearing views in
 * one pass over the view tree, passes them to the parent constructor and keeps the root
 * ShapeLinearLayout privately. It stores no variables and observes no fields, so its rebinding
 * cycle only tracks a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityResetPasswordByPasswordBindingImpl extends ActivityResetPasswordByPasswordBinding  {

    /**
     * Null means the layout has no included layouts needing their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so indices
        // start at 1. Example: R.id.bt_confirm_change maps to 15, and bindings[15] becomes
        // btConfirmChange.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.tv_password_label, 4);
        sViewsWithIds.put(R.id.ll_password_container, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.iv_password_visibility, 7);
        sViewsWithIds.put(R.id.et_confirm_password_new, 8);
        sViewsWithIds.put(R.id.iv_confirm_password_new_visibility, 9);
        sViewsWithIds.put(R.id.tv_confirm_password_label, 10);
        sViewsWithIds.put(R.id.ll_confirm_password_container, 11);
        sViewsWithIds.put(R.id.et_confirm_password, 12);
        sViewsWithIds.put(R.id.iv_confirm_password_visibility, 13);
        sViewsWithIds.put(R.id.tv_password_hint, 14);
        sViewsWithIds.put(R.id.bt_confirm_change, 15);
        sViewsWithIds.put(R.id.bt_forget_password, 16);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public ActivityResetPasswordByPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus slots 1 through 16 from sViewsWithIds, so
        // it must exceed the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordByPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; after a
        // layout change, check each index against sViewsWithIds, since a wrong slot either fails
        // the cast with ClassCastException or hands over the wrong view. The 0 means no local
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[15]
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is slot 0 and is kept only here, not exposed as a public field.
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has located the views.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first, empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The field initializer runs before this body, so the flag
                // goes from all bits set down to 1.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every variableId and value, null included, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
