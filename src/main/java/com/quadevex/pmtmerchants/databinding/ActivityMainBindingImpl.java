/*
 * Connects the main screen's layout to its views. A static table maps seven view ids to slots. The
 * constructor walks the inflated tree into an eight-slot array, passes the tab row, five tab
 * buttons and divider to the parent binding, and then marks itself dirty. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root view that mapBindings always puts first, so ids start at 1.
        // Each entry fixes the array index the constructor casts; for example, tabbutton_3 maps to
        // 5 and becomes bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tabbutton_1, 3);
        sViewsWithIds.put(R.id.tabbutton_2, 4);
        sViewsWithIds.put(R.id.tabbutton_3, 5);
        sViewsWithIds.put(R.id.tabbutton_4, 6);
        sViewsWithIds.put(R.id.tabbutton_5, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: the root plus the seven mapped ids, so indexes run from 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton) bindings[3]
            , (com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton) bindings[4]
            , (com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton) bindings[5]
            , (com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton) bindings[6]
            , (com.quadevex.pmtmerchants.ui.main.widget.NaviTabButton) bindings[7]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, leaving it free for app code. setRootTag
        // then stores this binding on the root so lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the scheduled rebind never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes a flag written here visible to hasPendingBindings and executeBindings on
        // other threads.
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
        // No variables exist here, so the value is ignored and true comes back for every id.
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
            // Nothing is bound from expressions, so a rebind only resets the flag, and
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
