/*
 * Declares typed references to the home fragment layout's views. These include a search bar, a
 * refresh layout wrapping a nested scroll view, a banner, four menu entries, a notice strip with
 * two marquee text views, and several home widget views. A concrete subclass supplies the views
 * through the protected constructor in its parameter order. The static inflate and bind methods
 * pass the fragment_home layout id to ViewDataBinding, using the default component unless one is
 * given through the deprecated overloads.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsBannerView;
import com.quadevex.pmtmerchants.ui.main.widget.HomeViewHYRM;
import com.quadevex.pmtmerchants.ui.main.widget.HomeViewWorkSpace;
import com.quadevex.pmtmerchants.ui.main.widget.HomeViewYSLBM;
import com.quadevex.pmtmerchants.ui.main.widget.MarqueeTextView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This field is declared as TextView, unlike the EditText field of the same name in the
   * connections binding, so EditText methods need a cast.
   */
  @NonNull
  public final TextView etSearchKey;

  @NonNull
  public final FrameLayout flNoticeTextContainer;

  /**
   * homeViewCdkx and homeViewYslbm are two separate instances of the same HomeViewYSLBM class.
   */
  @NonNull
  public final HomeViewYSLBM homeViewCdkx;

  @NonNull
  public final HomeViewHYRM homeViewHyrm;

  @NonNull
  public final HomeViewWorkSpace homeViewWorkSpace;

  @NonNull
  public final HomeViewYSLBM homeViewYslbm;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Three fields here are ShapeLinearLayout (llBottomShapeBackground, llHomeBg, llSearch) while
   * the menu entries are plain LinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout llBottomShapeBackground;

  @NonNull
  public final ShapeLinearLayout llHomeBg;

  @NonNull
  public final LinearLayout llHomeContent;

  @NonNull
  public final LinearLayout llMenuCdkx;

  @NonNull
  public final LinearLayout llMenuCzys;

  @NonNull
  public final LinearLayout llMenuLslbm;

  @NonNull
  public final LinearLayout llMenuYqzb;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final NewsBannerView nvwBannerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeConstraintLayout sclNoticeLayout;

  @NonNull
  public final NestedScrollView scrollerLayout;

  @NonNull
  public final Space spaceNotice;

  /**
   * tvNotice and tvNoticeNext are both MarqueeTextView, so swapping them in the constructor would
   * compile without error.
   */
  @NonNull
  public final MarqueeTextView tvNotice;

  @NonNull
  public final MarqueeTextView tvNoticeNext;

  /**
   * The parameters are in alphabetical order of field name. The subclass must pass views in
   * exactly this order, because neighbours of the same type, such as the four menu LinearLayouts
   * or the two HomeViewYSLBM, would be silently swapped instead of failing to compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearchKey, FrameLayout flNoticeTextContainer, HomeViewYSLBM homeViewCdkx,
      HomeViewHYRM homeViewHyrm, HomeViewWorkSpace homeViewWorkSpace,
      HomeViewYSLBM homeViewYslbm, ImageView ivDelete, ImageView ivNotice, ImageView ivSearch,
      ShapeLinearLayout llBottomShapeBackground, ShapeLinearLayout llHomeBg,
      LinearLayout llHomeContent, LinearLayout llMenuCdkx, LinearLayout llMenuCzys,
      LinearLayout llMenuLslbm, LinearLayout llMenuYqzb, ShapeLinearLayout llSearch,
      NewsBannerView nvwBannerView, SmartRefreshLayout refreshLayout,
      ShapeConstraintLayout sclNoticeLayout, NestedScrollView scrollerLayout, Space spaceNotice,
      MarqueeTextView tvNotice, MarqueeTextView tvNoticeNext) {
    // The base is told how many observable fields to track; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.flNoticeTextContainer = flNoticeTextContainer;
    this.homeViewCdkx = homeViewCdkx;
    this.homeViewHyrm = homeViewHyrm;
    this.homeViewWorkSpace = homeViewWorkSpace;
    this.homeViewYslbm = homeViewYslbm;
    this.ivDelete = ivDelete;
    this.ivNotice = ivNotice;
    this.ivSearch = ivSearch;
    this.llBottomShapeBackground = llBottomShapeBackground;
    this.llHomeBg = llHomeBg;
    this.llHomeContent = llHomeContent;
    this.llMenuCdkx = llMenuCdkx;
    this.llMenuCzys = llMenuCzys;
    this.llMenuLslbm = llMenuLslbm;
    this.llMenuYqzb = llMenuYqzb;
    this.llSearch = llSearch;
    this.nvwBannerView = nvwBannerView;
    this.refreshLayout = refreshLayout;
    this.sclNoticeLayout = sclNoticeLayout;
    this.scrollerLayout = scrollerLayout;
    this.spaceNotice = spaceNotice;
    this.tvNotice = tvNotice;
    this.tvNoticeNext = tvNoticeNext;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home and binds it in one call, and the result is cast to this type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the caller must add the root to a view tree.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout; otherwise the cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
