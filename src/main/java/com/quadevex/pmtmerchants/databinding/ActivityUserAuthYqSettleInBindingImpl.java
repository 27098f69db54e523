/*
 * Binds the settle-in form layout to typed view fields and evaluates no data expressions. Twelve
 * view ids get slots in sViewsWithIds, and the public constructor has mapBindings fill a 13-slot
 * array from the inflated tree. The private constructor hands those slots to the superclass in its
 * alphabetical parameter order. invalidateAll sets the single dirty flag and calls requestRebind,
 * and executeBindings then only clears that flag, so this class never changes a view.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

@SuppressWarnings("unchecked")
public class ActivityUserAuthYqSettleInBindingImpl extends ActivityUserAuthYqSettleInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the id slots run from 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_company_name_full, 2);
        sViewsWithIds.put(R.id.et_company_name_full, 3);
        sViewsWithIds.put(R.id.ll_company_name_short, 4);
        sViewsWithIds.put(R.id.et_company_name_short, 5);
        sViewsWithIds.put(R.id.et_content_introduce, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.et_company_address, 8);
        sViewsWithIds.put(R.id.piv_view_company_logo, 9);
        sViewsWithIds.put(R.id.piv_view_company_album, 10);
        sViewsWithIds.put(R.id.piv_view_company_honor, 11);
        sViewsWithIds.put(R.id.bt_save, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYqSettleInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the root slot plus the twelve table entries, so it must grow together
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYqSettleInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btSave, the first argument, takes bindings[12] because R.id.bt_save maps to
        // 12; tvTopBar, the last, takes bindings[1].
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (com.hjq.shape.view.ShapeEditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[10]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[11]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can store this binding on the root
        // view in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so hasPendingBindings is true from construction until
        // the first executeBindings.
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
        // Returns true for any variableId and keeps nothing, because this class declares no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all a rebind does here, and it makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
