/*
 * Binds the item_user_public_yqzz layout to a LinearLayout root and eight typed children, five
 * ImageViews and three TextViews. inflate turns the layout into a view tree and hands it to bind.
 * bind looks up each child by id in a fixed order, throws naming the first id it cannot find, and
 * only then builds the binding, so no public field is ever null.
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

public final class ItemUserPublicYqzzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHotStatus;

  @NonNull
  public final ImageView ivTopStatus;

  @NonNull
  public final ImageView ivUrgentStatus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and called only from bind once all eight lookups returned a view.
   */
  private ItemUserPublicYqzzBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHotStatus, @NonNull ImageView ivTopStatus,
      @NonNull ImageView ivUrgentStatus, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivHeader = ivHeader;
    this.ivHotStatus = ivHotStatus;
    this.ivTopStatus = ivTopStatus;
    this.ivUrgentStatus = ivUrgentStatus;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPublicYqzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPublicYqzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies LayoutParams and the inflater returns the item root itself;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.item_user_public_yqzz, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPublicYqzzBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out here with id holding that view's constant, which the code after the
    // block turns into the message.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The three status images use camelCase ids, the same ones bound in
      // ItemUserPublicHwjsBinding. The search stays below this root, so the shared ids do not
      // clash.
      id = R.id.ivHotStatus;
      ImageView ivHotStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHotStatus == null) {
        break missingId;
      }

      id = R.id.ivTopStatus;
      ImageView ivTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTopStatus == null) {
        break missingId;
      }

      id = R.id.ivUrgentStatus;
      ImageView ivUrgentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgentStatus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to LinearLayout only after every child was found; a root of another class throws
      // ClassCastException here.
      return new ItemUserPublicYqzzBinding((LinearLayout) rootView, ivArrow, ivHeader, ivHotStatus,
          ivTopStatus, ivUrgentStatus, tvCompanyName, tvDate, tvTitle);
    }
    // A missing tv_title, for example, produces "Missing required view with ID:" followed by a
    // name ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
