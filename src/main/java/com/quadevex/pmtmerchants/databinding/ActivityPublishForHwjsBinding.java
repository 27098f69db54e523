/*
 * Declares typed handles for a larger publishing form: title and content fields with their
 * counters, phone number and price fields, a location chooser row with its label, a picture view,
 * a NewsDetailVipView, an anonymous checkbox and a publish button, below a top bar. Static inflate
 * and bind overloads create or attach a binding for activity_publish_for_hwjs; those without a
 * component argument fill in DataBindingUtil's default component and forward to their deprecated
 * twins. The thirteen view fields are final and assigned once by the protected constructor.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.NewsDetailVipView;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityPublishForHwjsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btPublic;

  @NonNull
  public final ShapeCheckBox cbAnonymous;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeLinearLayout llChooseLocation;

  @NonNull
  public final NewsDetailVipView ndvView;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TopView tvTopBar;

  /**
   * View parameters run in alphabetical field order; four EditTexts and three plain TextViews
   * share types, so a subclass that swaps two of them still compiles but wires the wrong view.
   */
  protected ActivityPublishForHwjsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btPublic, ShapeCheckBox cbAnonymous, EditText etContent,
      EditText etPhoneNumber, EditText etPrice, EditText etTitle,
      ShapeLinearLayout llChooseLocation, NewsDetailVipView ndvView, PicImageView pivView,
      TextView tvCountContent, TextView tvCountTitle, TextView tvLocation, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublic = btPublic;
    this.cbAnonymous = cbAnonymous;
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.etPrice = etPrice;
    this.etTitle = etTitle;
    this.llChooseLocation = llChooseLocation;
    this.ndvView = ndvView;
    this.pivView = pivView;
    this.tvCountContent = tvCountContent;
    this.tvCountTitle = tvCountTitle;
    this.tvLocation = tvLocation;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityPublishForHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_publish_for_hwjs under root; attachToRoot true also adds the new tree to
    // root.
    return ViewDataBinding.<ActivityPublishForHwjsBinding>inflateInternal(inflater, R.layout.activity_publish_for_hwjs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishForHwjsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForHwjsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree returns detached and its root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityPublishForHwjsBinding>inflateInternal(inflater, R.layout.activity_publish_for_hwjs, null, false, component);
  }

  public static ActivityPublishForHwjsBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishForHwjsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding's lookup for this layout id on the given view.
    return (ActivityPublishForHwjsBinding)bind(component, view, R.layout.activity_publish_for_hwjs);
  }
}
