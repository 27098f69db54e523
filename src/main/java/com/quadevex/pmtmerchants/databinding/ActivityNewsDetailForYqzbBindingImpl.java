/*
 * Builds the concrete binding for activity_news_detail_for_yqzb. A static table fixes fourteen
 * view ids to slots. The constructor asks mapBindings for a fifteen-slot array from the inflated
 * tree and casts each slot into the parent's typed fields, then tags the root and schedules a
 * first rebind. The layout declares no variables or observed fields, so the only state that
 * invalidateAll, hasPendingBindings and executeBindings share is the dirty flag, which they touch
 * only under the object's lock.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public class ActivityNewsDetailForYqzbBindingImpl extends ActivityNewsDetailForYqzbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root that mapBindings fills first, so ids start at 1. For example,
        // custom_content_bottom_view maps to 14, and the constructor passes bindings[14] as its
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_operate, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_take_off, 4);
        sViewsWithIds.put(R.id.tv_re_public, 5);
        sViewsWithIds.put(R.id.ll_content_mask, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.custom_header_view, 8);
        sViewsWithIds.put(R.id.custom_content_view, 9);
        sViewsWithIds.put(R.id.custom_image_view, 10);
        sViewsWithIds.put(R.id.custom_report_view, 11);
        sViewsWithIds.put(R.id.custom_content_contract_view, 12);
        sViewsWithIds.put(R.id.custom_content_quotation_view, 13);
        sViewsWithIds.put(R.id.custom_content_bottom_view, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewsDetailForYqzbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the root plus fourteen mapped ids, giving indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailForYqzbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, the bottom, contract and
        // quotation panels take slots 14, 12 and 13 but lead the argument list, while tvTopBar, at
        // slot 1, comes last.
        super(bindingComponent, root, 0
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentZBBottomView) bindings[14]
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentZBContractView) bindings[12]
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentZBQuotationView) bindings[13]
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentYSView) bindings[9]
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailHeaderView) bindings[8]
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageView) bindings[10]
            , (com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailReportView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then keeps this binding on the
        // root so the view can lead back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the scheduled rebind sees complete view
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Uses the same lock as the writers, so a flag set on another thread is visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so each id yields true and the value is discarded.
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
            // There are no binding expressions, so a rebind only resets the flag, and
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
