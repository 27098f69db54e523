/*
 * Concrete binding for activity_bidding_quotation. The static table gives each of fifteen ids a
 * slot from 1 to 15. The constructor collects views into a sixteen-slot array and passes them to
 * the parent by slot, then clears the root tag, registers the binding and schedules a pass. No
 * variables or observed fields exist, so a pass only clears the dirty flag.
 */
package com.quadevex.pmtmerchants.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

public class ActivityBiddingQuotationBindingImpl extends ActivityBiddingQuotationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the constructor; slot 0 is kept for the
        // root.
        sViewsWithIds.put(R.id.tv_top_bar, 1);
        sViewsWithIds.put(R.id.ll_choose_variety, 2);
        sViewsWithIds.put(R.id.tv_medicine_type_name, 3);
        sViewsWithIds.put(R.id.et_quantity, 4);
        sViewsWithIds.put(R.id.et_quotation_price, 5);
        sViewsWithIds.put(R.id.ll_choose_ticket, 6);
        sViewsWithIds.put(R.id.tv_has_ticket, 7);
        sViewsWithIds.put(R.id.ll_choose_freight, 8);
        sViewsWithIds.put(R.id.tv_has_shipping_cost, 9);
        sViewsWithIds.put(R.id.ll_choose_standard, 10);
        sViewsWithIds.put(R.id.tv_has_control, 11);
        sViewsWithIds.put(R.id.ll_choose_payment, 12);
        sViewsWithIds.put(R.id.tv_payment_method, 13);
        sViewsWithIds.put(R.id.et_remark, 14);
        sViewsWithIds.put(R.id.bt_submit_quotation, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBiddingQuotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBiddingQuotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, each looked up by slot: btSubmitQuotation
        // comes first and takes bindings[15], where bt_submit_quotation was placed.
        super(bindingComponent, root, 0
            , (ShapeButton) bindings[15]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (ShapeLinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TopView) bindings[1]
            );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes DataBindingUtil.getBinding(root) return this binding.
        setRootTag(root);
        // The dirty field's initializer has set every bit; this narrows it to bit 0 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pending pass for a later frame instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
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
        // There are no observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
