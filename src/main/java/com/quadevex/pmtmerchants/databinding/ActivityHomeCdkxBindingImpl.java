/*
 * Binds activity_home_cdkx, whose root is a RelativeLayout. The constructor collects the root and
 * seven id'd views into an array in a single tree walk, then casts each slot to its widget type
 * for the parent constructor and tags the root with this binding. No variables or observable
 * fields exist, so the dirty flag only tracks whether the single initial rebind has run.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityHomeCdkxBindingImpl extends ActivityHomeCdkxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array from mapBindings; slot 0 is reserved for the root, which is
        // why the constructor asks for 8 entries for 7 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scrollerLayout, 4);
        sViewsWithIds.put(R.id.nvw_banner_view, 5);
        sViewsWithIds.put(R.id.rl_recycler, 6);
        sViewsWithIds.put(R.id.ivPublic, 7);
    }
    /**
     * All bits set means pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomeCdkxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeCdkxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical field order while the slots follow layout
        // order; for example, R.id.ivPublic is slot 7, so bindings[7] is passed first as ivPublic.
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
        // Removes the marker tag used to find the root during mapBindings, before setRootTag
        // stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because the flag is read and reset from executeBindings, which
                // requestRebind schedules to run later.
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
            // With no expressions in the layout, executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
