/*
 * Holds typed references to the views of the activity_news_detail_for_yslbm layout, together with
 * the static factories that create or recover the binding. The views are the operate row with
 * delete, take-off and re-publish controls, the top bar, the refresh layout, the header, a
 * NewsDetailContentYSView content panel, and the image, report, comment and discuss panels. Unlike
 * the other detail bindings, it also has an llContent layout. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to their siblings, which reach
 * ViewDataBinding. ViewDataBinding inflates or looks up the layout and returns a concrete
 * subclass, and that subclass's constructor fills all fourteen view fields.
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
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentYSView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailDiscussView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailHeaderView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailReportView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityNewsDetailForYslbmBinding extends ViewDataBinding {
  @NonNull
  public final NewsDetailCommentView customCommentView;

  @NonNull
  public final NewsDetailContentYSView customContentView;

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

  /**
   * This field exists only in this layout's binding, alongside llContentMask, so code shared with
   * the other detail screens cannot rely on it.
   */
  @NonNull
  public final LinearLayout llContent;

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
   * Parameters follow field-name order, with llContent between ivDelete and llContentMask. A
   * subclass must cast each mapped slot to the parameter of matching type, or the wrong view lands
   * in a field.
   */
  protected ActivityNewsDetailForYslbmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewsDetailCommentView customCommentView,
      NewsDetailContentYSView customContentView, NewsDetailDiscussView customDiscussView,
      NewsDetailHeaderView customHeaderView, NewsDetailImageView customImageView,
      NewsDetailReportView customReportView, ImageView ivDelete, LinearLayout llContent,
      LinearLayout llContentMask, LinearLayout llOperate, SmartRefreshLayout refreshLayout,
      ShapeTextView tvRePublic, ShapeTextView tvTakeOff, TopView tvTopBar) {
    // The base constructor runs before any field below is set, so it cannot use these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.customCommentView = customCommentView;
    this.customContentView = customContentView;
    this.customDiscussView = customDiscussView;
    this.customHeaderView = customHeaderView;
    this.customImageView = customImageView;
    this.customReportView = customReportView;
    this.ivDelete = ivDelete;
    this.llContent = llContent;
    this.llContentMask = llContentMask;
    this.llOperate = llOperate;
    this.refreshLayout = refreshLayout;
    this.tvRePublic = tvRePublic;
    this.tvTakeOff = tvTakeOff;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityNewsDetailForYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailForYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is placed inside root. When it is false, root
    // only supplies layout params, and the caller adds the returned binding's root view.
    return ViewDataBinding.<ActivityNewsDetailForYslbmBinding>inflateInternal(inflater, R.layout.activity_news_detail_for_yslbm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailForYslbmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailForYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the returned tree stands alone.
    return ViewDataBinding.<ActivityNewsDetailForYslbmBinding>inflateInternal(inflater, R.layout.activity_news_detail_for_yslbm, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example through setContentView. If a binding
   * is already stored on that view, it is returned instead of a new one.
   */
  public static ActivityNewsDetailForYslbmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailForYslbmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gives the library this layout's id so it builds the matching binding, and the cast depends
    // on the view being that layout's root.
    return (ActivityNewsDetailForYslbmBinding)bind(component, view, R.layout.activity_news_detail_for_yslbm);
  }
}
