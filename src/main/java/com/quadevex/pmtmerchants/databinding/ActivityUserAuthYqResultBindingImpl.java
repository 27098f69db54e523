/*
 * Builds the concrete binding for the activity_user_auth_yq_result layout. A static table gives
 * eighteen view ids slots 1 to 18. The constructor reads those slots from the root view and hands
 * them to the superclass, reordered to match its alphabetical parameter list, and then schedules a
 * first rebind. No variables or observed fields are held, so mDirtyFlags only records whether that
 * rebind has run.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class ActivityUserAuthYqResultBindingImpl extends ActivityUserAuthYqResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the table, not the superclass parameters. For example,
        // R.id.btCancel gets slot 16 and becomes the first view argument, while R.id.btDetailInfo
        // gets slot 6 and becomes the second. Slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.iv_auth_status_icon, 2);
        sViewsWithIds.put(R.id.tv_auth_status_text, 3);
        sViewsWithIds.put(R.id.tv_auth_time, 4);
        sViewsWithIds.put(R.id.tvAuthFailReason, 5);
        sViewsWithIds.put(R.id.btDetailInfo, 6);
        sViewsWithIds.put(R.id.tvHasAuthTitle, 7);
        sViewsWithIds.put(R.id.tv_company_name_full, 8);
        sViewsWithIds.put(R.id.tv_company_name_short, 9);
        sViewsWithIds.put(R.id.tv_position, 10);
        sViewsWithIds.put(R.id.piv_view_business_license, 11);
        sViewsWithIds.put(R.id.piv_view_production_license, 12);
        sViewsWithIds.put(R.id.piv_view_cert_other, 13);
        sViewsWithIds.put(R.id.piv_view_cert_corporate_auth, 14);
        sViewsWithIds.put(R.id.llHasAth, 15);
        sViewsWithIds.put(R.id.btCancel, 16);
        sViewsWithIds.put(R.id.btUpdateInfo, 17);
        sViewsWithIds.put(R.id.btReAuth, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYqResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root plus slots 1 to 18. Adding a view id means growing this number along with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYqResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[16]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.hjq.shape.view.ShapeButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[11]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[14]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[13]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root view, and setRootTag then ties root to this binding,
        // so the view can be matched back to it.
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
        // Always returns false: the superclass was given a local field count of 0, so no observed
        // field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
