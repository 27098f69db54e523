/*
 * Abstract data-binding type for layout_show_power_attorney_example that exposes a close
 * ShapeButton and a close ImageView. The fields are filled by a subclass,
 * LayoutShowPowerAttorneyExampleBindingImpl. Each non-deprecated inflate or bind overload forwards
 * to a deprecated twin, passing DataBindingUtil.getDefaultComponent() as the component. Those
 * twins call the ViewDataBinding helpers inflateInternal and bind with this layout's resource id.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class LayoutShowPowerAttorneyExampleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btClose;

  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount goes to ViewDataBinding. The subclass passes 0, so no observable fields are
   * tracked.
   */
  protected LayoutShowPowerAttorneyExampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btClose, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LayoutShowPowerAttorneyExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that do not pass one still reach the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowPowerAttorneyExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id, honouring root and attachToRoot, and returns the
    // binding typed as this class.
    return ViewDataBinding.<LayoutShowPowerAttorneyExampleBinding>inflateInternal(inflater, R.layout.layout_show_power_attorney_example, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShowPowerAttorneyExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShowPowerAttorneyExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but always with a null root and no attaching.
    return ViewDataBinding.<LayoutShowPowerAttorneyExampleBinding>inflateInternal(inflater, R.layout.layout_show_power_attorney_example, null, false, component);
  }

  public static LayoutShowPowerAttorneyExampleBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShowPowerAttorneyExampleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with this layout's id. The cast assumes the binding it
    // returns belongs to this layout.
    return (LayoutShowPowerAttorneyExampleBinding)bind(component, view, R.layout.layout_show_power_attorney_example);
  }
}
