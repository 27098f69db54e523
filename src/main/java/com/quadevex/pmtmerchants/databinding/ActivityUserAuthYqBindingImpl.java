/*
 * Binds the view tree of the activity_user_auth_yq layout to the view fields of
 * ActivityUserAuthYqBinding. A static table gives each view id a slot. The constructor fills a
 * slot array from the root view, passes the slots to the superclass in the order it expects, and
 * then marks the binding dirty. No variables or observed fields are held, so a rebind only clears
 * the dirty flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's own lock.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class ActivityUserAuthYqBindingImpl extends ActivityUserAuthYqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 index the array that mapBindings returns, and slot 0 is the root
        // LinearLayout, which has no entry here. For example, R.id.bt_confirm goes to slot 14, and
        // bindings[14] is the first view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.tv_real_name, 2);
        sViewsWithIds.put(R.id.ll_company_name_full, 3);
        sViewsWithIds.put(R.id.tv_company_name_full, 4);
        sViewsWithIds.put(R.id.ll_company_name_short, 5);
        sViewsWithIds.put(R.id.tv_company_name_short, 6);
        sViewsWithIds.put(R.id.et_position, 7);
        sViewsWithIds.put(R.id.tv_buss_type_name, 8);
        sViewsWithIds.put(R.id.piv_view_business_license, 9);
        sViewsWithIds.put(R.id.piv_view_drug_production_license, 10);
        sViewsWithIds.put(R.id.piv_view_other, 11);
        sViewsWithIds.put(R.id.bt_show_example, 12);
        sViewsWithIds.put(R.id.piv_view_power_attorney, 13);
        sViewsWithIds.put(R.id.bt_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 mapped ids. It must stay one greater than the
        // largest slot in the table, or a lookup of that slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[14]
            , (com.hjq.shape.view.ShapeButton) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[9]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[10]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[11]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout left on the root, and setRootTag then ties root to this
        // binding, so the view can be matched back to this object.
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
        // No variables are held, so the value is dropped and every id is reported as set.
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
