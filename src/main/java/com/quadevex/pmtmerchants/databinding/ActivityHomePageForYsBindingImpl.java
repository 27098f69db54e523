/*
 * Connects an inflated view tree to the fields of ActivityHomePageForYsBinding. A static table
 * gives each of eighteen view ids a slot from 1 to 18, mapBindings fills an array with the views
 * it finds, and the private constructor passes those slots to the parent constructor. The root
 * RelativeLayout sits in slot 0. Construction ends by setting one dirty bit and requesting a
 * rebind. With no variables or observed fields, executeBindings only clears that bit, and
 * hasPendingBindings reports whether it is still set.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityHomePageForYsBindingImpl extends ActivityHomePageForYsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids from R and values are the slot each view takes in the bindings array;
        // slot 0 is kept for the root, so the values run from 1 to 18 without gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.iv_header, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.bt_has_focus, 5);
        sViewsWithIds.put(R.id.bt_un_focus, 6);
        sViewsWithIds.put(R.id.llUserOperator, 7);
        sViewsWithIds.put(R.id.btEdit, 8);
        sViewsWithIds.put(R.id.btUnAuth, 9);
        sViewsWithIds.put(R.id.tvHasAuth, 10);
        sViewsWithIds.put(R.id.ll_company, 11);
        sViewsWithIds.put(R.id.rv_company, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.bt_show_phone, 14);
        sViewsWithIds.put(R.id.tv_medicine, 15);
        sViewsWithIds.put(R.id.user_label_view, 16);
        sViewsWithIds.put(R.id.magic_indicator, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHomePageForYsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 19 must be one more than the highest slot in sViewsWithIds: 18
        // mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHomePageForYsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle. Arguments are matched by position to the parent constructor's parameters, not
        // taken in array order. For example, the first one is bindings[8], the view mapped from
        // R.id.btEdit. A cast to the wrong widget class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[8]
            , (com.hjq.shape.view.ShapeButton) bindings[5]
            , (com.hjq.shape.view.ShapeButton) bindings[14]
            , (com.hjq.shape.view.ShapeButton) bindings[9]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.norvezo.ui.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            , (com.quadevex.pmtmerchants.ui.user.widget.UserLabelView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root's own tag, then stores this binding on the root view so it can later be
        // found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with every bit set, so a pass already counts as pending; this narrows
        // it to the single bit the layout uses.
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
            // There are no binding expressions to apply, so a pass only resets the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
