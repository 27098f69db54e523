/*
 * Concrete binding for the user auth layout. A static table gives each of thirteen view ids its
 * own slot from 1 to 13. mapBindings fills a fourteen-slot array from the inflated tree, and the
 * constructor casts each slot into the superclass field it belongs to. The dirty-flag methods then
 * record and clear pending rebinds, and executeBindings only resets the flag.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityUserAuthBindingImpl extends ActivityUserAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 13 in the order the ids are listed; index 0 stays for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_auth_ys, 2);
        sViewsWithIds.put(R.id.ll_go_auth_ys, 3);
        sViewsWithIds.put(R.id.tv_auth_status_ys, 4);
        sViewsWithIds.put(R.id.ll_auth_yq, 5);
        sViewsWithIds.put(R.id.ll_go_auth_yq, 6);
        sViewsWithIds.put(R.id.tv_auth_status_yq, 7);
        sViewsWithIds.put(R.id.ll_auth_cds, 8);
        sViewsWithIds.put(R.id.ll_go_auth_cds, 9);
        sViewsWithIds.put(R.id.tv_auth_status_cds, 10);
        sViewsWithIds.put(R.id.bt_contact, 11);
        sViewsWithIds.put(R.id.tv_real_name_auth, 12);
        sViewsWithIds.put(R.id.tv_enterprise_manage, 13);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order rather than slot order. For example,
        // btContact comes first but reads slot 11, and tvTopBar comes last but reads slot 1. Each
        // cast must match the view type the layout declares.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.norvezo.ui.widget.TopView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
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
        // No variables are declared for this layout, so nothing is stored here.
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
            // With no expressions to evaluate, a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
