/*
 * Binds the layout_progress_dialog layout, whose RelativeLayout root holds a loading indicator and
 * a mask view. bind finds the two children by ID and reuses the root as dialogView, so rootView
 * and dialogView are the same object. Both inflate overloads delegate to bind after building the
 * tree.
 */
package com.norvezo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvezo.ui.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for the layout_progress_dialog.xml layout file.
 */
public final class LayoutProgressDialogBinding implements ViewBinding {
  /**
   * The root view of the layout_progress_dialog.xml layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoadingIndicatorView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final View vMask;

  private LayoutProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadingIndicatorView, @NonNull RelativeLayout dialogView,
      @NonNull View vMask) {
    this.rootView = rootView;
    this.avLoadingIndicatorView = avLoadingIndicatorView;
    this.dialogView = dialogView;
    this.vMask = vMask;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names av_loading_indicator_view.
      id = R.id.av_loading_indicator_view;
      AVLoadingIndicatorView avLoadingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (avLoadingIndicatorView == null) {
        break missingId;
      }

      // The root view itself is the dialog view.
      RelativeLayout dialogView = (RelativeLayout) rootView;
      // dialogView needs no lookup and cannot fail, so only the two child IDs ever reach the error
      // path.
      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      return new LayoutProgressDialogBinding((RelativeLayout) rootView, avLoadingIndicatorView,
          dialogView, vMask);
    }
    // id holds whichever lookup failed, which is the first missing view in this order;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
