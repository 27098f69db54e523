/*
 * Concrete binding for the activity_user_auth_yq_settle_in_result_last layout. It locates the
 * layout's views and hands them to the abstract parent, and it carries no variables or binding
 * expressions. The public constructor has mapBindings walk the root view into a 20-slot array,
 * using the ID-to-slot table built in the static block. The private constructor then casts each
 * slot to its field type, tags the root and schedules a first pass. The dirty-flag methods keep
 * the rebind protocol: invalidateAll marks the binding dirty, hasPendingBindings reports it, and
 * executeBindings only clears the mark.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class ActivityUserAuthYqSettleInResultLastBindingImpl extends ActivityUserAuthYqSettleInResultLastBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so
        // numbering starts at 1, and the highest slot, 19, is why mapBindings is asked for 20
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.iv_auth_status_icon, 2);
        sViewsWithIds.put(R.id.tv_auth_status_text, 3);
        sViewsWithIds.put(R.id.tv_auth_time, 4);
        sViewsWithIds.put(R.id.tvAuthFailReason, 5);
        sViewsWithIds.put(R.id.btDetailInfo, 6);
        sViewsWithIds.put(R.id.ll_company_name_full, 7);
        sViewsWithIds.put(R.id.et_company_name_full, 8);
        sViewsWithIds.put(R.id.ll_company_name_short, 9);
        sViewsWithIds.put(R.id.et_company_name_short, 10);
        sViewsWithIds.put(R.id.et_content_introduce, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.et_company_address, 13);
        sViewsWithIds.put(R.id.piv_view_company_logo, 14);
        sViewsWithIds.put(R.id.piv_view_company_album, 15);
        sViewsWithIds.put(R.id.piv_view_company_honor, 16);
        sViewsWithIds.put(R.id.llHasAth, 17);
        sViewsWithIds.put(R.id.btCancel, 18);
        sViewsWithIds.put(R.id.btUpdateInfo, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserAuthYqSettleInResultLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any constructor body, because its result is the argument to
        // this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityUserAuthYqSettleInResultLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by position. For example, R.id.btCancel was put at slot 18, so
        // bindings[18] becomes btCancel, the first view argument. Any slot change in the static
        // block must be mirrored here, and the leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[18]
            , (com.hjq.shape.view.ShapeButton) bindings[6]
            , (com.hjq.shape.view.ShapeButton) bindings[19]
            , (com.hjq.shape.view.ShapeEditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[15]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[16]
            , (com.quadevex.pmtmerchants.ui.global.view.PicImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, which has no field in the parent; its tag is cleared
        // once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding on that view returns
        // it.
        setRootTag(root);
        // Marks the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // Accepts any variable ID and value and reports true without keeping either; nothing in
        // this class reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no tracked field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
