/*
 * Binds the public_view_top layout, a RelativeLayout title bar with two image views and three text
 * views. bind looks up five children by ID in field order and takes rlTitleBar from the root
 * itself, so rlTitleBar and getRoot return the same view. Any missing child stops bind with an
 * exception naming it, so the public fields are never null once construction succeeds.
 */
package com.norvezo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvezo.ui.R;

/**
 * A view binding for the public_view_top.xml layout file.
 */
public final class PublicViewTopBinding implements ViewBinding {
  /**
   * The root view of the public_view_top.xml layout file.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgEsc;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtMore2;

  @NonNull
  public final TextView txtTopTitle;

  private PublicViewTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEsc,
      @NonNull ImageView imgMore, @NonNull RelativeLayout rlTitleBar, @NonNull TextView txtMore,
      @NonNull TextView txtMore2, @NonNull TextView txtTopTitle) {
    this.rootView = rootView;
    this.imgEsc = imgEsc;
    this.imgMore = imgMore;
    this.rlTitleBar = rlTitleBar;
    this.txtMore = txtMore;
    this.txtMore2 = txtMore2;
    this.txtTopTitle = txtTopTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. Attaching is done explicitly, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.public_view_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicViewTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups sets which ID is reported when several are missing: img_esc
      // wins over img_more, and so on down to txt_top_title.
      id = R.id.img_esc;
      ImageView imgEsc = ViewBindings.findChildViewById(rootView, id);
      if (imgEsc == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      // The root view itself is the title bar.
      RelativeLayout rlTitleBar = (RelativeLayout) rootView;
      // rlTitleBar is taken before txt_more but never assigned to id, so a failure after this
      // point still reports a child ID.
      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_more2;
      TextView txtMore2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMore2 == null) {
        break missingId;
      }

      id = R.id.txt_top_title;
      TextView txtTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopTitle == null) {
        break missingId;
      }

      // The root and rlTitleBar arguments are the same cast of rootView; the cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new PublicViewTopBinding((RelativeLayout) rootView, imgEsc, imgMore, rlTitleBar,
          txtMore, txtMore2, txtTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
