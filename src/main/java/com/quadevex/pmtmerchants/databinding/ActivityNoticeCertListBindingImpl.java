/*
 * Supplies the working binding for activity_notice_cert_list. mapBindings walks the root's tree
 * once and places each view whose id is listed in sViewsWithIds into a four-slot array. The
 * private constructor casts the slots into the parent's final fields and tags the root. With no
 * variables, the only state is mDirtyFlags, guarded by this: invalidateAll sets it and schedules a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public class ActivityNoticeCertListBindingImpl extends ActivityNoticeCertListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rl_recycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNoticeCertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus three ids; this count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeCertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must equal the slots in sViewsWithIds for the same views.
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TopView) bindings[1]
            );
        // Slot 0 always holds the root itself, so a root that is not a LinearLayout would fail
        // this cast with ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is no longer needed once mapBindings has found it.
        this.mboundView0.setTag(null);
        // Lets bind() on this root return this instance instead of a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now. During
        // construction, this follows the replacement of the all-ones initial flags by 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has reset the flags to 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, because the local field count of 0 registers no observable fields to
        // report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
