/*
 * Binds the item_user_vip layout to a RelativeLayout root and five children: a CardView, a
 * ShapeLinearLayout and three TextViews. inflate builds the view tree and passes it to bind. bind
 * finds each child by id in order and throws naming the first missing one before it constructs the
 * binding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;

public final class ItemUserVipBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvBg;

  @NonNull
  public final ShapeLinearLayout llVipCard;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvYears;

  private ItemUserVipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvBg,
      @NonNull ShapeLinearLayout llVipCard, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvYears) {
    this.rootView = rootView;
    this.cvBg = cvBg;
    this.llVipCard = llVipCard;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvYears = tvYears;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item root; parent, if present, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_user_vip, parent, false);
    // true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks here with id naming that view. If both cv_bg and tv_years are missing,
    // only cv_bg is reported.
    missingId: {
      id = R.id.cv_bg;
      CardView cvBg = ViewBindings.findChildViewById(rootView, id);
      if (cvBg == null) {
        break missingId;
      }

      id = R.id.ll_vip_card;
      // ShapeLinearLayout comes from the com.hjq.shape library. The ll_vip_card view must be of
      // that class or a subclass, or the assignment throws ClassCastException.
      ShapeLinearLayout llVipCard = ViewBindings.findChildViewById(rootView, id);
      if (llVipCard == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_years;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      // This layout's root must be a RelativeLayout, unlike the LinearLayout roots of the
      // neighbouring item bindings; any other class throws ClassCastException here.
      return new ItemUserVipBinding((RelativeLayout) rootView, cvBg, llVipCard, tvCurrentPrice,
          tvOriginalPrice, tvYears);
    }
    // A missing tv_years gives a message ending in :id/tv_years.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
