/*
 * Holds typed references to the views of the activity_cost_accounting_add layout and offers static
 * ways to get them, either by inflating that layout or by attaching to a view that already shows
 * it. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_cost_accounting_add, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor fills the view fields once, from a
 * subclass that looks the views up, and they stay fixed for the life of the binding.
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
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingMergeView;
import com.quadevex.pmtmerchants.ui.medicaltool.widget.CostAccountingProcessView;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("deprecation")
public abstract class ActivityCostAccountingAddBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, and this class sets no text, data or listeners on any
     * of them.
     */
    @NonNull
    public final ShapeButton btCalculate;
    @NonNull
    public final CostAccountingProcessView capProcessView;
    @NonNull
    public final CostAccountingMergeView cavMargeView;
    @NonNull
    public final ShapeEditText etTitle;
    @NonNull
    public final LinearLayout llCover;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView tvCostAccountingName;
    @NonNull
    public final TopView tvTopBar;

    /**
     * The views arrive already cast from the subclass, in this parameter order; _localFieldCount
     * is how many observable fields the parent should track, and the subclass passes 0.
     */
    protected ActivityCostAccountingAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeButton btCalculate, CostAccountingProcessView capProcessView,
        CostAccountingMergeView cavMargeView, ShapeEditText etTitle, LinearLayout llCover,
        NestedScrollView nestedScrollView, TextView tvCostAccountingName, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCalculate = btCalculate;
        this.capProcessView = capProcessView;
        this.cavMargeView = cavMargeView;
        this.etTitle = etTitle;
        this.llCover = llCover;
        this.nestedScrollView = nestedScrollView;
        this.tvCostAccountingName = tvCostAccountingName;
        this.tvTopBar = tvTopBar;
    }

    /**
     * root may be null; when it is given, it supplies layout parameters, and attachToRoot set to
     * true also adds the inflated view to it.
     */
    @NonNull
    public static ActivityCostAccountingAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the component is handed to the binding and may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityCostAccountingAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCostAccountingAddBinding>inflateInternal(inflater, R.layout.activity_cost_accounting_add, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets layout parameters only once
     * it is placed in a container.
     */
    @NonNull
    public static ActivityCostAccountingAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCostAccountingAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCostAccountingAddBinding>inflateInternal(inflater, R.layout.activity_cost_accounting_add, null, false, component);
    }

    /**
     * For a view that already shows this layout, such as an activity's content view; the view must
     * be the root of that layout.
     */
    @NonNull
    public static ActivityCostAccountingAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCostAccountingAddBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The inherited bind returns the general ViewDataBinding type, so the result is cast to
        // this class.
        return (ActivityCostAccountingAddBinding)bind(component, view, R.layout.activity_cost_accounting_add);
    }
}
