/*
 * Exposes the four id-bearing views of the activity_cost_accounting_list layout: the top bar, a
 * pull-to-refresh container, the list inside it and an add button. Static factories inflate the
 * layout or attach to an existing root, and each of them passes
 * R.layout.activity_cost_accounting_list to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given. The constructor
 * stores the views the subclass found, and the fields never change after that.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("deprecation")
public abstract class ActivityCostAccountingListBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton btAdd;
    /**
     * refreshLayout and rlRecycler are held as plain references; this class sets no adapter,
     * layout manager or refresh listener.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rlRecycler;
    @NonNull
    public final TopView tvTopBar;

    /**
     * The four view parameters must match the order of the subclass's casts, which pick each view
     * from its slot in the bindings array.
     */
    protected ActivityCostAccountingListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ShapeButton btAdd, SmartRefreshLayout refreshLayout,
        RecyclerView rlRecycler, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.refreshLayout = refreshLayout;
        this.rlRecycler = rlRecycler;
        this.tvTopBar = tvTopBar;
    }

    /**
     * Passing a non-null root with attachToRoot false gives the layout correct parameters without
     * adding it.
     */
    @NonNull
    public static ActivityCostAccountingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityCostAccountingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCostAccountingListBinding>inflateInternal(inflater, R.layout.activity_cost_accounting_list, root, attachToRoot, component);
    }

    /**
     * Inflates without any parent.
     */
    @NonNull
    public static ActivityCostAccountingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCostAccountingListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCostAccountingListBinding>inflateInternal(inflater, R.layout.activity_cost_accounting_list, null, false, component);
    }

    /**
     * Works only on a view that is the root of this list layout.
     */
    @NonNull
    public static ActivityCostAccountingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCostAccountingListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast turns the general ViewDataBinding result into this type.
        return (ActivityCostAccountingListBinding)bind(component, view, R.layout.activity_cost_accounting_list);
    }
}
