/*
 * Holds typed references to the views of the activity_news_detail_for_yqzb layout and offers the
 * static factories that produce them. The shape matches the other news detail bindings: an operate
 * row with delete, take-off and re-publish controls, a top bar, a refresh layout, and header,
 * image and report panels. Here, however, the content slot is a NewsDetailContentYSView followed
 * by bottom, contract and quotation panels instead of comment and discuss views. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * sibling, which reaches ViewDataBinding. ViewDataBinding inflates or looks up the layout and
 * returns a concrete subclass, and that subclass's constructor fills every final field.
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
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentYSView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentZBBottomView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentZBContractView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailContentZBQuotationView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailHeaderView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailImageView;
import com.quadevex.pmtmerchants.ui.publish.widget.NewsDetailReportView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityNewsDetailForYqzbBinding extends ViewDataBinding {
  @NonNull
  public final NewsDetailContentZBBottomView customContentBottomView;

  @NonNull
  public final NewsDetailContentZBContractView customContentContractView;

  @NonNull
  public final NewsDetailContentZBQuotationView customContentQuotationView;

  /**
   * Has the same field name as in the other detail bindings, but a different view type, so code
   * written against one binding cannot read this field as the other's content type.
   */
  @NonNull
  public final NewsDetailContentYSView customContentView;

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
   * Parameters come in field-name order, which is why the three customContent panels come before
   * customContentView. A subclass must cast each mapped slot to the parameter of the same type.
   */
  protected ActivityNewsDetailForYqzbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NewsDetailContentZBBottomView customContentBottomView,
      NewsDetailContentZBContractView customContentContractView,
      NewsDetailContentZBQuotationView customContentQuotationView,
      NewsDetailContentYSView customContentView, NewsDetailHeaderView customHeaderView,
      NewsDetailImageView customImageView, NewsDetailReportView customReportView,
      ImageView ivDelete, LinearLayout llContentMask, LinearLayout llOperate,
      SmartRefreshLayout refreshLayout, ShapeTextView tvRePublic, ShapeTextView tvTakeOff,
      TopView tvTopBar) {
    // The base constructor runs before any view field is assigned, so it cannot use them.
    super(_bindingComponent, _root, _localFieldCount);
    this.customContentBottomView = customContentBottomView;
    this.customContentContractView = customContentContractView;
    this.customContentQuotationView = customContentQuotationView;
    this.customContentView = customContentView;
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
  public static ActivityNewsDetailForYqzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailForYqzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params, and the caller adds the returned
    // binding's root view. When it is true, the inflated tree is already inside root.
    return ViewDataBinding.<ActivityNewsDetailForYqzbBinding>inflateInternal(inflater, R.layout.activity_news_detail_for_yqzb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailForYqzbBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout params are ignored until the caller attaches the
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailForYqzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false on purpose, so inflation creates a detached tree that is not added to
    // any parent.
    return ViewDataBinding.<ActivityNewsDetailForYqzbBinding>inflateInternal(inflater, R.layout.activity_news_detail_for_yqzb, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere, for example through setContentView. An
   * existing binding stored on the view is returned rather than a second one.
   */
  public static ActivityNewsDetailForYqzbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailForYqzbBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the library builds the binding for it, and the cast relies on
    // that id matching.
    return (ActivityNewsDetailForYqzbBinding)bind(component, view, R.layout.activity_news_detail_for_yqzb);
  }
}
