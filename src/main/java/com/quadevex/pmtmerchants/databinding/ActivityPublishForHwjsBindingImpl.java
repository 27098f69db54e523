/*
 * Collects the thirteen form views from the inflated activity_publish_for_hwjs tree in one
 * mapBindings pass and hands them to the parent, keeping the LinearLayout root itself. Nothing is
 * bound to data: setVariable stores nothing, onFieldChange reports no change, and executeBindings
 * only zeroes the dirty flag that invalidateAll raised.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class ActivityPublishForHwjsBindingImpl extends ActivityPublishForHwjsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // View id to slot; the ids take 1 to 13 because slot 0 is the root.
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.tv_count_title, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tv_count_content, 5);
        sViewsWithIds.put(R.id.et_phone_number, 6);
        sViewsWithIds.put(R.id.et_price, 7);
        sViewsWithIds.put(R.id.ll_choose_location, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.piv_view, 10);
        sViewsWithIds.put(R.id.cbAnonymous, 11);
        sViewsWithIds.put(R.id.ndv_view, 12);
        sViewsWithIds.put(R.id.bt_public, 13);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityPublishForHwjsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPublishForHwjsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters, not slot order: slot 13 (bt_public)
        // leads as btPublic, then slot 11 (cbAnonymous), then the EditTexts as slot 4 content, 6
        // phone number, 7 price and 2 title.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[13]
            , (com.hjq.shape.view.ShapeCheckBox) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (com.quadevex.pmtmerchants.ui.global.view.NewsDetailVipView) bindings[12]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag at 1, so a first rebind is pending before any data arrives.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; the result is true for any id and nothing is kept.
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
