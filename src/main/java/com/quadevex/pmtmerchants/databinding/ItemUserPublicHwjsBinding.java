/*
 * Binds the item_user_public_hwjs layout to 23 typed child views under a LinearLayout root, so
 * callers avoid repeated lookups. Either inflate overload turns the layout into a view tree and
 * passes it to bind, and a caller may also pass an existing tree to bind directly. bind fetches
 * each child by id in a fixed order, stops at the first one that is absent and throws naming its
 * id. It calls the private constructor only when every lookup succeeds, so a returned instance
 * holds no null field.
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
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserPublicHwjsBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot can return that type instead of plain View, sparing callers a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btViewPhone;

  /**
   * NewsDetailImageViewV1 is a project view class. The view with id item_image_view must be that
   * class or a subclass, because bind casts the lookup result to this field type when it assigns
   * it.
   */
  @NonNull
  public final NewsDetailImageViewV1 itemImageView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHotStatus;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTopStatus;

  @NonNull
  public final ImageView ivUrgentStatus;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserName;

  /**
   * The same userLabelView id is bound in ItemUserQuotationBinding. Each lookup only searches
   * below its own root, so the two layouts never pick up each other's view.
   */
  @NonNull
  public final UserLabelView userLabelView;

  private ItemUserPublicHwjsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btViewPhone, @NonNull NewsDetailImageViewV1 itemImageView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivHotStatus,
      @NonNull ImageView ivLike, @NonNull ImageView ivShare, @NonNull ImageView ivTopStatus,
      @NonNull ImageView ivUrgentStatus, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull LinearLayout llStatus,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLike, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvShare, @NonNull TextView tvUserName,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.btViewPhone = btViewPhone;
    this.itemImageView = itemImageView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivHotStatus = ivHotStatus;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTopStatus = ivTopStatus;
    this.ivUrgentStatus = ivUrgentStatus;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llStatus = llStatus;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShare = tvShare;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPublicHwjsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build LayoutParams from, so the root's
    // layout_width and layout_height are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPublicHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item root rather than the parent. The
    // parent, when present, only supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_user_public_hwjs, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPublicHwjsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the code after it, with id still
    // holding that view's constant. The block cannot end normally because its last statement
    // returns.
    missingId: {
      // The order here decides which id the exception names: a layout lacking both iv_like and
      // tv_price reports iv_like, and tv_price is never checked.
      id = R.id.bt_view_phone;
      // findChildViewById searches rootView's descendants and returns null when nothing matches. A
      // view of another class under this id throws ClassCastException at the assignment instead of
      // reaching the null check.
      ShapeButton btViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (btViewPhone == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      NewsDetailImageViewV1 itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      // This id and ivTopStatus, ivUrgentStatus and llStatus are camelCase, while the other ids
      // are snake_case. The R constants follow the layout spelling, so renaming an id in the
      // layout means renaming it here.
      id = R.id.ivHotStatus;
      ImageView ivHotStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHotStatus == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded, so a root of another
      // class throws ClassCastException rather than the missing-view exception.
      return new ItemUserPublicHwjsBinding((LinearLayout) rootView, btViewPhone, itemImageView,
          ivAvatar, ivComment, ivHotStatus, ivLike, ivShare, ivTopStatus, ivUrgentStatus, llComment,
          llLike, llShare, llStatus, tvComment, tvContent, tvDate, tvLike, tvLocation, tvPhone,
          tvPrice, tvShare, tvUserName, userLabelView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_date gives
    // a message ending in :id/tv_date. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
