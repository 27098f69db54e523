/*
 * Wraps a news-detail contact block rooted in a LinearLayout. It exposes a ShapeButton, a company
 * icon, a ShapeLinearLayout container and three TextViews as final fields. The inflate overloads
 * create the tree and delegate to bind. bind checks the six children one by one and either builds
 * the binding or throws naming the first absent view, so a returned instance never has a null
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailContentZbContractViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btShowPhone;

  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final ShapeLinearLayout llCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractPhone;

  /**
   * Private, so bind is the only path to an instance, and every argument it receives has already
   * passed a null check.
   */
  private LayoutNewsDetailContentZbContractViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btShowPhone, @NonNull ImageView ivCompanyIcon,
      @NonNull ShapeLinearLayout llCompany, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContractName, @NonNull TextView tvContractPhone) {
    this.rootView = rootView;
    this.btShowPhone = btShowPhone;
    this.ivCompanyIcon = ivCompanyIcon;
    this.llCompany = llCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvContractName = tvContractName;
    this.tvContractPhone = tvContractPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailContentZbContractViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout parameters
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailContentZbContractViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left false so the call returns
    // this layout's root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.layout_news_detail_content_zb_contract_view, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailContentZbContractViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The ID of each view is assigned before its search, so the break leaves the failing ID
      // behind. If bt_show_phone through tv_company_name are found but tv_contract_name is not,
      // the message names tv_contract_name and tv_contract_phone is never looked up.
      id = R.id.bt_show_phone;
      ShapeButton btShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (btShowPhone == null) {
        break missingId;
      }

      id = R.id.iv_company_icon;
      ImageView ivCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyIcon == null) {
        break missingId;
      }

      id = R.id.ll_company;
      ShapeLinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      TextView tvContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_contract_phone;
      TextView tvContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPhone == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutNewsDetailContentZbContractViewBinding((LinearLayout) rootView, btShowPhone,
          ivCompanyIcon, llCompany, tvCompanyName, tvContractName, tvContractPhone);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with something
    // like id/tv_contract_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
