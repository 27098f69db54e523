/*
 * Exposes the activity_invoice_title_manager layout's add ShapeButton, SmartRefreshLayout,
 * RecyclerView and TopView as final, non-null fields. Callers get an instance through the static
 * inflate and bind overloads. Those without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins, which pass
 * R.layout.activity_invoice_title_manager to ViewDataBinding. The concrete subclass that comes
 * back has already set every field in its constructor.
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
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInvoiceTitleManagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btAdd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TopView tvTopBar;

  /**
   * The subclass passes the views already cast, and 0 for _localFieldCount because it observes
   * nothing.
   */
  protected ActivityInvoiceTitleManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btAdd, SmartRefreshLayout refreshLayout,
      RecyclerView rlRecycler, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.refreshLayout = refreshLayout;
    this.rlRecycler = rlRecycler;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityInvoiceTitleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; then attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with this layout id, so the mapper returns the same concrete
    // subclass whichever overload is used.
    return ViewDataBinding.<ActivityInvoiceTitleManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_title_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTitleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTitleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityInvoiceTitleManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_title_manager, null, false, component);
  }

  @NonNull
  public static ActivityInvoiceTitleManagerBinding bind(@NonNull View view) {
    // Binds an already inflated view tree without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceTitleManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Precondition: view is the root of an activity_invoice_title_manager tree. The cast narrows
    // the ViewDataBinding returned by the shared helper.
    return (ActivityInvoiceTitleManagerBinding)bind(component, view, R.layout.activity_invoice_title_manager);
  }
}
