/*
 * Binds the 23 child views of the item_user_collections_hwjs layout to final public fields under a
 * LinearLayout root. The children are one ShapeButton, a NewsDetailImageViewV1, a CircleImageView,
 * six ImageViews, four LinearLayouts, nine TextViews and a UserLabelView. inflate builds that
 * layout and passes its root to bind. bind resolves each id in declaration order and calls the
 * private constructor only once every lookup has succeeded. Any missing id ends the lookup at that
 * point, and the resource name of the first gap is thrown as a NullPointerException, so a
 * half-filled binding is never returned.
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

public final class ItemUserCollectionsHwjsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ShapeButton in this layout. The other views are images, text and their container
   * rows.
   */
  @NonNull
  public final ShapeButton btViewPhone;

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

  /**
   * The ll_* containers are bound alongside the icons and labels inside them, so both a row and
   * its children can be reached separately.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Its id is written llStatus in camelCase, unlike the snake_case ll_* ids. The field name
   * matches either way.
   */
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
   * A project widget type, found by the camelCase id userLabelView.
   */
  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Arguments are positional, and many share a type: nine TextView and six ImageView. Swapping two
   * of the same type in the call from bind would still compile but wire the wrong views, so the
   * call must keep this order.
   */
  private ItemUserCollectionsHwjsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btViewPhone, @NonNull NewsDetailImageViewV1 itemImageView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivComment,
      @NonNull ImageView ivHotStatus, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull ImageView ivTopStatus, @NonNull ImageView ivUrgentStatus,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llStatus, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvLike, @NonNull TextView tvLocation,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvShare,
      @NonNull TextView tvUserName, @NonNull UserLabelView userLabelView) {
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
  public static ItemUserCollectionsHwjsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectionsHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout params, and the inflater never
    // attaches the root. When attachToParent is true the root is added below instead, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_user_collections_hwjs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks, so a layout edited to drop any bound id fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectionsHwjsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the same order as the fields. The id reported on failure is therefore the
    // earliest field in this list whose view is missing.
    missingId: {
      id = R.id.bt_view_phone;
      ShapeButton btViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (btViewPhone == null) {
        break missingId;
      }

      id = R.id.item_image_view;
      // The lookup is generic, so a view present under this id but of another class fails with
      // ClassCastException at this assignment, not with the missing-view message.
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

      // ivHotStatus, ivTopStatus and ivUrgentStatus are camelCase ids mixed among snake_case ones.
      // The lookup uses whichever form the R class declares.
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

      // Reached only when all 23 lookups returned non-null. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemUserCollectionsHwjsBinding((LinearLayout) rootView, btViewPhone, itemImageView,
          ivAvatar, ivComment, ivHotStatus, ivLike, ivShare, ivTopStatus, ivUrgentStatus, llComment,
          llLike, llShare, llStatus, tvComment, tvContent, tvDate, tvLike, tvLocation, tvPhone,
          tvPrice, tvShare, tvUserName, userLabelView);
    }
    // For example, if only tv_price were absent, id still holds R.id.tv_price here. The message
    // then ends in ":id/tv_price", naming the package-qualified entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
