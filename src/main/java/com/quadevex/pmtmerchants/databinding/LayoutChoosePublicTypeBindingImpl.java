/*
 * Concrete binding for layout_choose_public_type, with five views that have ids and no variables
 * or observable fields. The public constructor maps the tree into a six-slot array. The private
 * constructor passes the slots to the parent, clears the root's tag and marks the binding dirty.
 * executeBindings only clears the flag, because the layout has no expressions to apply.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class LayoutChoosePublicTypeBindingImpl extends LayoutChoosePublicTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow this table: ll_ys 1, ll_hwjs 2, ll_cdks 3, ll_yqzz 4, iv_close 5.
        // Slot 0 holds the root, which gives six slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_ys, 1);
        sViewsWithIds.put(R.id.ll_hwjs, 2);
        sViewsWithIds.put(R.id.ll_cdks, 3);
        sViewsWithIds.put(R.id.ll_yqzz, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChoosePublicTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutChoosePublicTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views alphabetically, so the slots are read as 5, 3, 2, 4, 1.
        // Changing either order without the other would put views in the wrong fields or fail a
        // cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
                , (com.hjq.shape.layout.ShapeLinearLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag so that setRootTag can then attach this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use
            // when writing them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs before the rest of the private constructor, so invalidateAll overwrites
     * this value with 1 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
