/*
 * Typed access to the fragment_user_collections_dzht layout's refresh layout and recycler view,
 * held in public final fields set once by the protected constructor. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap a view
 * already inflated from it. The shorter overloads fill in DataBindingUtil's default component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.quadevex.pmtmerchants.R;

/**
 * Abstract, so a subclass must pass the two views through the constructor.
 */
public abstract class FragmentUserCollectionsDzhtBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields.
   */
  protected FragmentUserCollectionsDzhtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static FragmentUserCollectionsDzhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a non-null parent only shapes the root's layout params; with
    // true, the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCollectionsDzhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // component may be null and is passed to inflateInternal along with the layout id.
    return ViewDataBinding.<FragmentUserCollectionsDzhtBinding>inflateInternal(inflater, R.layout.fragment_user_collections_dzht, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentUserCollectionsDzhtBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCollectionsDzhtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCollectionsDzhtBinding>inflateInternal(inflater, R.layout.fragment_user_collections_dzht, null, false, component);
  }

  public static FragmentUserCollectionsDzhtBinding bind(@NonNull View view) {
    // Expects view to be the root of this layout and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCollectionsDzhtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the superclass bind.
    return (FragmentUserCollectionsDzhtBinding)bind(component, view, R.layout.fragment_user_collections_dzht);
  }
}
