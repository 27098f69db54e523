/*
 * Gives typed access to one inflated order row: two ShapeButtons, an inner LinearLayout and eight
 * TextViews are exposed as fields, so callers don't repeat id lookups. Both inflate overloads load
 * the same layout resource and pass the resulting root to bind. bind is the one place that
 * resolves every child and builds the object. It either returns a binding with all eleven child
 * fields set or throws, so a constructed instance never holds a null view. Instances hold no state
 * beyond these final references.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class ItemUserOrderBinding implements ViewBinding {
  /**
   * Root of the row, typed as LinearLayout because bind casts the view it receives to that type;
   * getRoot returns it as the view to place into a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btApplyInvoice;

  @NonNull
  public final ShapeButton btRePay;

  @NonNull
  public final LinearLayout llCanApplyInvoice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance, which keeps every field non-null.
   */
  private ItemUserOrderBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btApplyInvoice,
      @NonNull ShapeButton btRePay, @NonNull LinearLayout llCanApplyInvoice,
      @NonNull TextView tvCreateTime, @NonNull TextView tvExpireTime,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvPackageName,
      @NonNull TextView tvPayType, @NonNull TextView tvPrice, @NonNull TextView tvReason,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btApplyInvoice = btApplyInvoice;
    this.btRePay = btRePay;
    this.llCanApplyInvoice = llCanApplyInvoice;
    this.tvCreateTime = tvCreateTime;
    this.tvExpireTime = tvExpireTime;
    this.tvOrderDetail = tvOrderDetail;
    this.tvPackageName = tvPackageName;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params for the root while leaving attachment to
    // the flag below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a null result leaves id naming exactly that
    // view. For example, if only tv_price is absent, the eight earlier lookups succeed, id holds
    // R.id.tv_price and the exception names it. When several views are missing, the lookup order
    // decides which id is reported.
    missingId: {
      id = R.id.bt_apply_invoice;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when no view carries the id.
      ShapeButton btApplyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btApplyInvoice == null) {
        break missingId;
      }

      id = R.id.bt_re_pay;
      ShapeButton btRePay = ViewBindings.findChildViewById(rootView, id);
      if (btRePay == null) {
        break missingId;
      }

      id = R.id.ll_can_apply_invoice;
      LinearLayout llCanApplyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llCanApplyInvoice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemUserOrderBinding((LinearLayout) rootView, btApplyInvoice, btRePay,
          llCanApplyInvoice, tvCreateTime, tvExpireTime, tvOrderDetail, tvPackageName, tvPayType,
          tvPrice, tvReason, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
