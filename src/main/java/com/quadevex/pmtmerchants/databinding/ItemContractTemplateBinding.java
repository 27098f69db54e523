/*
 * Binds the item_contract_template row: a name label and three ShapeTextViews for collect, share
 * and view, under a LinearLayout root. Both inflate overloads delegate to bind, which finds the
 * four children by id and returns a binding only when all are present; otherwise it throws. Field
 * values never change after construction.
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

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

public final class ItemContractTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final ShapeTextView tvView;

  private ItemContractTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCollect, @NonNull TextView tvName, @NonNull ShapeTextView tvShare,
      @NonNull ShapeTextView tvView) {
    this.rootView = rootView;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done through addView, so the
    // inflated root, not the parent, is passed to bind. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_contract_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, the break leaves the block with id still holding that view's id.
    // With tv_collect and tv_name present but tv_share absent, tv_view is never looked up and the
    // message names tv_share.
    missingId: {
      id = R.id.tv_collect;
      ShapeTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_view;
      ShapeTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; all four arguments are non-null at this
      // point.
      return new ItemContractTemplateBinding((LinearLayout) rootView, tvCollect, tvName, tvShare,
          tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
