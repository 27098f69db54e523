/*
 * Gives typed access to the order bank dialog's views: a close button, a close icon, a transfer
 * image, and text views for the bank name, bank number and payee name. inflate builds the
 * dialog_user_order_bank layout, attaches it only when asked, and hands it to bind. bind resolves
 * each view by id in a fixed order, and the first missing one aborts with a NullPointerException
 * that names its id. A partly filled binding is therefore never returned.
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

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class DialogUserOrderBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTransferImage;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvPayeeName;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private DialogUserOrderBankBinding(@NonNull LinearLayout rootView, @NonNull ShapeButton btClose,
      @NonNull ImageView ivClose, @NonNull ImageView ivTransferImage,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNo, @NonNull TextView tvPayeeName) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivClose = ivClose;
    this.ivTransferImage = ivTransferImage;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvPayeeName = tvPayeeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserOrderBankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOrderBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the parent only supplies layout parameters, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_user_order_bank, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so it must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOrderBankBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is updated to the view being sought. For example, if tv_bank_no is
    // absent, the first four lookups succeed, id holds tv_bank_no at the break, and the message
    // reports that name.
    missingId: {
      id = R.id.bt_close;
      ShapeButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_transfer_image;
      ImageView ivTransferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferImage == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_payee_name;
      TextView tvPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayeeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogUserOrderBankBinding((LinearLayout) rootView, btClose, ivClose,
          ivTransferImage, tvBankName, tvBankNo, tvPayeeName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
