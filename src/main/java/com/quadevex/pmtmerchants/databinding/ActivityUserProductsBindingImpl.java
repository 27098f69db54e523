/*
 * Binds the activity_user_products layout, which declares no variables, so this binding only
 * locates views and tracks a dirty flag. mapBindings walks the root into an eight-slot array: slot
 * 0 is the root LinearLayout and slots 1 to 7 are the ids in sViewsWithIds. The private
 * constructor casts the slots into the superclass fields, tags the root and calls invalidateAll to
 * request a rebind. executeBindings finishes that rebind by zeroing the flag, so
 * hasPendingBindings turns false.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public class ActivityUserProductsBindingImpl extends ActivityUserProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids get slots 1 to 7, leaving slot 0 for the root, so mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.et_search_key, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.rl_recycler_search, 5);
        sViewsWithIds.put(R.id.ll_products, 6);
        sViewsWithIds.put(R.id.rl_recycler_products, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order. The RecyclerViews take bindings[7]
        // and then bindings[5], so rlRecyclerProducts gets rl_recycler_products and
        // rlRecyclerSearch gets rl_recycler_search.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TopView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
