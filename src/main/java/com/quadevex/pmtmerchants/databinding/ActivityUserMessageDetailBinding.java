/*
 * Declares the binding for the message detail layout: four final view fields set once by the
 * protected constructor, plus static factories. The factories either inflate the layout or attach
 * to a view already inflated from it. Each factory without a component argument fetches the
 * default component and forwards to its overload, which calls into ViewDataBinding with the
 * activity_user_message_detail layout ID.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserMessageDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Views arrive already looked up and cast by the subclass, in field-name order; _localFieldCount
   * is the number of observed objects.
   */
  protected ActivityUserMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserMessageDetailBinding>inflateInternal(inflater, R.layout.activity_user_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityUserMessageDetailBinding>inflateInternal(inflater, R.layout.activity_user_message_detail, null, false, component);
  }

  public static ActivityUserMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMessageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already stored on the view if there is one, otherwise builds one for this
    // layout; the cast assumes the view came from activity_user_message_detail.
    return (ActivityUserMessageDetailBinding)bind(component, view, R.layout.activity_user_message_detail);
  }
}
