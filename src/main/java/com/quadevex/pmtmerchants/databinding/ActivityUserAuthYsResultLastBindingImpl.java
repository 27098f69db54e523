/*
 * Builds the concrete binding for the auth result layout. The public constructor collects the root
 * and the twelve id-mapped views into a thirteen-slot array, and the private constructor casts
 * each slot into a field of the parent class. The layout declares no variables or observed fields,
 * so a rebind only clears mDirtyFlags under the object's lock and sets no view properties.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityUserAuthYsResultLastBindingImpl extends ActivityUserAuthYsResultLastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist. sViewsWithIds maps each view id to its slot, from 1 to 12,
        // and slot 0 is kept for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.iv_auth_status_icon, 2);
        sViewsWithIds.put(R.id.tv_auth_status_text, 3);
        sViewsWithIds.put(R.id.tv_auth_time, 4);
        sViewsWithIds.put(R.id.tvAuthFailReason, 5);
        sViewsWithIds.put(R.id.tv_real_name, 6);
        sViewsWithIds.put(R.id.tv_auth_type_name, 7);
        sViewsWithIds.put(R.id.tv_company_name_full, 8);
        sViewsWithIds.put(R.id.tv_position, 9);
        sViewsWithIds.put(R.id.piv_view_business_license, 10);
        sViewsWithIds.put(R.id.piv_view_cert_other, 11);
        sViewsWithIds.put(R.id.btReAuth, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYsResultLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root at 0 plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYsResultLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order. For example, R.id.btReAuth
        // maps to 12, so bindings[12] becomes btReAuth, the first view argument. The leading 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[10]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, then setRootTag attaches this binding to root so
        // that a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind. The field initializer has already run at this point, so the
        // all-ones starting value becomes 1.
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
    /**
     * No variables are declared, so nothing is stored, and the call returns true for every id and
     * value.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
