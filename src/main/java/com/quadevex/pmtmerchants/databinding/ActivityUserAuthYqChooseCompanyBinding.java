/*
 * Holds the five views of the activity_user_auth_yq_choose_company layout as public final fields:
 * a top bar, a text field, a delete icon, a list and a button. It also offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated factory fills in DataBindingUtil's default component and forwards to its
 * deprecated overload, which hands the layout id to ViewDataBinding. A subclass resolves the views
 * and supplies them through the protected constructor.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserAuthYqChooseCompanyBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btApplySettleIn;

    @NonNull
    public final EditText etCompanyName;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RecyclerView rlRecycler;

    @NonNull
    public final TopView tvTopBar;

    protected ActivityUserAuthYqChooseCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btApplySettleIn, EditText etCompanyName, ImageView ivDelete, RecyclerView rlRecycler, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApplySettleIn = btApplySettleIn;
        this.etCompanyName = etCompanyName;
        this.ivDelete = ivDelete;
        this.rlRecycler = rlRecycler;
        this.tvTopBar = tvTopBar;
    }

    @NonNull
    public static ActivityUserAuthYqChooseCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAuthYqChooseCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null it supplies the layout params, and attachToRoot decides whether
        // the new tree is also added to it.
        return ViewDataBinding.<ActivityUserAuthYqChooseCompanyBinding>inflateInternal(inflater, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_choose_company, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAuthYqChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAuthYqChooseCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree comes back unattached and its root has no
        // parent layout params.
        return ViewDataBinding.<ActivityUserAuthYqChooseCompanyBinding>inflateInternal(inflater, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_choose_company, null, false, component);
    }

    public static ActivityUserAuthYqChooseCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserAuthYqChooseCompanyBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view inflated from this layout. The cast relies on that layout id leading
        // ViewDataBinding to this binding type.
        return (ActivityUserAuthYqChooseCompanyBinding)bind(component, view, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_choose_company);
    }
}
