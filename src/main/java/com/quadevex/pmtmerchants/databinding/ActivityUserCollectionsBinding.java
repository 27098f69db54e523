/*
 * Exposes the activity_user_collections layout's MagicIndicator, TopView and ViewPager as public
 * final fields. Instances come only from the static inflate and bind methods. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which pass R.layout.activity_user_collections to ViewDataBinding and cast the result.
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
public abstract class ActivityUserCollectionsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names in alphabetical order, not layout order, so the subclass
   * must pass the indicator, the top bar and the pager in that sequence.
   */
  protected ActivityUserCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one, and forwards root
    // and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCollectionsBinding>inflateInternal(inflater, R.layout.activity_user_collections, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back without a parent.
    return ViewDataBinding.<ActivityUserCollectionsBinding>inflateInternal(inflater, R.layout.activity_user_collections, null, false, component);
  }

  public static ActivityUserCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCollectionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding for view, and the cast gives callers the typed fields.
    return (ActivityUserCollectionsBinding)bind(component, view, R.layout.activity_user_collections);
  }
}
