/*
 * Gives typed access to the twelve id-bearing views of the activity_cost_accounting_calculate
 * layout, from the top bar and scroll container down to the date row, remarks field and the finish
 * and update buttons. The static factories either inflate that layout or bind a view that already
 * shows it, and all of them go through ViewDataBinding with the same layout resource. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The subclass looks
 * the views up and passes them to the constructor, and the fields keep those references for the
 * life of the binding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingProcessCalculateView;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("deprecation")
public abstract class ActivityCostAccountingCalculateBinding extends ViewDataBinding {
    /**
     * btFinish and btUpdate are separate fields, and this binding attaches no click handling to
     * either.
     */
    @NonNull
    public final ShapeButton btFinish;
    @NonNull
    public final ShapeButton btUpdate;
    /**
     * calculateView is a custom widget; the binding only holds the reference and sets no data on
     * it.
     */
    @NonNull
    public final CostAccountingProcessCalculateView calculateView;
    @NonNull
    public final ShapeEditText etRemarks;
    @NonNull
    public final LinearLayout llChooseDate;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvAccountingDate;
    @NonNull
    public final TextView tvCostAccountingName;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final ShapeTextView tvTitle;
    @NonNull
    public final TopView tvTopBar;

    /**
     * There are twelve view parameters here, in a fixed order; the subclass's super call must list
     * its casts in exactly this order, or a view lands in the wrong field or fails its cast.
     */
    protected ActivityCostAccountingCalculateBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeButton btFinish, ShapeButton btUpdate,
        CostAccountingProcessCalculateView calculateView, ShapeEditText etRemarks,
        LinearLayout llChooseDate, LinearLayout llEdit, NestedScrollView nestedScrollView,
        TextView tvAccountingDate, TextView tvCostAccountingName, TextView tvDelete,
        ShapeTextView tvTitle, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btFinish = btFinish;
        this.btUpdate = btUpdate;
        this.calculateView = calculateView;
        this.etRemarks = etRemarks;
        this.llChooseDate = llChooseDate;
        this.llEdit = llEdit;
        this.nestedScrollView = nestedScrollView;
        this.tvAccountingDate = tvAccountingDate;
        this.tvCostAccountingName = tvCostAccountingName;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
        this.tvTopBar = tvTopBar;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root, which must then be
     * non-null; otherwise root only shapes the layout parameters.
     */
    @NonNull
    public static ActivityCostAccountingCalculateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; a null component is allowed.
     */
    @Deprecated
    @NonNull
    public static ActivityCostAccountingCalculateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCostAccountingCalculateBinding>inflateInternal(inflater, R.layout.activity_cost_accounting_calculate, root, attachToRoot, component);
    }

    /**
     * Creates the layout detached, with no parent to take layout parameters from.
     */
    @NonNull
    public static ActivityCostAccountingCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCostAccountingCalculateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCostAccountingCalculateBinding>inflateInternal(inflater, R.layout.activity_cost_accounting_calculate, null, false, component);
    }

    /**
     * The view passed in must be the root of an activity_cost_accounting_calculate layout, because
     * the lookup goes by that layout id.
     */
    @NonNull
    public static ActivityCostAccountingCalculateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCostAccountingCalculateBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the inherited ViewDataBinding result to this class.
        return (ActivityCostAccountingCalculateBinding)bind(component, view, R.layout.activity_cost_accounting_calculate);
    }
}
