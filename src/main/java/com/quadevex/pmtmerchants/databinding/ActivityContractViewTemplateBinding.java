/*
 * Holds typed references to the contract template view screen: a download button, a recycler list,
 * a title TextView and a top bar. The inflate overloads without a component forward
 * DataBindingUtil's default one; the overloads with a component call
 * ViewDataBinding.inflateInternal with R.layout.activity_contract_view_template. The bind
 * overloads attach to a view that is already inflated. A concrete subclass finds the views and
 * passes them to the protected constructor, and final fields keep them fixed from then on.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityContractViewTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btDownloadContract;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TopView tvTopBar;

  /**
   * ViewDataBinding must be constructed before the fields are set, so super runs first with the
   * component, root and local field count.
   */
  protected ActivityContractViewTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btDownloadContract, RecyclerView rlRecycler,
      TextView tvContractTitle, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownloadContract = btDownloadContract;
    this.rlRecycler = rlRecycler;
    this.tvContractTitle = tvContractTitle;
    this.tvTopBar = tvTopBar;
  }

  /**
   * Uses the default component; root gives layout parameters, and with attachToRoot true it also
   * receives the new view.
   */
  @NonNull
  public static ActivityContractViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractViewTemplateBinding>inflateInternal(inflater, R.layout.activity_contract_view_template, root, attachToRoot, component);
  }

  /**
   * Creates a detached layout, since the following overload passes no parent and false.
   */
  @NonNull
  public static ActivityContractViewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractViewTemplateBinding>inflateInternal(inflater, R.layout.activity_contract_view_template, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from activity_contract_view_template, using the default
   * component.
   */
  public static ActivityContractViewTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractViewTemplateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding by this layout's id from the base class and casts it to this type.
    return (ActivityContractViewTemplateBinding)bind(component, view, R.layout.activity_contract_view_template);
  }
}
