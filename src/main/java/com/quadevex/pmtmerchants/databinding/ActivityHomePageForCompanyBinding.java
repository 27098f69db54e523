/*
 * Holds the eleven views of the activity_home_page_for_company layout: a top bar, a header card
 * and image, company name texts, three shape buttons, a MagicIndicator and a ViewPager. Its static
 * factories either inflate that layout or wrap a view already inflated from it. The work is
 * delegated to ViewDataBinding, which creates the concrete binding for the layout id. That binding
 * supplies the views to the protected constructor, and from then on the fields are final and
 * non-null. The overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads that take one.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomePageForCompanyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btEdit;

  @NonNull
  public final ShapeButton btHasFocus;

  @NonNull
  public final ShapeButton btUnFocus;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are in the same alphabetical order as the fields, so btEdit comes first even though
   * it is not the first view in the layout; a caller must pass the views in exactly this order.
   */
  protected ActivityHomePageForCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btEdit, ShapeButton btHasFocus, ShapeButton btUnFocus,
      CardView cvHeader, ImageView ivHeader, ShapeLinearLayout llTop, MagicIndicator magicIndicator,
      TextView tvCompanyName, TextView tvCompanyShortName, TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btHasFocus = btHasFocus;
    this.btUnFocus = btUnFocus;
    this.cvHeader = cvHeader;
    this.ivHeader = ivHeader;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomePageForCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageForCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_home_page_for_company; root gives layout parameters and becomes
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomePageForCompanyBinding>inflateInternal(inflater, R.layout.activity_home_page_for_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageForCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageForCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityHomePageForCompanyBinding>inflateInternal(inflater, R.layout.activity_home_page_for_company, null, false, component);
  }

  public static ActivityHomePageForCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageForCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view hierarchy that was already inflated from this layout, rather
    // than inflating a new one.
    return (ActivityHomePageForCompanyBinding)bind(component, view, R.layout.activity_home_page_for_company);
  }
}
