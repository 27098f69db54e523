/*
 * Exposes five views of the fragment_user_public_cdks layout as final fields, set once by the
 * protected constructor: two ShapeRadioButtons, their ShapeRadioGroup, a refresh layout and a
 * recycler. All static inflate and bind overloads resolve to that layout. Those without a
 * component argument forward with DataBindingUtil.getDefaultComponent(), and the deprecated forms
 * make the actual inflateInternal or ViewDataBinding.bind call.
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

import com.hjq.shape.layout.ShapeRadioGroup;
import com.hjq.shape.view.ShapeRadioButton;
import com.quadevex.pmtmerchants.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserPublicCdksBinding extends ViewDataBinding {
  @NonNull
  public final ShapeRadioButton rbPublishDown;

  @NonNull
  public final ShapeRadioButton rbPublishUp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeRadioGroup rgPublishStatus;

  @NonNull
  public final RecyclerView rlRecycler;

  /**
   * rbPublishDown and rbPublishUp share a type, so passing them in swapped order would compile and
   * silently point each field at the other button; a subclass must keep this alphabetical field
   * order.
   */
  protected FragmentUserPublicCdksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeRadioButton rbPublishDown, ShapeRadioButton rbPublishUp, SmartRefreshLayout refreshLayout,
      ShapeRadioGroup rgPublishStatus, RecyclerView rlRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbPublishDown = rbPublishDown;
    this.rbPublishUp = rbPublishUp;
    this.refreshLayout = refreshLayout;
    this.rgPublishStatus = rgPublishStatus;
    this.rlRecycler = rlRecycler;
  }

  @NonNull
  public static FragmentUserPublicCdksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut with the default component; the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPublicCdksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserPublicCdksBinding>inflateInternal(inflater, R.layout.fragment_user_public_cdks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPublicCdksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPublicCdksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view comes back detached with its root layout params unresolved.
    return ViewDataBinding.<FragmentUserPublicCdksBinding>inflateInternal(inflater, R.layout.fragment_user_public_cdks, null, false, component);
  }

  @NonNull
  public static FragmentUserPublicCdksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPublicCdksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_user_public_cdks.
    return (FragmentUserPublicCdksBinding)bind(component, view, R.layout.fragment_user_public_cdks);
  }
}
