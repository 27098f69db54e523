/*
 * Gives typed access to the views of the contract archive screen: an upload button, a refresh
 * layout, a recycler list and a top bar. Each static inflate overload either fills in the default
 * binding component and passes the call on, or calls ViewDataBinding.inflateInternal with
 * R.layout.activity_contract_archive. The bind overloads wrap a view that is already inflated. The
 * fields are filled only through the protected constructor, which a concrete subclass calls once
 * it has found each view in the inflated tree.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityContractArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btUploadContract;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores each
   * view once; the fields are final, so they keep pointing at the same views for the binding's
   * whole life.
   */
  protected ActivityContractArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btUploadContract, SmartRefreshLayout refreshLayout, RecyclerView rlRecycler,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUploadContract = btUploadContract;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tvTopBar = tvTopBar;
  }

  /**
   * Supplies DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate, so passing true adds the new layout to root.
   */
  @NonNull
  public static ActivityContractArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractArchiveBinding>inflateInternal(inflater, R.layout.activity_contract_archive, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent, because the component overload below passes null and
   * false.
   */
  @NonNull
  public static ActivityContractArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractArchiveBinding>inflateInternal(inflater, R.layout.activity_contract_archive, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_contract_archive, using the default component.
   */
  public static ActivityContractArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding by layout id, and the result is cast to this type.
    return (ActivityContractArchiveBinding)bind(component, view, R.layout.activity_contract_archive);
  }
}
