/*
 * Concrete binding for activity_user_vip. It walks the inflated tree once, collecting the root and
 * fourteen id-tagged views into an array, then passes them to the parent's fields in the order its
 * constructor expects. A single dirty-flag word is guarded by synchronized(this): invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reads it. With
 * no variables and no observed fields, a rebind only resets that flag.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.CircleImageView;
import com.norvezo.ui.widget.TopView;

public class ActivityUserVipBindingImpl extends ActivityUserVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // highest slot, 14, fixes the array size of 15 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.v_center, 2);
        sViewsWithIds.put(R.id.rlUser, 3);
        sViewsWithIds.put(R.id.ivHeader, 4);
        sViewsWithIds.put(R.id.ll_has_login, 5);
        sViewsWithIds.put(R.id.tvNickName, 6);
        sViewsWithIds.put(R.id.tvVipDesc, 7);
        sViewsWithIds.put(R.id.bt_user_order, 8);
        sViewsWithIds.put(R.id.tv_top_bar, 9);
        sViewsWithIds.put(R.id.rl_recycler_vip, 10);
        sViewsWithIds.put(R.id.rl_recycler_vip_desc, 11);
        sViewsWithIds.put(R.id.cb_agreement, 12);
        sViewsWithIds.put(R.id.tv_vip_agreement, 13);
        sViewsWithIds.put(R.id.bt_activate, 14);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUserVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array by matching views against sViewsWithIds; for
        // example, the view with R.id.bt_activate lands in slot 14 and becomes btActivate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUserVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[14]
            , (ShapeButton) bindings[8]
            , (ShapeCheckBox) bindings[12]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (ShapeRelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[6]
            , (TopView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so a later
        // lookup from that view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces one pending rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // Accepts any variable id and stores nothing, since the layout declares no variables; the
        // returned true reports the call as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does, because there are no expressions to evaluate.
        // After this, hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
