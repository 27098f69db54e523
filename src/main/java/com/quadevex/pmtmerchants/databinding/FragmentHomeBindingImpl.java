/*
 * Concrete binding for the home fragment layout. A static table gives 24 id-tagged views slots 1
 * to 24, and mapBindings fills a 25-slot array whose index 0 is the root RelativeLayout. The
 * private constructor casts those slots into the superclass parameter order. No variables or
 * observed fields exist, so the constructor only marks the dirty flag and requests a rebind, and
 * executeBindings clears the flag without writing any view.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsBannerView;
import com.quadevex.pmtmerchants.ui.main.widget.HomeViewHYRM;
import com.quadevex.pmtmerchants.ui.main.widget.HomeViewWorkSpace;
import com.quadevex.pmtmerchants.ui.main.widget.HomeViewYSLBM;
import com.quadevex.pmtmerchants.ui.main.widget.MarqueeTextView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match its cast in the private constructor. A mismatch still
        // compiles but binds the wrong view or throws ClassCastException at construction.
        sViewsWithIds.put(R.id.ll_home_bg, 1);
        sViewsWithIds.put(R.id.ll_home_content, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.et_search_key, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.iv_delete, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scrollerLayout, 8);
        sViewsWithIds.put(R.id.nvw_banner_view, 9);
        sViewsWithIds.put(R.id.ll_menu_lslbm, 10);
        sViewsWithIds.put(R.id.ll_menu_czys, 11);
        sViewsWithIds.put(R.id.ll_menu_yqzb, 12);
        sViewsWithIds.put(R.id.ll_menu_cdkx, 13);
        sViewsWithIds.put(R.id.space_notice, 14);
        sViewsWithIds.put(R.id.scl_notice_layout, 15);
        sViewsWithIds.put(R.id.iv_notice, 16);
        sViewsWithIds.put(R.id.fl_notice_text_container, 17);
        sViewsWithIds.put(R.id.tv_notice, 18);
        sViewsWithIds.put(R.id.tv_notice_next, 19);
        sViewsWithIds.put(R.id.home_view_work_space, 20);
        sViewsWithIds.put(R.id.home_view_yslbm, 21);
        sViewsWithIds.put(R.id.home_view_cdkx, 22);
        sViewsWithIds.put(R.id.home_view_hyrm, 23);
        sViewsWithIds.put(R.id.llBottomShapeBackground, 24);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 is the root plus the 24 tagged views; adding a tagged view requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order, not the slot order. For example, etSearchKey is
        // slot 4, homeViewCdkx is slot 22, and the cdkx, czys, lslbm and yqzb menus come from
        // slots 13, 11, 10 and 12.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[17]
            , (HomeViewYSLBM) bindings[22]
            , (HomeViewHYRM) bindings[23]
            , (HomeViewWorkSpace) bindings[20]
            , (HomeViewYSLBM) bindings[21]
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (ShapeLinearLayout) bindings[24]
            , (ShapeLinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (ShapeLinearLayout) bindings[3]
            , (NewsBannerView) bindings[9]
            , (SmartRefreshLayout) bindings[7]
            , (ShapeConstraintLayout) bindings[15]
            , (NestedScrollView) bindings[8]
            , (Space) bindings[14]
            , (MarqueeTextView) bindings[18]
            , (MarqueeTextView) bindings[19]
            );
        // The root here is a RelativeLayout, unlike the LinearLayout roots of the other bindings,
        // and a different root type throws ClassCastException.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings.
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
            // The check runs under the same lock that executeBindings and invalidateAll use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
