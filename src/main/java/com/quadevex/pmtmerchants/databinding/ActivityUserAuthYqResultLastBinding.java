/*
 * Exposes the thirteen views of the activity_user_auth_yq_result_last layout as public final
 * fields. These are a status icon and three status texts, the company name and position texts,
 * four PicImageView slots, a single re-auth ShapeButton and a top bar. A subclass resolves the
 * views and supplies them through the protected constructor, in field order. The static inflate
 * and bind methods create or attach the binding. The forms without a component fill in
 * DataBindingUtil's default one and forward to deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserAuthYqResultLastBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btReAuth;

    @NonNull
    public final ImageView ivAuthStatusIcon;

    @NonNull
    public final PicImageView pivViewBusinessLicense;

    @NonNull
    public final PicImageView pivViewCertCorporateAuth;

    @NonNull
    public final PicImageView pivViewCertOther;

    @NonNull
    public final PicImageView pivViewProductionLicense;

    @NonNull
    public final TextView tvAuthFailReason;

    @NonNull
    public final TextView tvAuthStatusText;

    @NonNull
    public final TextView tvAuthTime;

    @NonNull
    public final ShapeTextView tvCompanyNameFull;

    @NonNull
    public final ShapeTextView tvCompanyNameShort;

    @NonNull
    public final ShapeTextView tvPosition;

    @NonNull
    public final TopView tvTopBar;

    /**
     * Arguments follow the field order, which is alphabetical by field name. The four PicImageView
     * parameters share one type, so a subclass that swaps them still compiles but shows images in
     * the wrong slots.
     */
    protected ActivityUserAuthYqResultLastBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btReAuth, ImageView ivAuthStatusIcon, PicImageView pivViewBusinessLicense, PicImageView pivViewCertCorporateAuth, PicImageView pivViewCertOther, PicImageView pivViewProductionLicense, TextView tvAuthFailReason, TextView tvAuthStatusText, TextView tvAuthTime, ShapeTextView tvCompanyNameFull, ShapeTextView tvCompanyNameShort, ShapeTextView tvPosition, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReAuth = btReAuth;
        this.ivAuthStatusIcon = ivAuthStatusIcon;
        this.pivViewBusinessLicense = pivViewBusinessLicense;
        this.pivViewCertCorporateAuth = pivViewCertCorporateAuth;
        this.pivViewCertOther = pivViewCertOther;
        this.pivViewProductionLicense = pivViewProductionLicense;
        this.tvAuthFailReason = tvAuthFailReason;
        this.tvAuthStatusText = tvAuthStatusText;
        this.tvAuthTime = tvAuthTime;
        this.tvCompanyNameFull = tvCompanyNameFull;
        this.tvCompanyNameShort = tvCompanyNameShort;
        this.tvPosition = tvPosition;
        this.tvTopBar = tvTopBar;
    }

    @NonNull
    public static ActivityUserAuthYqResultLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent reaches bindings made here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAuthYqResultLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null it supplies the layout params, and attachToRoot decides whether
        // the new tree is added to it.
        return ViewDataBinding.<ActivityUserAuthYqResultLastBinding>inflateInternal(inflater, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result_last, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAuthYqResultLastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAuthYqResultLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree is unattached and its root has no
        // parent layout params.
        return ViewDataBinding.<ActivityUserAuthYqResultLastBinding>inflateInternal(inflater, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result_last, null, false, component);
    }

    public static ActivityUserAuthYqResultLastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserAuthYqResultLastBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from activity_user_auth_yq_result_last. The result of the
        // layout-id lookup is cast to this type.
        return (ActivityUserAuthYqResultLastBinding)bind(component, view, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result_last);
    }
}
