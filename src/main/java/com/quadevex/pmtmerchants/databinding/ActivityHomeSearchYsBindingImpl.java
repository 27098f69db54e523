/*
 * Connects an inflated search-with-history tree to the eight fields of
 * ActivityHomeSearchYsBinding. The id table gives slots 1 to 8, mapBindings fills a nine-element
 * array, and the private constructor passes the slots on in the parent's parameter order. It keeps
 * the root LinearLayout at slot 0. A single dirty bit, guarded by this object's lock, is set on
 * construction and on invalidateAll, and the next executeBindings pass clears it.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityHomeSearchYsBindingImpl extends ActivityHomeSearchYsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a unique slot; a repeated slot would make two fields share one view, and a
        // skipped one would leave a null cast into a @NonNull field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.ll_improve_rank, 3);
        sViewsWithIds.put(R.id.ll_history, 4);
        sViewsWithIds.put(R.id.iv_delete_history, 5);
        sViewsWithIds.put(R.id.tf_history, 6);
        sViewsWithIds.put(R.id.ll_search_result, 7);
        sViewsWithIds.put(R.id.rl_recycler, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeSearchYsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the eight mapped slots plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchYsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, not by slot. For example, the first parameter,
        // ivDeleteHistory, receives bindings[5], the slot given to R.id.iv_delete_history.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.quadevex.pmtmerchants.ui.global.view.NewsSearchView) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone stands for "needs a pass", because the layout binds no variables.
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
            // Nothing is bound from data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
