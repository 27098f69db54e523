/*
 * Wraps a row layout that exposes no child views, only its LinearLayout root. Both inflate
 * overloads load the layout and pass the root to bind, which checks it for null and casts it;
 * getRoot then returns that same root.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadevex.pmtmerchants.R;

public final class ItemUserPayImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemUserPayImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPayImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPayImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_user_pay_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPayImageBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation before the
    // LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemUserPayImageBinding((LinearLayout) rootView);
  }
}
