/*
 * Maps an inflated contract view layout into binding fields. sViewsWithIds assigns the top bar,
 * title, recycler and download button to slots 1 to 4, and mapBindings returns a five-entry array
 * whose slot 0 is the root LinearLayout. The private constructor casts the slots, tags the root
 * and starts the first binding pass. With nothing to bind, mDirtyFlags is the only state; it is
 * guarded by the instance lock, set to 1 on invalidation and cleared on execution.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public class ActivityContractViewBindingImpl extends ActivityContractViewBinding  {

    /**
     * Null because the layout has no included sublayouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For example, R.id.bt_download_contract maps to 4, and the constructor reads bindings[4] as
     * the ShapeButton; changing a number here requires the matching cast to change as well.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.tv_contract_title, 2);
        sViewsWithIds.put(R.id.rl_recycler, 3);
        sViewsWithIds.put(R.id.bt_download_contract, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityContractViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 5 covers the root plus four ids; the highest slot used is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContractViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TopView) bindings[1]
            );
        // The root LinearLayout occupies slot 0 without a table entry.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so that lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the lock, before the pass is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, which includes the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass has no expressions to apply and only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
