/*
 * Exposes a news-detail discussion bar rooted in a ConstraintLayout, with a ShapeLinearLayout and
 * three TextViews. Inflating or binding an existing tree both end in bind. bind searches the four
 * children in order and returns a binding only if every one is present. Otherwise it throws naming
 * the first one missing.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailDiscussViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout llDiscuss;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvZan;

  private LayoutNewsDetailDiscussViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout llDiscuss, @NonNull TextView tvShare, @NonNull TextView tvStar,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.llDiscuss = llDiscuss;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailDiscussViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailDiscussViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout parameters. Attachment is false so the inflater
    // returns this layout's root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.layout_news_detail_discuss_view, parent, false);
    // attachToParent true demands a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailDiscussViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before every search, so it names the view whose lookup failed. With
      // ll_discuss and tv_share found but tv_star missing, the message names tv_star and tv_zan is
      // skipped.
      id = R.id.ll_discuss;
      ShapeLinearLayout llDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (llDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new LayoutNewsDetailDiscussViewBinding((ConstraintLayout) rootView, llDiscuss, tvShare,
          tvStar, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
