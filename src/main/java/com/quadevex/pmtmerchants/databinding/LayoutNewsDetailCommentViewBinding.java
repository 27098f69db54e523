/*
 * Holds a RecyclerView and a TextView found under a LinearLayout root. The inflate methods build
 * the tree and pass it to bind. bind looks both children up in order and either returns a filled
 * instance or throws NullPointerException naming the first missing id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvCommentCount;

  /**
   * Private; an instance exists only after bind has found both children.
   */
  private LayoutNewsDetailCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlRecycler, @NonNull TextView tvCommentCount) {
    this.rootView = rootView;
    this.rlRecycler = rlRecycler;
    this.tvCommentCount = tvCommentCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false even when attachToRoot is true, because LayoutInflater would otherwise
    // return the parent rather than the new root that bind needs. addView below attaches the root
    // afterwards.
    View root = inflater.inflate(R.layout.layout_news_detail_comment_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailCommentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The same id name is used by LayoutHomeViewYslbmBinding, but the lookup searches only under
      // this rootView, so a view with that id outside this tree does not count.
      id = R.id.rl_recycler;
      RecyclerView rlRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlRecycler == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      return new LayoutNewsDetailCommentViewBinding((LinearLayout) rootView, rlRecycler,
          tvCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
