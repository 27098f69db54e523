/*
 * Binds a row whose views include a CircleImageView avatar, a NewsDetailImageViewV1, a
 * UserLabelView, a ShapeTextView tag and text fields for user name, date and content. Like,
 * comment and share each get a LinearLayout, an ImageView and a TextView field. Both inflate
 * overloads load the layout and pass its root to bind. bind performs sixteen ordered lookups and
 * constructs the binding only if every one succeeds; otherwise it throws with the first missing
 * id's name. Since the constructor is private, no instance exists with a null field.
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

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageViewV1;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserPublicCdksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewsDetailImageViewV1 itemImageView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Takes the cast root plus the sixteen resolved children, in the same order bind looks them up.
   */
  private ItemUserPublicCdksBinding(@NonNull LinearLayout rootView,
      @NonNull NewsDetailImageViewV1 itemImageView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivComment, @NonNull ImageView ivLike, @NonNull ImageView ivShare,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvLike, @NonNull TextView tvShare, @NonNull ShapeTextView tvTag,
      @NonNull TextView tvUserName, @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPublicCdksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPublicCdksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting parent provide layout params. A
    // true attachToParent then adds the root through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_public_cdks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPublicCdksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order fixes which id is reported. If tv_date and tv_tag are both missing, the first
    // ten lookups succeed and id becomes R.id.tv_date. The break fires, tv_tag is never searched,
    // and the message names tv_date only.
    missingId: {
      id = R.id.item_image_view;
      // findChildViewById is generic, so assigning its result to NewsDetailImageViewV1 inserts a
      // cast. A view with this id but a different class throws ClassCastException here rather than
      // breaking out.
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of the sixteen lookups; getting past it means every constructor argument is non-null.
      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The root itself is not searched by the lookups above, so its type is checked only by this
      // LinearLayout cast, which throws ClassCastException on a mismatch.
      return new ItemUserPublicCdksBinding((LinearLayout) rootView, itemImageView, ivAvatar,
          ivComment, ivLike, ivShare, llComment, llLike, llShare, tvComment, tvContent, tvDate,
          tvLike, tvShare, tvTag, tvUserName, userLabelView);
    }
    // Reached only via a break, with id holding the failed lookup; getResourceName converts it
    // into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
