/*
 * Binds the 18 child views of the item_user_collections_yqlbm layout to final public fields under
 * a LinearLayout root. The children are a NewsDetailImageViewV1, a CircleImageView, six
 * ImageViews, three LinearLayouts, six TextViews and a UserLabelView. Both inflate overloads
 * inflate that layout and delegate to bind. bind looks up every id in field order and constructs
 * the binding only after all have been found. Otherwise it throws with the resource name of the
 * first absent id.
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

import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserCollectionsYqlbmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsDetailImageViewV1 itemImageView;

  @NonNull
  public final ImageView ivComment;

  /**
   * Bound as a CircleImageView here, while the binding for item_user_collections_yqzz binds the
   * same iv_header id as a plain ImageView. No conflict arises, because each bind searches only
   * its own root.
   */
  @NonNull
  public final CircleImageView ivHeader;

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
   * Two container rows are bound here, ll_like and ll_share. There is no comment row, unlike the
   * item_user_collections_hwjs binding, so ivComment and tvComment have no bound container.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bound from the tv_zan id.
   */
  @NonNull
  public final TextView tvZan;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Argument order must match the call in bind exactly. With six TextView and six ImageView
   * parameters, a swap compiles silently and misassigns views.
   */
  private ItemUserCollectionsYqlbmBinding(@NonNull LinearLayout rootView,
      @NonNull NewsDetailImageViewV1 itemImageView, @NonNull ImageView ivComment,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivHotStatus, @NonNull ImageView ivLike,
      @NonNull ImageView ivShare, @NonNull ImageView ivTopStatus, @NonNull ImageView ivUrgentStatus,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare, @NonNull LinearLayout llStatus,
      @NonNull TextView tvComment, @NonNull TextView tvDate, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TextView tvZan,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.ivComment = ivComment;
    this.ivHeader = ivHeader;
    this.ivHotStatus = ivHotStatus;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.ivTopStatus = ivTopStatus;
    this.ivUrgentStatus = ivUrgentStatus;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llStatus = llStatus;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCollectionsYqlbmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCollectionsYqlbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done with addView, which dereferences parent.
    // Passing attachToParent as true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_collections_yqlbm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCollectionsYqlbmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed check records its id before leaving the block, so the code after the block
    // always knows which view was missing.
    missingId: {
      id = R.id.item_image_view;
      // A view found under this id that is not a NewsDetailImageViewV1 raises ClassCastException
      // here, before any null check.
      NewsDetailImageViewV1 itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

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

      // llStatus is a camelCase id among snake_case ones. The field name is the same either way.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The root cast requires the layout's top view
      // to be a LinearLayout.
      return new ItemUserCollectionsYqlbmBinding((LinearLayout) rootView, itemImageView, ivComment,
          ivHeader, ivHotStatus, ivLike, ivShare, ivTopStatus, ivUrgentStatus, llLike, llShare,
          llStatus, tvComment, tvDate, tvShare, tvTitle, tvUserName, tvZan, userLabelView);
    }
    // Converts the recorded numeric id into a "package:id/name" string. If iv_header and tv_zan
    // were both missing, the message would name iv_header, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
