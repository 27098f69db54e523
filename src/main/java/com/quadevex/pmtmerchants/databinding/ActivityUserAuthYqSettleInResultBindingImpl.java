/*
 * Binds the settle-in result layout to typed view fields and evaluates no data expressions. A
 * static table gives twenty-one view ids slots 1 to 21, and mapBindings fills a 22-slot array from
 * the inflated tree. The private constructor passes those slots to the superclass in its
 * alphabetical parameter order. Its single dirty flag is set by invalidateAll and cleared by
 * executeBindings, and no view is updated in between.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

@SuppressWarnings("unchecked")
public class ActivityUserAuthYqSettleInResultBindingImpl extends ActivityUserAuthYqSettleInResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, which is why the ids below use slots 1 to
        // 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.iv_auth_status_icon, 2);
        sViewsWithIds.put(R.id.tv_auth_status_text, 3);
        sViewsWithIds.put(R.id.tv_auth_time, 4);
        sViewsWithIds.put(R.id.tvAuthFailReason, 5);
        sViewsWithIds.put(R.id.btDetailInfo, 6);
        sViewsWithIds.put(R.id.tvHasSettleIn, 7);
        sViewsWithIds.put(R.id.ll_company_name_full, 8);
        sViewsWithIds.put(R.id.et_company_name_full, 9);
        sViewsWithIds.put(R.id.ll_company_name_short, 10);
        sViewsWithIds.put(R.id.et_company_name_short, 11);
        sViewsWithIds.put(R.id.et_content_introduce, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.et_company_address, 14);
        sViewsWithIds.put(R.id.piv_view_company_logo, 15);
        sViewsWithIds.put(R.id.piv_view_company_album, 16);
        sViewsWithIds.put(R.id.piv_view_company_honor, 17);
        sViewsWithIds.put(R.id.llHasAth, 18);
        sViewsWithIds.put(R.id.btCancel, 19);
        sViewsWithIds.put(R.id.btUpdateInfo, 20);
        sViewsWithIds.put(R.id.btReAuth, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYqSettleInResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the root slot plus the 21 table entries, so it must grow together with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYqSettleInResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four buttons come first in field-name order rather than slot order: btCancel is
        // bindings[19], btDetailInfo bindings[6], btReAuth bindings[21] and btUpdateInfo
        // bindings[20].
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[21]
            , (com.hjq.shape.view.ShapeButton) bindings[20]
            , (com.hjq.shape.view.ShapeEditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[16]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[17]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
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
                // Only bit 0 is ever used, and it is set whatever the earlier value of the flags
                // was.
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
        // Reports success for any variableId while storing nothing, since this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, nothing is observed, so the call always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
