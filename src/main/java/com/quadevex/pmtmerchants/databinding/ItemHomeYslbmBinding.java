/*
 * Binds an item_home_yslbm layout with ten named children: a CardView, a FrameLayout, five
 * ImageViews, a nested LinearLayout and two TextViews, all under a LinearLayout root. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and pass the root to bind.
 * bind looks up all ten IDs in a fixed order and stops at the first one missing, throwing
 * NullPointerException with that resource name. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null and final.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class ItemHomeYslbmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvVideoCover;

  @NonNull
  public final FrameLayout flImage1;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlayTag;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and several share a type, five ImageViews and two TextViews, so the
   * argument order in bind must match this list exactly or views land in the wrong fields without
   * any compile error.
   */
  private ItemHomeYslbmBinding(@NonNull LinearLayout rootView, @NonNull CardView cvVideoCover,
      @NonNull FrameLayout flImage1, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlayTag, @NonNull LinearLayout llImages, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvVideoCover = cvVideoCover;
    this.flImage1 = flImage1;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlayTag = ivVideoPlayTag;
    this.llImages = llImages;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeYslbmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so root is always the inflated LinearLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.item_home_yslbm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeYslbmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Trace: with all views present except iv_video_play_tag, the first six lookups succeed, id
      // becomes R.id.iv_video_play_tag, the null check breaks out, and the message names that ID
      // even though ll_images, tv_date and tv_title were never looked up.
      id = R.id.cv_video_cover;
      CardView cvVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoCover == null) {
        break missingId;
      }

      id = R.id.fl_image_1;
      FrameLayout flImage1 = ViewBindings.findChildViewById(rootView, id);
      if (flImage1 == null) {
        break missingId;
      }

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

      id = R.id.iv_video_play_tag;
      ImageView ivVideoPlayTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayTag == null) {
        break missingId;
      }

      id = R.id.ll_images;
      // llImages is a LinearLayout inside the LinearLayout root; the lookup uses its ID, not its
      // type, so it cannot be confused with rootView.
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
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

      // The root cast requires the layout's top element to be a LinearLayout; any other class
      // fails here with ClassCastException.
      return new ItemHomeYslbmBinding((LinearLayout) rootView, cvVideoCover, flImage1, ivImage1,
          ivImage2, ivImage3, ivVideoCover, ivVideoPlayTag, llImages, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
