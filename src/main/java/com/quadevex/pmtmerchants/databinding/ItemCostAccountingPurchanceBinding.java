/*
 * Binds the item_cost_accounting_purchance row: a purchase name label, ShapeEditText inputs for
 * quantity and unit price, and a delete icon, under a LinearLayout root. inflate builds the row
 * from item_cost_accounting_purchance and passes it to bind. bind looks up the four children by id
 * and either returns a binding holding all of them or throws naming the first one not found.
 * Fields are set once in the private constructor and never reassigned.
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

import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;

public final class ItemCostAccountingPurchanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two editable inputs whose text is neither read nor checked here, so any parsing of quantity or
   * unit price is up to the caller.
   */
  @NonNull
  public final ShapeEditText etPurchaseQuantity;

  @NonNull
  public final ShapeEditText etPurchaseUnitPrice;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvPurchaseName;

  private ItemCostAccountingPurchanceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etPurchaseQuantity, @NonNull ShapeEditText etPurchaseUnitPrice,
      @NonNull ImageView ivDelete, @NonNull TextView tvPurchaseName) {
    this.rootView = rootView;
    this.etPurchaseQuantity = etPurchaseQuantity;
    this.etPurchaseUnitPrice = etPurchaseUnitPrice;
    this.ivDelete = ivDelete;
    this.tvPurchaseName = tvPurchaseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostAccountingPurchanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostAccountingPurchanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row itself. parent contributes layout params and,
    // only when attachToParent is true, receives the row through addView, so a null parent works
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.item_cost_accounting_purchance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostAccountingPurchanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order, quantity, unit price, delete, then name, decides which id is reported when
    // several are missing. If both iv_delete and tv_purchase_name are absent, only iv_delete is
    // named, because the break happens at the first failure.
    missingId: {
      id = R.id.et_purchase_quantity;
      ShapeEditText etPurchaseQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseQuantity == null) {
        break missingId;
      }

      id = R.id.et_purchase_unit_price;
      ShapeEditText etPurchaseUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseUnitPrice == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_purchase_name;
      TextView tvPurchaseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // after all lookups succeed.
      return new ItemCostAccountingPurchanceBinding((LinearLayout) rootView, etPurchaseQuantity,
          etPurchaseUnitPrice, ivDelete, tvPurchaseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
