/*
 * Wraps layout_news_detail_report_view, whose root LinearLayout is the only view it references. It
 * exposes that view both through getRoot and as llNewsReport. bind does no child lookups, so it
 * cannot fail on a missing id, only on a null root or a root of the wrong type.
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

public final class LayoutNewsDetailReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNewsReport;

  private LayoutNewsDetailReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewsReport) {
    this.rootView = rootView;
    this.llNewsReport = llNewsReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. It then adds the view to
    // parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_detail_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailReportViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed and quietly store null. This check makes a null root fail at once
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llNewsReport is the same object as the root, so both fields point to one view.
    LinearLayout llNewsReport = (LinearLayout) rootView;

    return new LayoutNewsDetailReportViewBinding((LinearLayout) rootView, llNewsReport);
  }
}
