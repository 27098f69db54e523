/*
 * Concrete binding for activity_login. It finds the back icon, the two login buttons, the
 * agreement check box and the agreement text in one mapBindings pass, using sViewsWithIds to
 * assign slots 1 to 5. It keeps the root LinearLayout from slot 0. Because the layout carries no
 * variables, the rebind methods only manage mDirtyFlags, guarded by synchronized blocks on this
 * instance.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.quadevex.pmtmerchants.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listing order here: iv_back 1, bt_wechat_login 2, bt_phone_login 3,
        // cb_agreement 4, tv_agreement 5.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.bt_wechat_login, 2);
        sViewsWithIds.put(R.id.bt_phone_login, 3);
        sViewsWithIds.put(R.id.cb_agreement, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = five id'd views plus the root; every index in sViewsWithIds must be smaller than
        // this.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes btPhoneLogin first, so slot 3 is cast to ShapeButton before slot 2.
        // Swapping these two indices would wire each login button to the other's field without any
        // error.
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[3]
            , (ShapeButton) bindings[2]
            , (ShapeCheckBox) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag that mapBindings relied on.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later lookups reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value; any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings on a later pass instead of right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Under the same lock, a non-zero flag means executeBindings has not run since the last
        // invalidate.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only binding work is resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
