/*
 * Collects eleven typed child views from a tree whose root is a LinearLayout: a ShapeButton, three
 * ImageViews, a LinearLayout and six TextViews. Callers obtain an instance from either inflate
 * method or by passing an inflated tree to bind. bind looks the children up one by one in a fixed
 * order, stops at the first absent id and throws NullPointerException with that id's resource
 * name. Only when all eleven are found does it call the private constructor, so every public field
 * of an instance is non-null.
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

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailContentHwViewBinding implements ViewBinding {
  /**
   * Root view, typed as LinearLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btShowPhone;

  @NonNull
  public final ImageView ivHotStatus;

  @NonNull
  public final ImageView ivTopStatus;

  @NonNull
  public final ImageView ivUrgentStatus;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the order of lookups in bind, which is the only caller.
   */
  private LayoutNewsDetailContentHwViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btShowPhone, @NonNull ImageView ivHotStatus,
      @NonNull ImageView ivTopStatus, @NonNull ImageView ivUrgentStatus,
      @NonNull LinearLayout llStatus, @NonNull TextView tvDate, @NonNull TextView tvDetails,
      @NonNull TextView tvLocation, @NonNull TextView tvPhone, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btShowPhone = btShowPhone;
    this.ivHotStatus = ivHotStatus;
    this.ivTopStatus = ivTopStatus;
    this.ivUrgentStatus = ivUrgentStatus;
    this.llStatus = llStatus;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailContentHwViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is built detached, and its root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailContentHwViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attaching later with addView, not here, keeps the inflated root as the value handed to bind;
    // attaching during inflation would make LayoutInflater return the parent instead.
    View root = inflater.inflate(R.layout.layout_news_detail_content_hw_view, parent, false);
    if (attachToRoot) {
      // Reached only when attachToRoot is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailContentHwViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_show_phone;
      ShapeButton btShowPhone = ViewBindings.findChildViewById(rootView, id);
      if (btShowPhone == null) {
        break missingId;
      }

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

      // Example: with the four views above found and llStatus missing, control breaks here with id
      // set to llStatus's id, and the remaining six lookups never run.
      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was given a root of another
      // type.
      return new LayoutNewsDetailContentHwViewBinding((LinearLayout) rootView, btShowPhone,
          ivHotStatus, ivTopStatus, ivUrgentStatus, llStatus, tvDate, tvDetails, tvLocation, tvPhone,
          tvPrice, tvTitle);
    }
    // id holds the value from the lookup that broke the block, so the message names exactly one
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
