/*
 * Declares typed handles for a publishing form's views: title and content text fields with a
 * counter each, a variety chooser row with its label, a picture view, an anonymous checkbox and a
 * publish button, below a top bar. Static inflate and bind overloads create or attach a binding
 * for the activity_publish_for_cdkx layout; those without a component argument use
 * DataBindingUtil's default component and forward to their deprecated twins. All ten view fields
 * are final and filled once by the protected constructor.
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
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityPublishForCdkxBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btPublic;

  @NonNull
  public final ShapeCheckBox cbAnonymous;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeLinearLayout llChooseVariety;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final TextView tvVariety;

  /**
   * Parameters after _localFieldCount follow alphabetical field order; the two EditTexts and three
   * TextViews share types, so a subclass passing them out of order would still compile but wire
   * the wrong views.
   */
  protected ActivityPublishForCdkxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btPublic, ShapeCheckBox cbAnonymous, EditText etContent,
      EditText etTitle, ShapeLinearLayout llChooseVariety, PicImageView pivView,
      TextView tvCountContent, TextView tvCountTitle, TopView tvTopBar, TextView tvVariety) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublic = btPublic;
    this.cbAnonymous = cbAnonymous;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llChooseVariety = llChooseVariety;
    this.pivView = pivView;
    this.tvCountContent = tvCountContent;
    this.tvCountTitle = tvCountTitle;
    this.tvTopBar = tvTopBar;
    this.tvVariety = tvVariety;
  }

  @NonNull
  public static ActivityPublishForCdkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForCdkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_publish_for_cdkx under root; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<ActivityPublishForCdkxBinding>inflateInternal(inflater, R.layout.activity_publish_for_cdkx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishForCdkxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForCdkxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no parent layout params on its root.
    return ViewDataBinding.<ActivityPublishForCdkxBinding>inflateInternal(inflater, R.layout.activity_publish_for_cdkx, null, false, component);
  }

  public static ActivityPublishForCdkxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishForCdkxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id on an existing view.
    return (ActivityPublishForCdkxBinding)bind(component, view, R.layout.activity_publish_for_cdkx);
  }
}
