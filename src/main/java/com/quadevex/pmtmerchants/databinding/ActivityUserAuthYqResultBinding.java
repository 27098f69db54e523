/*
 * Exposes the eighteen views of the activity_user_auth_yq_result layout as public final fields.
 * These are the status icon and texts, the company name and position texts, four PicImageView
 * slots, a LinearLayout group, four ShapeButtons and a top bar. A subclass resolves the views and
 * passes them in through the protected constructor, in the same order as the fields are declared.
 * The static inflate and bind methods are the entry points. The forms without a component use
 * DataBindingUtil's default one and forward to deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserAuthYqResultBinding extends ViewDataBinding {

    @NonNull
    public final ShapeButton btCancel;

    @NonNull
    public final ShapeButton btDetailInfo;

    @NonNull
    public final ShapeButton btReAuth;

    @NonNull
    public final ShapeButton btUpdateInfo;

    @NonNull
    public final ImageView ivAuthStatusIcon;

    @NonNull
    public final LinearLayout llHasAth;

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
    public final TextView tvHasAuthTitle;

    @NonNull
    public final ShapeTextView tvPosition;

    @NonNull
    public final TopView tvTopBar;

    /**
     * Arguments follow the field order, which is alphabetical by field name. A subclass that swaps
     * two views of the same type, such as btReAuth and btUpdateInfo, still compiles but fills the
     * wrong fields, so keep the order in step with any change to the fields.
     */
    protected ActivityUserAuthYqResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton btCancel, ShapeButton btDetailInfo, ShapeButton btReAuth, ShapeButton btUpdateInfo, ImageView ivAuthStatusIcon, LinearLayout llHasAth, PicImageView pivViewBusinessLicense, PicImageView pivViewCertCorporateAuth, PicImageView pivViewCertOther, PicImageView pivViewProductionLicense, TextView tvAuthFailReason, TextView tvAuthStatusText, TextView tvAuthTime, ShapeTextView tvCompanyNameFull, ShapeTextView tvCompanyNameShort, TextView tvHasAuthTitle, ShapeTextView tvPosition, TopView tvTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btDetailInfo = btDetailInfo;
        this.btReAuth = btReAuth;
        this.btUpdateInfo = btUpdateInfo;
        this.ivAuthStatusIcon = ivAuthStatusIcon;
        this.llHasAth = llHasAth;
        this.pivViewBusinessLicense = pivViewBusinessLicense;
        this.pivViewCertCorporateAuth = pivViewCertCorporateAuth;
        this.pivViewCertOther = pivViewCertOther;
        this.pivViewProductionLicense = pivViewProductionLicense;
        this.tvAuthFailReason = tvAuthFailReason;
        this.tvAuthStatusText = tvAuthStatusText;
        this.tvAuthTime = tvAuthTime;
        this.tvCompanyNameFull = tvCompanyNameFull;
        this.tvCompanyNameShort = tvCompanyNameShort;
        this.tvHasAuthTitle = tvHasAuthTitle;
        this.tvPosition = tvPosition;
        this.tvTopBar = tvTopBar;
    }

    @NonNull
    public static ActivityUserAuthYqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through
        // DataBindingUtil.setDefaultComponent reaches every binding made by this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAuthYqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is not null it supplies the layout params, and attachToRoot decides whether
        // the inflated tree is also added to root.
        return ViewDataBinding.<ActivityUserAuthYqResultBinding>inflateInternal(inflater, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserAuthYqResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is unattached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAuthYqResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityUserAuthYqResultBinding>inflateInternal(inflater, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result, null, false, component);
    }

    public static ActivityUserAuthYqResultBinding bind(@NonNull View view) {
        // Expects a view inflated from activity_user_auth_yq_result. The returned binding is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserAuthYqResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserAuthYqResultBinding)bind(component, view, com.quadevex.pmtmerchants.R.layout.activity_user_auth_yq_result);
    }
}
