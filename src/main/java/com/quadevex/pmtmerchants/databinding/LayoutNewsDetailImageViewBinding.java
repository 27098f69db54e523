/*
 * Holds typed references to a news-detail media block rooted in a LinearLayout: an ImageView, a
 * RecyclerView and a CardView. Callers inflate the layout, with optional attachment to a parent,
 * or bind an existing tree. bind looks up the three children in a fixed order and builds the
 * binding only if all three are found. Otherwise it throws with the first missing one's resource
 * name.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RecyclerView llImageContainer;

  @NonNull
  public final CardView rlVideoCover;

  private LayoutNewsDetailImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull RecyclerView llImageContainer,
      @NonNull CardView rlVideoCover) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.llImageContainer = llImageContainer;
    this.rlVideoCover = rlVideoCover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_news_detail_image_view, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailImageViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The order here decides the reported ID. If iv_video_cover is present but
      // ll_image_container and rl_video_cover are both absent, only ll_image_container is named.
      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      RecyclerView llImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_cover;
      CardView rlVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoCover == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutNewsDetailImageViewBinding((LinearLayout) rootView, ivVideoCover,
          llImageContainer, rlVideoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
