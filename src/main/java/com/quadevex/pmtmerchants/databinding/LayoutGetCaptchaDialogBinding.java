/*
 * Binds the captcha dialog layout, which has a ShapeEditText for the code, an ImageView, a
 * TextView with ID tv_change_captcha, and cancel and confirm ShapeTextViews, all under a
 * LinearLayout root. inflate builds the tree from layout_get_captcha_dialog and passes it to bind.
 * bind resolves the five children in declaration order and builds the instance only when all are
 * present. The binding sets no content or listeners itself; it only holds the references.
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
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

/**
 * 验证码输入界面
 */
public final class LayoutGetCaptchaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etCaptcha;

  /**
   * The layout must declare a view compatible with ImageView under iv_captcha. Otherwise the
   * assignment in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ImageView ivCaptcha;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvChangeCaptcha;

  @NonNull
  public final ShapeTextView tvConfirm;

  private LayoutGetCaptchaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etCaptcha, @NonNull ImageView ivCaptcha,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvChangeCaptcha,
      @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.etCaptcha = etCaptcha;
    this.ivCaptcha = ivCaptcha;
    this.tvCancel = tvCancel;
    this.tvChangeCaptcha = tvChangeCaptcha;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetCaptchaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach. This keeps the returned view
    // as the LinearLayout root that bind casts, and attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.layout_get_captcha_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetCaptchaDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.et_captcha;
      ShapeEditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_captcha;
      ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_captcha;
      // tvChangeCaptcha is a plain TextView, unlike the two ShapeTextView fields. A view of
      // another type at this ID fails here with ClassCastException, not with the missing-view
      // message.
      TextView tvChangeCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCaptcha == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new LayoutGetCaptchaDialogBinding((LinearLayout) rootView, etCaptcha, ivCaptcha,
          tvCancel, tvChangeCaptcha, tvConfirm);
    }
    // Example: if tv_cancel is missing, the et_captcha and iv_captcha lookups have passed, id
    // equals R.id.tv_cancel, and the message ends with that entry's resource name.
    // tv_change_captcha and tv_confirm are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
