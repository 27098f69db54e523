/*
 * Wraps an inflated layout tree with a LinearLayout root and keeps typed references to eleven of
 * its child views, found by id. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing tree to bind, and both routes end in bind. bind looks up the
 * children in a fixed order and builds an instance only when all are present. A missing child ends
 * the lookup with a NullPointerException naming that id, so no instance holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutHomeViewWorkSpaceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as its concrete LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvWorkSpaceNoVip;

  @NonNull
  public final ImageView ivArrowSpaceExpand;

  @NonNull
  public final ImageView ivWorkSpaceNoVip;

  @NonNull
  public final LinearLayout llEleContract;

  @NonNull
  public final LinearLayout llMedicalSearch;

  @NonNull
  public final LinearLayout llSaleAmount;

  @NonNull
  public final LinearLayout llWordSpaceVip;

  @NonNull
  public final LinearLayout llWorkSpaceExpand;

  @NonNull
  public final RecyclerView rlRecyclerPayment;

  @NonNull
  public final TextView tvExpandName;

  @NonNull
  public final TextView tvSalesAmount;

  /**
   * Private, so bind is the only place an instance is created, and bind calls it only after every
   * lookup has succeeded.
   */
  private LayoutHomeViewWorkSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvWorkSpaceNoVip, @NonNull ImageView ivArrowSpaceExpand,
      @NonNull ImageView ivWorkSpaceNoVip, @NonNull LinearLayout llEleContract,
      @NonNull LinearLayout llMedicalSearch, @NonNull LinearLayout llSaleAmount,
      @NonNull LinearLayout llWordSpaceVip, @NonNull LinearLayout llWorkSpaceExpand,
      @NonNull RecyclerView rlRecyclerPayment, @NonNull TextView tvExpandName,
      @NonNull TextView tvSalesAmount) {
    this.rootView = rootView;
    this.cvWorkSpaceNoVip = cvWorkSpaceNoVip;
    this.ivArrowSpaceExpand = ivArrowSpaceExpand;
    this.ivWorkSpaceNoVip = ivWorkSpaceNoVip;
    this.llEleContract = llEleContract;
    this.llMedicalSearch = llMedicalSearch;
    this.llSaleAmount = llSaleAmount;
    this.llWordSpaceVip = llWordSpaceVip;
    this.llWorkSpaceExpand = llWorkSpaceExpand;
    this.rlRecyclerPayment = rlRecyclerPayment;
    this.tvExpandName = tvExpandName;
    this.tvSalesAmount = tvSalesAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeViewWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeViewWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing false here means the parent only lends layout params, and LayoutInflater returns the
    // new root rather than the parent, which is what bind needs. Attaching happens below through
    // addView, so attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_view_work_space, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeViewWorkSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before looking it up, so the code after the block can tell which
    // lookup failed.
    missingId: {
      id = R.id.cvWorkSpaceNoVip;
      // findChildViewById returns null when no view with this id lies under rootView, and that
      // null is the break condition below.
      CardView cvWorkSpaceNoVip = ViewBindings.findChildViewById(rootView, id);
      if (cvWorkSpaceNoVip == null) {
        break missingId;
      }

      id = R.id.ivArrowSpaceExpand;
      ImageView ivArrowSpaceExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSpaceExpand == null) {
        break missingId;
      }

      id = R.id.ivWorkSpaceNoVip;
      ImageView ivWorkSpaceNoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkSpaceNoVip == null) {
        break missingId;
      }

      id = R.id.ll_ele_contract;
      LinearLayout llEleContract = ViewBindings.findChildViewById(rootView, id);
      if (llEleContract == null) {
        break missingId;
      }

      // Example: if the tree lacks only ll_medical_search, the first four lookups succeed and this
      // one returns null. id keeps its value, and the exception message ends with that resource's
      // name.
      id = R.id.ll_medical_search;
      LinearLayout llMedicalSearch = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalSearch == null) {
        break missingId;
      }

      id = R.id.ll_sale_amount;
      LinearLayout llSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSaleAmount == null) {
        break missingId;
      }

      id = R.id.ll_word_space_vip;
      LinearLayout llWordSpaceVip = ViewBindings.findChildViewById(rootView, id);
      if (llWordSpaceVip == null) {
        break missingId;
      }

      id = R.id.llWorkSpaceExpand;
      LinearLayout llWorkSpaceExpand = ViewBindings.findChildViewById(rootView, id);
      if (llWorkSpaceExpand == null) {
        break missingId;
      }

      id = R.id.rl_recycler_payment;
      RecyclerView rlRecyclerPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerPayment == null) {
        break missingId;
      }

      id = R.id.tvExpandName;
      TextView tvExpandName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandName == null) {
        break missingId;
      }

      id = R.id.tv_sales_amount;
      TextView tvSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAmount == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException when bind is handed a tree
      // whose root is another type.
      return new LayoutHomeViewWorkSpaceBinding((LinearLayout) rootView, cvWorkSpaceNoVip,
          ivArrowSpaceExpand, ivWorkSpaceNoVip, llEleContract, llMedicalSearch, llSaleAmount,
          llWordSpaceVip, llWorkSpaceExpand, rlRecyclerPayment, tvExpandName, tvSalesAmount);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message carries a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
