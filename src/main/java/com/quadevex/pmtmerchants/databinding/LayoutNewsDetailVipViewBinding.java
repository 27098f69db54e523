/*
 * Wraps layout_news_detail_vip_view, whose root is a ShapeLinearLayout from the com.hjq.shape
 * library, and exposes one required child, llOpenVip, of the same type. Both inflate methods
 * inflate without attaching, optionally add the view to a parent, and then call bind. bind finds
 * llOpenVip below the root, or throws with that id's resource name if it is absent.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;

public final class LayoutNewsDetailVipViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llOpenVip;

  private LayoutNewsDetailVipViewBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llOpenVip) {
    this.rootView = rootView;
    this.llOpenVip = llOpenVip;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params from parent but keeps the
    // returned view as the layout root. The manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_news_detail_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailVipViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup there is only one way into the error path. If llOpenVip is absent, id equals
    // R.id.llOpenVip and the message carries its resource name.
    missingId: {
      id = R.id.llOpenVip;
      ShapeLinearLayout llOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (llOpenVip == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout or this cast throws. llOpenVip is a separate child
      // found below the root, not the root itself.
      return new LayoutNewsDetailVipViewBinding((ShapeLinearLayout) rootView, llOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
