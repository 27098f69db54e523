/*
 * Exposes the refresh container, the list and the top bar of R.layout.activity_notice_system_list
 * as final fields of a binding. A binding is obtained either by inflating the layout through the
 * inflate overloads or by wrapping an existing root with bind. The component-free forms resolve
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which hand this
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Both paths end in a
 * subclass constructor that sets the three fields once.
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
import com.norvezo.ui.widget.TopView;

/**
 * Typed holder for the views of R.layout.activity_notice_system_list. It has no button field,
 * unlike the archive screen.
 */
public abstract class ActivityNoticeSystemListBinding extends ViewDataBinding {
  /**
   * Typed as SmartRefreshLayout, so callers reach its refresh API directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Argument order must follow the casts in the subclass constructor. A mismatch there assigns a
   * view to the wrong field.
   */
  protected ActivityNoticeSystemListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rlRecycler,
      TopView tvTopBar) {
    // A local field count of 0 is passed because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so it always refers to a view of the tree this
    // binding wraps.
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityNoticeSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies only LayoutParams, and the result stays
    // detached.
    return ViewDataBinding.<ActivityNoticeSystemListBinding>inflateInternal(inflater, R.layout.activity_notice_system_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeSystemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the returned root must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeSystemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes stay unapplied until the view is attached
    // somewhere.
    return ViewDataBinding.<ActivityNoticeSystemListBinding>inflateInternal(inflater, R.layout.activity_notice_system_list, null, false, component);
  }

  /**
   * Wraps an already inflated root with the default component, like the component-free inflate
   * overloads.
   */
  public static ActivityNoticeSystemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeSystemListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only a root inflated from activity_notice_system_list should be passed here.
    return (ActivityNoticeSystemListBinding)bind(component, view, R.layout.activity_notice_system_list);
  }
}
