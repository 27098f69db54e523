/*
 * Holds typed references to the refresh container and the list of the
 * fragment_in_user_follow_people layout. Static factories inflate that layout or wrap an existing
 * tree from it. Each convenience overload adds DataBindingUtil.getDefaultComponent() and delegates
 * to a deprecated overload that takes the component. ViewDataBinding then builds the concrete
 * subclass, which passes the mapped views to the protected constructor.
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

public abstract class FragmentInUserFollowPeopleBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * Receives views already located by the concrete subclass. _localFieldCount is forwarded
   * unchanged, and both fields are final, so they cannot be swapped later.
   */
  protected FragmentInUserFollowPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static FragmentInUserFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInUserFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. The inflated tree joins root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentInUserFollowPeopleBinding>inflateInternal(inflater, R.layout.fragment_in_user_follow_people, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInUserFollowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInUserFollowPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls inflateInternal with a null parent and false, so the caller gets a detached root.
    return ViewDataBinding.<FragmentInUserFollowPeopleBinding>inflateInternal(inflater, R.layout.fragment_in_user_follow_people, null, false, component);
  }

  @NonNull
  public static FragmentInUserFollowPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInUserFollowPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_in_user_follow_people.
    return (FragmentInUserFollowPeopleBinding)bind(component, view, R.layout.fragment_in_user_follow_people);
  }
}
