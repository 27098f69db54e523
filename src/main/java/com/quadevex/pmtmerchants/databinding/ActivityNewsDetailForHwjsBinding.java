/*
 * Holds typed references to the views of the activity_news_detail_for_hwjs layout and offers
 * static entry points that create or recover them. Each inflate or bind overload without a
 * component argument fills in DataBindingUtil's default component and delegates to its sibling.
 * That sibling reaches ViewDataBinding, which inflates or looks up the layout and returns a
 * concrete subclass. The subclass's constructor supplies every view, after which callers read the
 * header, content, image, report, comment and discuss panels, the operate row with its delete,
 * take-off and re-publish controls, the refresh layout and the top bar through the final fields.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailCommentView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentHWView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailDiscussView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailHeaderView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailReportView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityNewsDetailForHwjsBinding extends ViewDataBinding {
  @NonNull
  public final NewsDetailCommentView customCommentView;

  @NonNull
  public final NewsDetailContentHWView customContentView;

  @NonNull
  public final NewsDetailDiscussView customDiscussView;

  @NonNull
  public final NewsDetailHeaderView customHeaderView;

  @NonNull
  public final NewsDetailImageView customImageView;

  @NonNull
  public final NewsDetailReportView customReportView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llContentMask;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvRePublic;

  @NonNull
  public final ShapeTextView tvTakeOff;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Parameters come in field-name order, not in layout order, so a subclass must cast each mapped
   * slot to the matching parameter. _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected ActivityNewsDetailForHwjsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsDetailCommentView customCommentView, NewsDetailContentHWView customContentView,
      NewsDetailDiscussView customDiscussView, NewsDetailHeaderView customHeaderView,
      NewsDetailImageView customImageView, NewsDetailReportView customReportView,
      ImageView ivDelete, LinearLayout llContentMask, LinearLayout llOperate,
      SmartRefreshLayout refreshLayout, ShapeTextView tvRePublic, ShapeTextView tvTakeOff,
      TopView tvTopBar) {
    // The base constructor runs first, so nothing in it can rely on these view fields yet.
    super(_bindingComponent, _root, _localFieldCount);
    this.customCommentView = customCommentView;
    this.customContentView = customContentView;
    this.customDiscussView = customDiscussView;
    this.customHeaderView = customHeaderView;
    this.customImageView = customImageView;
    this.customReportView = customReportView;
    this.ivDelete = ivDelete;
    this.llContentMask = llContentMask;
    this.llOperate = llOperate;
    this.refreshLayout = refreshLayout;
    this.tvRePublic = tvRePublic;
    this.tvTakeOff = tvTakeOff;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityNewsDetailForHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailForHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params, and the caller must add the returned binding's root view itself.
    return ViewDataBinding.<ActivityNewsDetailForHwjsBinding>inflateInternal(inflater, R.layout.activity_news_detail_for_hwjs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailForHwjsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied until the caller adds
    // the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailForHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailForHwjsBinding>inflateInternal(inflater, R.layout.activity_news_detail_for_hwjs, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example by setContentView. If a
   * binding is already stored on the view, that binding is returned instead of a new one.
   */
  public static ActivityNewsDetailForHwjsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailForHwjsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast holds only
    // because that id is this layout's.
    return (ActivityNewsDetailForHwjsBinding)bind(component, view, R.layout.activity_news_detail_for_hwjs);
  }
}
