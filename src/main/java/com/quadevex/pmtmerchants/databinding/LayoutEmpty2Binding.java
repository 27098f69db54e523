/*
 * Wraps layout_empty_2, holding its LinearLayout root and a nested LinearLayout with ID ll_add.
 * Both inflate overloads go through bind, which fails with a NullPointerException naming ll_add if
 * that child is missing. Callers reach the nested layout through the llAdd field, and the root
 * through getRoot.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutEmpty2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llAdd has the same type as the root but is looked up among the root's children, so the two
   * fields refer to different views.
   */
  @NonNull
  public final LinearLayout llAdd;

  private LayoutEmpty2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_2, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_add;
      // The lookup searches below the root, so the root itself never matches, even if it carried
      // the same ID.
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      return new LayoutEmpty2Binding((LinearLayout) rootView, llAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
