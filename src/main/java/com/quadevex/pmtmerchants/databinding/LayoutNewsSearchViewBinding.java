/*
 * Wraps layout_news_search_view: a LinearLayout root holding a search key EditText, a delete
 * ImageView and a search ImageView. The inflate methods inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind looks up the three children in a fixed order and builds
 * the object only if every one exists. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutNewsSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  private LayoutNewsSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchKey, @NonNull ImageView ivDelete, @NonNull ImageView ivSearch) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done by
    // addView below, which fails with a NullPointerException if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.layout_news_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order et_search_key, iv_delete, iv_search, and the first null ends the
    // block. For example, a layout that has et_search_key but no iv_delete throws naming
    // iv_delete, even if iv_search is also missing.
    missingId: {
      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast then requires the root to be a
      // LinearLayout.
      return new LayoutNewsSearchViewBinding((LinearLayout) rootView, etSearchKey, ivDelete,
          ivSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
