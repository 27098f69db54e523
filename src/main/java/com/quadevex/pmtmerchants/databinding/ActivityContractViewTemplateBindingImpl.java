/*
 * Produces the binding for the contract template view layout. The id table sends the top bar,
 * title, recycler and download button to slots 1 to 4, and mapBindings adds the root LinearLayout
 * in slot 0. The private constructor casts every slot into the abstract parent's fields and then
 * invalidates the binding. The layout has no variables or observed fields, so a pass only resets
 * mDirtyFlags, which is touched only inside blocks synchronized on the instance.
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

public class ActivityContractViewTemplateBindingImpl extends ActivityContractViewTemplateBinding  {

    /**
     * Null; the layout has no includes to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * As one example, R.id.tv_contract_title maps to 2, so bindings[2] is cast to TextView; table
     * and casts must change together.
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

    public ActivityContractViewTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, one for the root and four for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContractViewTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[4]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TopView) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, found without an id entry.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later binding lookups on that view get this
        // instance.
        setRootTag(root);
        // Starts the binding life cycle with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updates the flag under the lock, then schedules the pass that clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has run, because the flag stays nonzero until then.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it, as the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With 0 observed fields registered, this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass clears the flags and nothing else.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
