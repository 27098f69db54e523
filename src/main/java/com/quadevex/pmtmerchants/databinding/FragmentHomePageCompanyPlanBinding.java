/*
 * Holds typed references to the views of fragment_home_page_company_plan: a SmartRefreshLayout and
 * the RecyclerView it wraps. Instances come only from the static inflate and bind factories. Each
 * factory forwards, with DataBindingUtil's default component when none is given, to a
 * ViewDataBinding helper keyed by this layout's resource ID, and the concrete subclass fills the
 * fields.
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

import com.quadevex.pmtmerchants.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomePageCompanyPlanBinding extends ViewDataBinding {
  /**
   * Final fields are set once in the constructor from views found by the subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the subclass
   * passes 0.
   */
  protected FragmentHomePageCompanyPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static FragmentHomePageCompanyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here. root may be null as long as attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCompanyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentHomePageCompanyPlanBinding>inflateInternal(inflater, R.layout.fragment_home_page_company_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageCompanyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, so the caller must place getRoot() into a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCompanyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCompanyPlanBinding>inflateInternal(inflater, R.layout.fragment_home_page_company_plan, null, false, component);
  }

  @NonNull
  public static FragmentHomePageCompanyPlanBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCompanyPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of fragment_home_page_company_plan.
    return (FragmentHomePageCompanyPlanBinding)bind(component, view, R.layout.fragment_home_page_company_plan);
  }
}
