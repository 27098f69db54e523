/*
 * Binds a news-detail quotation section rooted in a LinearLayout to a RecyclerView and a name
 * TextView. The inflate overloads create the layout and pass its root to bind. bind looks up both
 * children and throws with the first missing one's resource name, so the binding exists only when
 * both are present.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailContentZbQuotationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvQuotationName;

  private LayoutNewsDetailContentZbQuotationViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlRecycler, @NonNull TextView tvQuotationName) {
    this.rootView = rootView;
    this.rlRecycler = rlRecycler;
    this.tvQuotationName = tvQuotationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailContentZbQuotationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes go unused and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailContentZbQuotationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.layout_news_detail_content_zb_quotation_view, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailContentZbQuotationViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // rl_recycler is checked first. If both views are missing the message names rl_recycler
      // alone; if only tv_quotation_name is missing, it is named.
      id = R.id.rl_recycler;
      RecyclerView rlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.tv_quotation_name;
      TextView tvQuotationName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new LayoutNewsDetailContentZbQuotationViewBinding((LinearLayout) rootView, rlRecycler,
          tvQuotationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
