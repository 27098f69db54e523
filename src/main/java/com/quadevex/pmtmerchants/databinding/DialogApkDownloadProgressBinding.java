/*
 * Binds the ProgressBar and percentage TextView of the dialog_apk_download_progress layout to
 * typed fields. Inflate overloads create the layout, optionally under a parent, while bind
 * overloads wrap an already inflated tree. All of them go through the base ViewDataBinding helpers
 * with this layout id, which construct the concrete subclass that fills the fields. Updating the
 * progress and the text is left to whoever holds the binding.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;

public abstract class DialogApkDownloadProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  /**
   * Keeps the two views given by the subclass; _localFieldCount passes unchanged to the base
   * class.
   */
  protected DialogApkDownloadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static DialogApkDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApkDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a container as root with attachToRoot false gives the root view that container's
    // layout parameters without adding it.
    return ViewDataBinding.<DialogApkDownloadProgressBinding>inflateInternal(inflater, R.layout.dialog_apk_download_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApkDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApkDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view is detached and the caller decides where it goes.
    return ViewDataBinding.<DialogApkDownloadProgressBinding>inflateInternal(inflater, R.layout.dialog_apk_download_progress, null, false, component);
  }

  public static DialogApkDownloadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApkDownloadProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to the dialog binding type.
    return (DialogApkDownloadProgressBinding)bind(component, view, R.layout.dialog_apk_download_progress);
  }
}
