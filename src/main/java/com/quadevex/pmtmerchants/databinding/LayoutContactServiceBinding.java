/*
 * Gives typed access to the six required children of the layout_contact_service layout: two
 * ShapeButtons, the close and QR code images, the content container and the phone text. inflate
 * creates the tree and hands it to bind. bind looks up each child by id in a fixed order and
 * throws for the first one that is absent. Only after all six are found does the private
 * constructor store them. bind also accepts a tree inflated by other code, as long as its root is
 * a LinearLayout.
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

public final class LayoutContactServiceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btCallService;

  @NonNull
  public final ShapeButton btSaveQrCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvContactPhone;

  /**
   * Reached only from bind after every lookup has succeeded, so each stored field is non-null.
   */
  private LayoutContactServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btCallService, @NonNull ShapeButton btSaveQrCode,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrCode, @NonNull ShapeLinearLayout llContent,
      @NonNull TextView tvContactPhone) {
    this.rootView = rootView;
    this.btCallService = btCallService;
    this.btSaveQrCode = btSaveQrCode;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llContent = llContent;
    this.tvContactPhone = tvContactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, because no container builds
    // layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done by hand below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the missing view. For example, if iv_qr_code is absent, bt_call_service, bt_save_qr_code
    // and iv_close are found and the fourth lookup breaks, so ll_content and tv_contact_phone are
    // never searched.
    missingId: {
      id = R.id.bt_call_service;
      ShapeButton btCallService = ViewBindings.findChildViewById(rootView, id);
      if (btCallService == null) {
        break missingId;
      }

      id = R.id.bt_save_qr_code;
      ShapeButton btSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btSaveQrCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException after all the children have been found.
      return new LayoutContactServiceBinding((LinearLayout) rootView, btCallService, btSaveQrCode,
          ivClose, ivQrCode, llContent, tvContactPhone);
    }
    // Converts the recorded id into its resource name so the message identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
