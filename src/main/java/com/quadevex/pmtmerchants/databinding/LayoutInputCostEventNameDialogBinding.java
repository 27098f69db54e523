/*
 * Binds a layout whose LinearLayout root holds two ShapeButtons and a ShapeEditText. The tree
 * comes from either inflate method, or from a caller's own view passed to bind. bind finds the
 * three children in a fixed order and returns an instance only when all exist. Otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;

public final class LayoutInputCostEventNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final ShapeEditText etContent;

  /**
   * Fields are final and set only here; since bind is the sole caller, none of them is ever null.
   */
  private LayoutInputCostEventNameDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btCancel, @NonNull ShapeButton btConfirm,
      @NonNull ShapeEditText etContent) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCostEventNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from, and
    // the view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCostEventNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.layout_input_cost_event_name_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCostEventNameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_cancel;
      ShapeButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      // If bt_cancel was present but bt_confirm is not, id now holds bt_confirm's id and the break
      // sends control to the exception.
      id = R.id.bt_confirm;
      ShapeButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new LayoutInputCostEventNameDialogBinding((LinearLayout) rootView, btCancel, btConfirm,
          etContent);
    }
    // Runs only after a break. id holds the last value assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
