/*
 * Holds typed references to the seven id-bearing views of the activity_home_yslbm layout, plus
 * static entry points that either inflate that layout or attach to one already inflated. Every
 * inflate and bind overload ends in the AndroidX data binding helpers with
 * R.layout.activity_home_yslbm. ActivityHomeYslbmBindingImpl is the subclass that finds each view
 * and hands it to the protected constructor. Callers then read the final fields directly instead
 * of calling findViewById.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsBannerView;
import com.quadevex.pmtmerchants.ui.global.view.NewsSearchView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityHomeYslbmBinding extends ViewDataBinding {

  /**
   * Each field is final and assigned exactly once by the protected constructor; the subclass fills
   * it with the view whose id matches, for example ivPublic from R.id.ivPublic.
   */
  @NonNull
  public final ImageView ivPublic;

  @NonNull
  public final NewsBannerView nvwBannerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final NewsSearchView searchView;

  @NonNull
  public final TopView tvTopBar;

  protected ActivityHomeYslbmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPublic, NewsBannerView nvwBannerView, SmartRefreshLayout refreshLayout,
      RecyclerView rlRecycler, ConsecutiveScrollerLayout scrollerLayout,
      NewsSearchView searchView, TopView tvTopBar) {
    // The superclass receives the root view and a local field count, which the subclass passes as
    // 0 because this layout observes no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPublic = ivPublic;
    this.nvwBannerView = nvwBannerView;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.scrollerLayout = scrollerLayout;
    this.searchView = searchView;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityHomeYslbmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app has set
    // one, and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the layout's root parameters are not resolved
    // against any container, and the caller must add the returned root view itself.
    return (ActivityHomeYslbmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_yslbm, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityHomeYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form but with the default component; when attachToRoot
    // is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityHomeYslbmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home_yslbm, root, attachToRoot, bindingComponent);
  }

  public static ActivityHomeYslbmBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_home_yslbm, such as one set by
    // setContentView, instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeYslbmBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for this view.
    return (ActivityHomeYslbmBinding)bind(bindingComponent, view, R.layout.activity_home_yslbm);
  }
}
