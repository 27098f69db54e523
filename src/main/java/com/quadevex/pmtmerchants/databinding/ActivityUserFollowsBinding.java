/*
 * Declares typed handles for the follows layout: a MagicIndicator, the top bar and a ViewPager,
 * each a final field set once by the constructor. Callers get an instance in one of two ways: by
 * inflating R.layout.activity_user_follows through a static inflate overload, or by attaching to a
 * tree that is already inflated with bind. Each overload without a component argument supplies
 * DataBindingUtil's default component and delegates to the overload that takes one.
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

import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityUserFollowsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only a subclass can build this. It passes views it has already found in the inflated tree, so
   * nothing is looked up here.
   */
  protected ActivityUserFollowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the parent and attach flag as given, so the parent's layout params are available
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserFollowsBinding>inflateInternal(inflater, R.layout.activity_user_follows, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityUserFollowsBinding>inflateInternal(inflater, R.layout.activity_user_follows, null, false, component);
  }

  public static ActivityUserFollowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFollowsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_user_follows and narrows it to this
    // type with a cast.
    return (ActivityUserFollowsBinding)bind(component, view, R.layout.activity_user_follows);
  }
}
