/*
 * Gives typed access to the activity_web_detail layout's header row, title and date text, TopView
 * bar and a WebView for content. The inflate overloads build the layout and the bind overloads
 * adopt an existing tree. Both reach the base ViewDataBinding helpers keyed by this layout id, and
 * those helpers build the concrete subclass that fills the fields. The binding holds no content
 * itself, so callers set text and load pages through these references.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityWebDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlHeader;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final WebView wvContent;

  /**
   * Parameters arrive in alphabetical order of the field names, not in layout order, and
   * subclasses must match that order.
   */
  protected ActivityWebDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlHeader, TextView tvDate, TextView tvTitle, TopView tvTopBar, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlHeader = rlHeader;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.tvTopBar = tvTopBar;
    this.wvContent = wvContent;
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root, but the returned binding still refers
    // to the inflated layout's own views.
    return ViewDataBinding.<ActivityWebDetailBinding>inflateInternal(inflater, R.layout.activity_web_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebDetailBinding>inflateInternal(inflater, R.layout.activity_web_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_web_detail, using the default component.
   */
  public static ActivityWebDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebDetailBinding)bind(component, view, R.layout.activity_web_detail);
  }
}
