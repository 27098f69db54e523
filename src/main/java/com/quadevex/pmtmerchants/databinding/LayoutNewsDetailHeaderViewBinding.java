/*
 * Gives typed access to a news-detail header rooted in a LinearLayout. It holds two ShapeButtons,
 * three status ImageViews, a CircleImageView, a name TextView and a UserLabelView. Eight of the
 * nine view fields come from ID lookups in bind, and llContent is the root itself. inflate creates
 * the tree and hands it to bind, which throws naming the first absent child. Otherwise it builds
 * the instance, whose fields are final.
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
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class LayoutNewsDetailHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btHasFocus;

  @NonNull
  public final ShapeButton btUnFocus;

  @NonNull
  public final ImageView ivHotStatus;

  @NonNull
  public final ImageView ivTopStatus;

  @NonNull
  public final ImageView ivUrgentStatus;

  @NonNull
  public final CircleImageView ivUserHeader;

  /**
   * Refers to the root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserLabelView userLabelView;

  private LayoutNewsDetailHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btHasFocus, @NonNull ShapeButton btUnFocus,
      @NonNull ImageView ivHotStatus, @NonNull ImageView ivTopStatus,
      @NonNull ImageView ivUrgentStatus, @NonNull CircleImageView ivUserHeader,
      @NonNull LinearLayout llContent, @NonNull TextView tvUserName,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.btHasFocus = btHasFocus;
    this.btUnFocus = btUnFocus;
    this.ivHotStatus = ivHotStatus;
    this.ivTopStatus = ivTopStatus;
    this.ivUrgentStatus = ivUrgentStatus;
    this.ivUserHeader = ivUserHeader;
    this.llContent = llContent;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout attributes are ignored and the header comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. attachToRoot is false so the result is this
    // layout's root; with true the parent would be returned and bound instead.
    View root = inflater.inflate(R.layout.layout_news_detail_header_view, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The IDs are checked in this order and each is stored before its search, so the first null
      // wins. If only iv_user_header and userLabelView are missing, the message names
      // iv_user_header and userLabelView is never searched.
      id = R.id.bt_has_focus;
      ShapeButton btHasFocus = ViewBindings.findChildViewById(rootView, id);
      if (btHasFocus == null) {
        break missingId;
      }

      id = R.id.bt_un_focus;
      ShapeButton btUnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btUnFocus == null) {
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

      id = R.id.iv_user_header;
      CircleImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // the root. This step cannot break, so id still holds the previous ID. The cast runs before
      // the tv_user_name lookup, so a root that is not a LinearLayout throws ClassCastException
      // before the later views are checked.
      LinearLayout llContent = (LinearLayout) rootView;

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

      // Reached only when every lookup succeeds. The same root is passed as both rootView and
      // llContent.
      return new LayoutNewsDetailHeaderViewBinding((LinearLayout) rootView, btHasFocus, btUnFocus,
          ivHotStatus, ivTopStatus, ivUrgentStatus, ivUserHeader, llContent, tvUserName,
          userLabelView);
    }
    // The resource name in package:type/entry form makes the message readable, for example ending
    // in id/bt_un_focus when that button is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
