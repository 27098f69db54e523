/*
 * Connects an inflated activity_home_yqzb tree to the seven fields of ActivityHomeYqzbBinding.
 * Each view id maps to a slot from 1 to 7, and mapBindings fills an eight-element array by walking
 * the tree. The private constructor passes the slots to the parent in its parameter order and
 * keeps the RelativeLayout root from slot 0. One dirty bit, guarded by this object's lock, is set
 * at construction, and the next executeBindings pass clears it.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityHomeYqzbBindingImpl extends ActivityHomeYqzbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slot indexes rather than view ids; slot 0 is kept for the root, so this table
        // runs from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scrollerLayout, 4);
        sViewsWithIds.put(R.id.nvw_banner_view, 5);
        sViewsWithIds.put(R.id.rl_recycler, 6);
        sViewsWithIds.put(R.id.ivPublic, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeYqzbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeYqzbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, not slot order. For example, ivPublic comes first and
        // receives bindings[7], the slot given to R.id.ivPublic, and tvTopBar comes last with
        // bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.quadevex.pmtmerchants.ui.global.view.NewsBannerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (com.quadevex.pmtmerchants.ui.global.view.NewsSearchView) bindings[2]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag from all bits set to just bit 0, then asks for a pass.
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
            // No variables or expressions exist, so a pass only clears the flag and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
