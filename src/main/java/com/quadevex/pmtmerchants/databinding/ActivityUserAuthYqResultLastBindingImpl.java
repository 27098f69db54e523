/*
 * Binds the auth result screen's layout to typed view fields and evaluates no data expressions. A
 * static table gives thirteen view ids their slots in a bindings array. The public constructor has
 * mapBindings fill a 14-slot array from the inflated tree, and the private constructor passes
 * those slots to the superclass in that class's parameter order. With no variables or observed
 * fields, a rebind is only three steps: invalidateAll sets a flag, requestRebind schedules work,
 * and executeBindings clears the flag without touching any view.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

@SuppressWarnings("unchecked")
public class ActivityUserAuthYqResultLastBindingImpl extends ActivityUserAuthYqResultLastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.iv_auth_status_icon, 2);
        sViewsWithIds.put(R.id.tv_auth_status_text, 3);
        sViewsWithIds.put(R.id.tv_auth_time, 4);
        sViewsWithIds.put(R.id.tvAuthFailReason, 5);
        sViewsWithIds.put(R.id.tv_company_name_full, 6);
        sViewsWithIds.put(R.id.tv_company_name_short, 7);
        sViewsWithIds.put(R.id.tv_position, 8);
        sViewsWithIds.put(R.id.piv_view_business_license, 9);
        sViewsWithIds.put(R.id.piv_view_production_license, 10);
        sViewsWithIds.put(R.id.piv_view_cert_other, 11);
        sViewsWithIds.put(R.id.piv_view_cert_corporate_auth, 12);
        sViewsWithIds.put(R.id.btReAuth, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYqResultLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 0 for the root plus slots 1 to 13 from sViewsWithIds, so it must
        // grow together with that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYqResultLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first,
        // bindings[13], is the R.id.btReAuth slot, and the last, bindings[1], is the top bar.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[9]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[12]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[11]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so that setRootTag can record this binding on the root
        // view in its place.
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
        // Accepts any variableId and stores nothing, since this class has no variable fields to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
