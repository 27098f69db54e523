/*
 * Exposes final references to the three views of the activity_user_quotation layout: a
 * MagicIndicator, a TopView and a ViewPager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_user_quotation, and bind wraps a tree
 * that is already inflated. The shorter variants fill in DataBindingUtil.getDefaultComponent()
 * first. A subclass locates the views and hands them to the protected constructor.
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

public abstract class ActivityUserQuotationBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow alphabetical field order: magicIndicator, then tvTopBar, then viewPager. Each
   * is stored once.
   */
  protected ActivityUserQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, the tree
    // stays detached and root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserQuotationBinding>inflateInternal(inflater, R.layout.activity_user_quotation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add,
    // for example with setContentView.
    return ViewDataBinding.<ActivityUserQuotationBinding>inflateInternal(inflater, R.layout.activity_user_quotation, null, false, component);
  }

  @NonNull
  public static ActivityUserQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view must be the root of an activity_user_quotation tree.
    return (ActivityUserQuotationBinding)bind(component, view, R.layout.activity_user_quotation);
  }
}
