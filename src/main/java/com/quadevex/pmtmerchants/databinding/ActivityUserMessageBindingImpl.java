/*
 * Binds the view tree of the user message screen. At construction the root is scanned once, and
 * each view with an ID is looked up through a fixed ID-to-slot table and handed to the parent
 * constructor in that constructor's own parameter order. The layout declares no variables or
 * observed fields, so the rebind cycle is only bookkeeping. invalidateAll marks the binding dirty
 * and asks for a rebind, hasPendingBindings reports the mark, and executeBindings clears it
 * without touching any view. Each of these methods reads or writes the dirty flag inside the
 * instance lock.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.pmtmerchants.R;

public class ActivityUserMessageBindingImpl extends ActivityUserMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the IDs take slots 1 to 37 and the array needs 38 entries. A slot number
        // here must match the cast index in the private constructor: for example,
        // bt_open_notification goes to slot 4, and bindings[4] becomes the first view argument as
        // a ShapeButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.rlPushTop, 2);
        sViewsWithIds.put(R.id.tv_msg_1, 3);
        sViewsWithIds.put(R.id.bt_open_notification, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.cl_user_quotation, 6);
        sViewsWithIds.put(R.id.v_center_bj, 7);
        sViewsWithIds.put(R.id.iv_message_bj, 8);
        sViewsWithIds.put(R.id.tvMsgCountBJ, 9);
        sViewsWithIds.put(R.id.cl_user_comment, 10);
        sViewsWithIds.put(R.id.v_center_pl, 11);
        sViewsWithIds.put(R.id.iv_message_pl, 12);
        sViewsWithIds.put(R.id.tvMsgCountComment, 13);
        sViewsWithIds.put(R.id.cl_user_like, 14);
        sViewsWithIds.put(R.id.v_center_dz, 15);
        sViewsWithIds.put(R.id.iv_message_dj, 16);
        sViewsWithIds.put(R.id.tvMsgCountZan, 17);
        sViewsWithIds.put(R.id.cl_user_collect, 18);
        sViewsWithIds.put(R.id.v_center_sc, 19);
        sViewsWithIds.put(R.id.iv_message_sc, 20);
        sViewsWithIds.put(R.id.tvMsgCountCollect, 21);
        sViewsWithIds.put(R.id.ll_platform_notice, 22);
        sViewsWithIds.put(R.id.tv_platform_time, 23);
        sViewsWithIds.put(R.id.tv_platform_content, 24);
        sViewsWithIds.put(R.id.tvMsgCountPlatform, 25);
        sViewsWithIds.put(R.id.ll_system_notice, 26);
        sViewsWithIds.put(R.id.tv_system_time, 27);
        sViewsWithIds.put(R.id.tv_system_content, 28);
        sViewsWithIds.put(R.id.tvMsgCountSys, 29);
        sViewsWithIds.put(R.id.ll_payment_reminder, 30);
        sViewsWithIds.put(R.id.tv_payment_time, 31);
        sViewsWithIds.put(R.id.tv_payment_content, 32);
        sViewsWithIds.put(R.id.tvMsgCountPayment, 33);
        sViewsWithIds.put(R.id.ll_auth_notice, 34);
        sViewsWithIds.put(R.id.tv_auth_time, 35);
        sViewsWithIds.put(R.id.tv_auth_content, 36);
        sViewsWithIds.put(R.id.tvMsgCountAuth, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root once and returns the slot array: index 0 is the root itself and the
        // others come from the ID table. A size below 38 would leave no room for slot 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityUserMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no objects are observed. Views are passed in the parent's
        // parameter order, not slot order, so a wrong cast index either throws ClassCastException
        // or wires the wrong view into a field.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[37]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (com.hjq.shape.view.ShapeTextView) bindings[33]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (com.hjq.shape.view.ShapeTextView) bindings[29]
            , (com.hjq.shape.view.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (com.norvezo.ui.widget.TopView) bindings[1]
            , (View) bindings[7]
            , (View) bindings[15]
            , (View) bindings[11]
            , (View) bindings[19]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout's root must be that type; its
        // plain tag is cleared once the scan has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same view returns
        // this object instead of building a new one.
        setRootTag(root);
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
            // Any nonzero value counts; after construction this is the single bit set by
            // invalidateAll, which stays until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for every variable ID, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; hasPendingBindings returns false from
            // here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
