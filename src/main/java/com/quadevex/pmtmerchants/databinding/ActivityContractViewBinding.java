/*
 * Provides typed references to the contract view screen: a download button, a recycler list, a
 * title TextView and a top bar. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_contract_view, either directly or after taking the default component from
 * DataBindingUtil. The bind paths wrap an existing view the same way. The views are set once,
 * through the protected constructor that a concrete subclass calls.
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

public abstract class ActivityContractViewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btDownloadContract;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvContractTitle;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The base class is initialised first with the component, root and field count; the four views
   * are then stored as final fields.
   */
  protected ActivityContractViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btDownloadContract, RecyclerView rlRecycler, TextView tvContractTitle,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownloadContract = btDownloadContract;
    this.rlRecycler = rlRecycler;
    this.tvContractTitle = tvContractTitle;
    this.tvTopBar = tvTopBar;
  }

  /**
   * Takes the default component and forwards root and attachToRoot unchanged to the four-argument
   * form.
   */
  @NonNull
  public static ActivityContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractViewBinding>inflateInternal(inflater, R.layout.activity_contract_view, root, attachToRoot, component);
  }

  /**
   * A parentless variant: the component overload inflates with null and false.
   */
  @NonNull
  public static ActivityContractViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractViewBinding>inflateInternal(inflater, R.layout.activity_contract_view, null, false, component);
  }

  /**
   * Binds an existing view from activity_contract_view, using the default component.
   */
  public static ActivityContractViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by layout id, and its result is cast to this type.
    return (ActivityContractViewBinding)bind(component, view, R.layout.activity_contract_view);
  }
}
