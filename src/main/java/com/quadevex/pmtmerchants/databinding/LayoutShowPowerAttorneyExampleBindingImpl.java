/*
 * Concrete binding for layout_show_power_attorney_example that has no variables or binding
 * expressions. The constructor maps the root and two ids into slots, passes the two child views up
 * to the base type, and marks the binding dirty. Its only state is one dirty bit, which
 * invalidateAll sets and executeBindings clears.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class LayoutShowPowerAttorneyExampleBindingImpl extends LayoutShowPowerAttorneyExampleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so iv_close takes slot 1 and bt_close slot 2. That is why
        // mapBindings is asked for 3 slots and the private constructor reads bindings[1] and
        // bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
    }
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout rootView;

    public LayoutShowPowerAttorneyExampleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 3 views indexed by
        // the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutShowPowerAttorneyExampleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base constructor takes the ShapeButton before the ImageView, so
        // bindings[2] comes first.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootView = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        // Clears the tag on the root view before setRootTag ties root to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones. invalidateAll replaces it with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs and resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. There are no view values to set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
