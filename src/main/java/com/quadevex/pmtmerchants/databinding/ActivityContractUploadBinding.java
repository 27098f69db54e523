/*
 * Exposes the views of the contract upload screen: a confirm button, a title EditText, a
 * PicImageView and a top bar. Callers obtain an instance through inflate, which creates the layout
 * from R.layout.activity_contract_upload, or through bind, which wraps an already inflated view.
 * Overloads without a component fill in DataBindingUtil's default one. The subclass that locates
 * the views passes them to the protected constructor, and they are held in final fields from then
 * on.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityContractUploadBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btConfirm;

  @NonNull
  public final EditText etContractTitle;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Initialises ViewDataBinding with the component, root and local field count, then keeps the
   * four views in the order the subclass passes them.
   */
  protected ActivityContractUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btConfirm, EditText etContractTitle, PicImageView pivView,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etContractTitle = etContractTitle;
    this.pivView = pivView;
    this.tvTopBar = tvTopBar;
  }

  /**
   * Uses the default component; if attachToRoot is true, the inflated layout becomes a child of
   * root.
   */
  @NonNull
  public static ActivityContractUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractUploadBinding>inflateInternal(inflater, R.layout.activity_contract_upload, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the component overload passes null and false to inflateInternal.
   */
  @NonNull
  public static ActivityContractUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractUploadBinding>inflateInternal(inflater, R.layout.activity_contract_upload, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_contract_upload, using the default component.
   */
  public static ActivityContractUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id and casts it to this type.
    return (ActivityContractUploadBinding)bind(component, view, R.layout.activity_contract_upload);
  }
}
