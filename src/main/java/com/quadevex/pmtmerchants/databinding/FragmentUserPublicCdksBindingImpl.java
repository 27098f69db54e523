/*
 * Binds the fragment_user_public_cdks layout to five view fields. The public constructor gets a
 * six-slot array from mapBindings. The private one casts slots 1 to 5 into the superclass's radio
 * group, buttons, refresh layout and recycler, keeps slot 0 as the root LinearLayout, then calls
 * invalidateAll to mark a pending bind. mDirtyFlags, used only under synchronized(this), is the
 * only state, and executeBindings just resets it.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.quadevex.pmtmerchants.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentUserPublicCdksBindingImpl extends FragmentUserPublicCdksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_publish_status, 1);
        sViewsWithIds.put(R.id.rb_publish_up, 2);
        sViewsWithIds.put(R.id.rb_publish_down, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        // Each value is the slot the view lands in; 0 stays reserved for the root, so five ids
        // need the array of 6 requested below.
        sViewsWithIds.put(R.id.rl_recycler, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentUserPublicCdksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUserPublicCdksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: rb_publish_down is slot 3 and
        // rb_publish_up slot 2, and since both are ShapeRadioButton a swap here would compile yet
        // cross the two fields.
        super(bindingComponent, root, 0
            , (ShapeRadioButton) bindings[3]
            , (ShapeRadioButton) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (ShapeRadioGroup) bindings[1]
            , (RecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
        // True for every id; the value is dropped.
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
