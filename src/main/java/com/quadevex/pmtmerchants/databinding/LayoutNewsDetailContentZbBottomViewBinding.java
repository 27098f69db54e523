/*
 * Gives typed access to a news-detail bottom bar rooted in a ConstraintLayout, holding one
 * ShapeButton and two TextViews. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind a tree that already exists. In both cases bind resolves the three children in a
 * fixed order and throws with the resource name of the first one it cannot find.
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

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailContentZbBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeButton btQuotation;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStar;

  private LayoutNewsDetailContentZbBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeButton btQuotation, @NonNull TextView tvShare, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.btQuotation = btQuotation;
    this.tvShare = tvShare;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the inflated root and not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailContentZbBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailContentZbBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. With true it would
    // return the parent, and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.layout_news_detail_content_zb_bottom_view, parent, false);
    // A true attachToParent with a null parent fails here, so callers must supply a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailContentZbBottomViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. With bt_quotation present and both
      // TextViews absent, only tv_share is named, because the break happens before tv_star is
      // searched.
      id = R.id.bt_quotation;
      ShapeButton btQuotation = ViewBindings.findChildViewById(rootView, id);
      if (btQuotation == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutNewsDetailContentZbBottomViewBinding((ConstraintLayout) rootView,
          btQuotation, tvShare, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
