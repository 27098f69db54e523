/*
 * Binds an item_invoice_manager layout: two ImageViews, a nested LinearLayout and four TextViews
 * under a LinearLayout root. Inflation goes through one of two inflate overloads, and both then
 * call bind on the inflated root. bind tries the seven IDs in the order the fields are declared
 * and throws at the first missing one. Otherwise it passes the found views to the private
 * constructor, so a returned binding has no null references.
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

import com.quadevex.pmtmerchants.R;

public final class ItemInvoiceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTaxSn;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Four parameters are TextViews, so swapping tvDefault, tvEdit, tvTaxSn or tvTitleName in a call
   * still compiles but binds text to the wrong view; bind's call is the only caller shown and
   * keeps this order.
   */
  private ItemInvoiceManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDefault,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDefault, @NonNull TextView tvDefault,
      @NonNull TextView tvEdit, @NonNull TextView tvTaxSn, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivDefault = ivDefault;
    this.ivDelete = ivDelete;
    this.llDefault = llDefault;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvTaxSn = tvTaxSn;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_manager, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true; the single-argument overload avoids
      // this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Trace: if iv_default, iv_delete, ll_default and tv_default resolve but tv_edit is missing,
      // the fifth check breaks with id equal to R.id.tv_edit, and tv_tax_sn and tv_title_name are
      // never searched.
      id = R.id.iv_default;
      ImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_tax_sn;
      TextView tvTaxSn = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxSn == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null, which makes the @NonNull fields hold
      // in practice.
      return new ItemInvoiceManagerBinding((LinearLayout) rootView, ivDefault, ivDelete, llDefault,
          tvDefault, tvEdit, tvTaxSn, tvTitleName);
    }
    // id is the last value assigned in the block, which is the ID whose lookup failed;
    // getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
