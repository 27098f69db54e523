/*
 * Holds typed references to four children of a tree rooted at a ShapeLinearLayout: a ShapeButton,
 * an EditText, an ImageView and a PicImageView. Callers get an instance through inflate or bind.
 * bind looks the children up in a fixed order and builds the instance only when all four exist.
 * Otherwise it throws NullPointerException with the resource name of the first missing one.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;

public final class LayoutNewsCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeButton btSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PicImageView pivView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayoutNewsCommentDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeButton btSend, @NonNull EditText etComment, @NonNull ImageView ivClose,
      @NonNull PicImageView pivView) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.pivView = pivView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the result is detached and carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating unattached and adding by hand afterwards ends in the same tree as attaching during
    // inflation. Attaching during inflation would make LayoutInflater return the parent, not the
    // layout's own root that bind needs.
    View root = inflater.inflate(R.layout.layout_news_comment_dialog, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsCommentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btSend;
      ShapeButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.piv_view;
      // PicImageView is checked last, so its id is reported only when the three earlier children
      // are present.
      PicImageView pivView = ViewBindings.findChildViewById(rootView, id);
      if (pivView == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeLinearLayout.
      return new LayoutNewsCommentDialogBinding((ShapeLinearLayout) rootView, btSend, etComment,
          ivClose, pivView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
