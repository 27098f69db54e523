/*
 * Holds the activity_user_comment layout's MagicIndicator, TopView and ViewPager as public final
 * fields, set once in the constructor. It has the same fields in the same order as
 * ActivityUserCollectionsBinding but is tied to a different layout resource, so the two types are
 * not interchangeable. Instances come from the static inflate and bind methods, whose overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones.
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

@SuppressWarnings("unused")
public abstract class ActivityUserCommentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns each view unchanged. The Impl subclass passes them from its slots 2, 1 and 3, in this
   * order.
   */
  protected ActivityUserCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCommentBinding>inflateInternal(inflater, R.layout.activity_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityUserCommentBinding>inflateInternal(inflater, R.layout.activity_user_comment, null, false, component);
  }

  public static ActivityUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is typed for this layout because the layout id is passed along with view.
    return (ActivityUserCommentBinding)bind(component, view, R.layout.activity_user_comment);
  }
}
