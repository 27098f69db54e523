/*
 * Concrete binding for layout_app_update_dialog, which exposes four views and has no binding
 * variables or expressions. Construction maps the view tree into a five-slot array and hands the
 * slots to the parent constructor. It then clears the root's tag and marks everything dirty.
 * executeBindings only resets the dirty flags, because there is nothing to write into the views.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class LayoutAppUpdateDialogBindingImpl extends LayoutAppUpdateDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids start at 1 and the array size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_upgrade, 4);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;

    public LayoutAppUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAppUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: btnUpgrade takes slot
        // 4, ivClose 1, tvContent 3 and tvTitle 2, matching the table above. The 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 makes hasPendingBindings return true until executeBindings clears
                // the flags.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after super returns but before invalidateAll in the private
     * constructor, so the all-ones value is replaced by 1 before construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
