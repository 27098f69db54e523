/*
 * Declares typed handles for a publishing form with title and content fields and their counters, a
 * contact field, a phone number field, a quotation chooser row with its label, a picture view and
 * a publish button under a top bar. Static inflate and bind overloads create or attach a binding
 * for activity_publish_for_qyzb; each one without a component argument uses DataBindingUtil's
 * default component and forwards to its deprecated twin. The eleven view fields are final and
 * assigned once by the protected constructor.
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
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityPublishForQyzbBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btPublic;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ShapeLinearLayout llChooseQuotation;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TextView tvQuotation;

  @NonNull
  public final TopView tvTopBar;

  /**
   * View parameters follow alphabetical field order; the four EditTexts and three TextViews share
   * types, so a subclass passing them out of order would still compile but bind the wrong views.
   */
  protected ActivityPublishForQyzbBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btPublic, EditText etContact, EditText etContent,
      EditText etPhoneNumber, EditText etTitle, ShapeLinearLayout llChooseQuotation,
      PicImageView pivView, TextView tvCountContent, TextView tvCountTitle, TextView tvQuotation,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublic = btPublic;
    this.etContact = etContact;
    this.etContent = etContent;
    this.etPhoneNumber = etPhoneNumber;
    this.etTitle = etTitle;
    this.llChooseQuotation = llChooseQuotation;
    this.pivView = pivView;
    this.tvCountContent = tvCountContent;
    this.tvCountTitle = tvCountTitle;
    this.tvQuotation = tvQuotation;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityPublishForQyzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForQyzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_publish_for_qyzb under root; attachToRoot true also adds the tree to root.
    return ViewDataBinding.<ActivityPublishForQyzbBinding>inflateInternal(inflater, R.layout.activity_publish_for_qyzb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishForQyzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForQyzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new tree detached, and its root gets no layout params from
    // a parent.
    return ViewDataBinding.<ActivityPublishForQyzbBinding>inflateInternal(inflater, R.layout.activity_publish_for_qyzb, null, false, component);
  }

  public static ActivityPublishForQyzbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishForQyzbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding returns for this layout id on an existing view.
    return (ActivityPublishForQyzbBinding)bind(component, view, R.layout.activity_publish_for_qyzb);
  }
}
