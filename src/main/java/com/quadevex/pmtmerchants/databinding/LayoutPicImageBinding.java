/*
 * Wraps layout_pic_image: a LinearLayout root with one required RecyclerView, rlRecyclerImg,
 * exposed as a public field. The inflate methods inflate the layout, optionally add it to a
 * parent, and hand the root to bind. bind finds the RecyclerView below the root, or throws a
 * NullPointerException naming rl_recycler_img.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutPicImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRecyclerImg;

  private LayoutPicImageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlRecyclerImg) {
    this.rootView = rootView;
    this.rlRecyclerImg = rlRecyclerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. Attaching is done by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so a missing view always reports rl_recycler_img.
    missingId: {
      id = R.id.rl_recycler_img;
      RecyclerView rlRecyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (rlRecyclerImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws after the lookup has succeeded.
      return new LayoutPicImageBinding((LinearLayout) rootView, rlRecyclerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
