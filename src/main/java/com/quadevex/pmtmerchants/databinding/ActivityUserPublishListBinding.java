/*
 * Exposes final references to the three views of the activity_user_publish_list layout: a
 * MagicIndicator, a TopView and a ViewPager. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_publish_list, and bind wraps an
 * existing tree. The one-argument forms supply DataBindingUtil.getDefaultComponent() first. A
 * subclass finds the views and passes them to the protected constructor, which stores them once.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserPublishListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order: magicIndicator, then tvTopBar, then viewPager.
   */
  protected ActivityUserPublishListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, the tree
    // stays detached and root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPublishListBinding>inflateInternal(inflater, R.layout.activity_user_publish_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPublishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPublishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must add, for
    // example with setContentView.
    return ViewDataBinding.<ActivityUserPublishListBinding>inflateInternal(inflater, R.layout.activity_user_publish_list, null, false, component);
  }

  @NonNull
  public static ActivityUserPublishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPublishListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_user_publish_list tree.
    return (ActivityUserPublishListBinding)bind(component, view, R.layout.activity_user_publish_list);
  }
}
