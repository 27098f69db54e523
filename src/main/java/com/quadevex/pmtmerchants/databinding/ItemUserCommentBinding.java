/*
 * Holds direct references to the eleven child views of the item_user_comment layout, whose root is
 * a LinearLayout, so callers read them without repeated id lookups. Either inflate overload builds
 * the view tree from that layout and hands it to bind. bind finds each child by id and fails on
 * the first one absent; only then does it run the private constructor. The view fields are final
 * and set once, so an instance stays tied to the tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNestedImage;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ShapeLinearLayout llNestedContent;

  @NonNull
  public final RecyclerView rlRecyclerImg;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNestedContent1;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Private, so bind is the only way to create an instance; it stores references without checking
   * them and relies on bind having found every view first.
   */
  private ItemUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivNestedImage, @NonNull LinearLayout llHeader,
      @NonNull ShapeLinearLayout llNestedContent, @NonNull RecyclerView rlRecyclerImg,
      @NonNull TextView tvCommentContent, @NonNull TextView tvDate,
      @NonNull TextView tvNestedContent1, @NonNull TextView tvUserName,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivNestedImage = ivNestedImage;
    this.llHeader = llHeader;
    this.llNestedContent = llNestedContent;
    this.rlRecyclerImg = rlRecyclerImg;
    this.tvCommentContent = tvCommentContent;
    this.tvDate = tvDate;
    this.tvNestedContent1 = tvNestedContent1;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_nested_image;
      ImageView ivNestedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNestedImage == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_nested_content;
      ShapeLinearLayout llNestedContent = ViewBindings.findChildViewById(rootView, id);
      if (llNestedContent == null) {
        break missingId;
      }

      id = R.id.rl_recycler_img;
      RecyclerView rlRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerImg == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nested_content_1;
      TextView tvNestedContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNestedContent1 == null) {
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

      return new ItemUserCommentBinding((LinearLayout) rootView, ivAvatar, ivDelete, ivNestedImage,
          llHeader, llNestedContent, rlRecyclerImg, tvCommentContent, tvDate, tvNestedContent1,
          tvUserName, userLabelView);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
