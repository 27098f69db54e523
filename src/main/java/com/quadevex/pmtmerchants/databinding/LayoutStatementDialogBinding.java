/*
 * Abstract data-binding type for layout_statement_dialog. It exposes an agree ShapeButton, a plain
 * disagree Button, a close ImageView, and content and title TextViews. A subclass fills these
 * fields through the protected constructor. Each non-deprecated inflate or bind overload forwards
 * to a deprecated twin with DataBindingUtil.getDefaultComponent(). Those twins call the
 * ViewDataBinding helpers inflateInternal and bind with this layout's resource id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class LayoutStatementDialogBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The five views are passed in an order the subclass must match: agree, disagree, close,
   * content, title.
   */
  protected LayoutStatementDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnAgree, Button btnDisagree, ImageView ivClose,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that do not pass one reach the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, respecting root and attachToRoot, and returns the
    // binding typed as this class.
    return ViewDataBinding.<LayoutStatementDialogBinding>inflateInternal(inflater, R.layout.layout_statement_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutStatementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStatementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, but always with a null root and no attaching.
    return ViewDataBinding.<LayoutStatementDialogBinding>inflateInternal(inflater, R.layout.layout_statement_dialog, null, false, component);
  }

  public static LayoutStatementDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStatementDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout's id. The cast assumes the returned binding
    // belongs to layout_statement_dialog.
    return (LayoutStatementDialogBinding)bind(component, view, R.layout.layout_statement_dialog);
  }
}
