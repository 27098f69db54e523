/*
 * Wraps the views of the layout_news_detail_image_view_v1 layout as typed public fields: a
 * LinearLayout root with three ImageViews, a video cover ImageView, a LinearLayout container and a
 * CardView. Both inflate methods end in bind, and callers can also call bind on a root they
 * inflated themselves. bind looks up all six required children by id and builds the object only
 * when every one is found. If one is missing, it throws and names the first id it could not find.
 * getRoot hands back the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailImageViewV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final CardView rlVideoCover;

  private LayoutNewsDetailImageViewV1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull ImageView ivVideoCover, @NonNull LinearLayout llImageContainer,
      @NonNull CardView rlVideoCover) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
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
  public static LayoutNewsDetailImageViewV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailImageViewV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own top view and not
    // parent. Passing parent still lets the inflater build layout params from it. When
    // attachToParent is true, the view is added by hand afterwards. A true flag with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_news_detail_image_view_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailImageViewV1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out to one shared error path, and id still holds the last id
    // tried. For example, if iv_image_1 and iv_image_2 are found but iv_image_3 is not, the
    // message names iv_image_3.
    missingId: {
      id = R.id.iv_image_1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ll_image_container;
      LinearLayout llImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageContainer == null) {
        break missingId;
      }

      id = R.id.rl_video_cover;
      CardView rlVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoCover == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails with a
      // ClassCastException, but only after all six lookups have succeeded.
      return new LayoutNewsDetailImageViewV1Binding((LinearLayout) rootView, ivImage1, ivImage2,
          ivImage3, ivVideoCover, llImageContainer, rlVideoCover);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
