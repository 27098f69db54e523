/*
 * Gives typed access to the activity_elec_contract layout's top bar, the two ShapeLinearLayout
 * rows llContractTemplate and llContractArchive, and the ivMenuIcon image. The layout can be
 * inflated fresh or bound from a view that already shows it, and every path passes
 * R.layout.activity_elec_contract to ViewDataBinding. When the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. The fields are filled once by the constructor
 * from the subclass's lookup.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("deprecation")
public abstract class ActivityElecContractBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMenuIcon;
    /**
     * The two rows are separate fields with no listeners set here.
     */
    @NonNull
    public final ShapeLinearLayout llContractArchive;
    @NonNull
    public final ShapeLinearLayout llContractTemplate;
    @NonNull
    public final TopView tvTopBar;

    /**
     * The view parameter order here fixes the order of the casts in the subclass's super call.
     */
    protected ActivityElecContractBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivMenuIcon, ShapeLinearLayout llContractArchive,
        ShapeLinearLayout llContractTemplate, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenuIcon = ivMenuIcon;
        this.llContractArchive = llContractArchive;
        this.llContractTemplate = llContractTemplate;
        this.tvTopBar = tvTopBar;
    }

    /**
     * root is optional and is used for layout parameters, plus attachment when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityElecContractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the component may be null.
     */
    @Deprecated
    @NonNull
    public static ActivityElecContractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityElecContractBinding>inflateInternal(inflater, R.layout.activity_elec_contract, root, attachToRoot, component);
    }

    /**
     * Builds the layout with no parent attached.
     */
    @NonNull
    public static ActivityElecContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityElecContractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityElecContractBinding>inflateInternal(inflater, R.layout.activity_elec_contract, null, false, component);
    }

    /**
     * The view has to be the root of an activity_elec_contract layout.
     */
    @NonNull
    public static ActivityElecContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityElecContractBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Narrows the ViewDataBinding result to this class.
        return (ActivityElecContractBinding)bind(component, view, R.layout.activity_elec_contract);
    }
}
