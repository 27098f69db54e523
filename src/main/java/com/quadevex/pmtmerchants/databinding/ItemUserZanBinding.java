/*
 * Holds direct references to the views of the item_user_zan layout so callers can fill them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind finds each required child by id and builds the binding through the private constructor.
 * bind also wraps a tree that other code inflated. Apart from the final view references the
 * binding keeps no state.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserZanBinding implements ViewBinding {
  /**
   * The root is private and is exposed through getRoot, whose return type is narrowed from the
   * View that ViewBinding declares to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNestedImage;

  @NonNull
  public final UserLabelView labelView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ShapeLinearLayout llNestedContent;

  @NonNull
  public final TextView tvActionText;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNestedContent1;

  @NonNull
  public final TextView tvNestedContent2;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vRedLine;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * stored references is null.
   */
  private ItemUserZanBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivNestedImage, @NonNull UserLabelView labelView,
      @NonNull LinearLayout llHeader, @NonNull ShapeLinearLayout llNestedContent,
      @NonNull TextView tvActionText, @NonNull TextView tvDate, @NonNull TextView tvNestedContent1,
      @NonNull TextView tvNestedContent2, @NonNull TextView tvUserName, @NonNull View vRedLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNestedImage = ivNestedImage;
    this.labelView = labelView;
    this.llHeader = llHeader;
    this.llNestedContent = llNestedContent;
    this.tvActionText = tvActionText;
    this.tvDate = tvDate;
    this.tvNestedContent1 = tvNestedContent1;
    this.tvNestedContent2 = tvNestedContent2;
    this.tvUserName = tvUserName;
    this.vRedLine = vRedLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserZanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, because
    // there is no container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_user_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserZanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so when a lookup returns null the break
    // leaves id naming the first missing view. For example, if tv_date is absent, the six lookups
    // before it succeed and the seventh breaks out, so the later ids are never checked.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nested_image;
      ImageView ivNestedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNestedImage == null) {
        break missingId;
      }

      id = R.id.label_view;
      UserLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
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

      id = R.id.tv_action_text;
      TextView tvActionText = ViewBindings.findChildViewById(rootView, id);
      if (tvActionText == null) {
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

      id = R.id.tv_nested_content_2;
      TextView tvNestedContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNestedContent2 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_red_line;
      View vRedLine = ViewBindings.findChildViewById(rootView, id);
      if (vRedLine == null) {
        break missingId;
      }

      // The root itself is cast, not looked up by id, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      return new ItemUserZanBinding((LinearLayout) rootView, ivAvatar, ivNestedImage, labelView,
          llHeader, llNestedContent, tvActionText, tvDate, tvNestedContent1, tvNestedContent2,
          tvUserName, vRedLine);
    }
    // getResourceName turns the numeric id back into its full resource name for the exception
    // message. This point is reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
