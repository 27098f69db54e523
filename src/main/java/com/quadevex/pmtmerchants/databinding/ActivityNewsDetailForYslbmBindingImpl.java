/*
 * Concrete binding for the news detail layout used by ActivityNewsDetailForYslbmBinding. At
 * construction mapBindings walks the inflated tree and drops fourteen id'd views into slots 1 to
 * 14 of a 15-slot array, wherever they sit in the hierarchy. These views include the top bar, an
 * operation row with delete, take-off and republish controls, a content mask, a refresh layout
 * with its content column, and six custom detail views. The private constructor casts each slot
 * into the superclass parameter that matches it. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailCommentView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentYSView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailDiscussView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailHeaderView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailReportView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNewsDetailForYslbmBindingImpl extends ActivityNewsDetailForYslbmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers follow this listing, not the superclass parameter order, so the two
        // must be kept in step by hand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_operate, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_take_off, 4);
        sViewsWithIds.put(R.id.tv_re_public, 5);
        sViewsWithIds.put(R.id.ll_content_mask, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.custom_header_view, 9);
        sViewsWithIds.put(R.id.custom_content_view, 10);
        sViewsWithIds.put(R.id.custom_image_view, 11);
        sViewsWithIds.put(R.id.custom_report_view, 12);
        sViewsWithIds.put(R.id.custom_comment_view, 13);
        // The highest slot is 14, which fixes the array size of 15 used below.
        sViewsWithIds.put(R.id.custom_discuss_view, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewsDetailForYslbmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root at slot 0 plus fourteen id entries; an entry with index 15 or more would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailForYslbmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the first parameter is the comment view, and custom_comment_view was
        // given slot 13, so bindings[13] is cast to NewsDetailCommentView. The last parameter, the
        // top bar, comes from slot 1. Three LinearLayouts arrive from slots 8, 6 and 2, so
        // swapping any two of those indices compiles and runs but wires ll_content,
        // ll_content_mask and ll_operate to the wrong fields.
        super(bindingComponent, root, 0
            , (NewsDetailCommentView) bindings[13]
            , (NewsDetailContentYSView) bindings[10]
            , (NewsDetailDiscussView) bindings[14]
            , (NewsDetailHeaderView) bindings[9]
            , (NewsDetailImageView) bindings[11]
            , (NewsDetailReportView) bindings[12]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (SmartRefreshLayout) bindings[7]
            , (ShapeTextView) bindings[5]
            , (ShapeTextView) bindings[4]
            , (TopView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The instance field starts at all ones before this runs; either value is
                // non-zero, so the binding counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings, rather than binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock shared with invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since none of the fourteen views reads a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so there is nothing observed to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does; after it, hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
