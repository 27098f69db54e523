/*
 * Exposes the single menu list of the fragment_medical_tool layout as a typed field. Static
 * factories inflate the layout or bind an already inflated tree. Convenience overloads add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take a component,
 * which call ViewDataBinding to create the concrete subclass.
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

public abstract class FragmentMedicalToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlRecyclerMenu;

  /**
   * The concrete subclass passes the list after mapping it by id. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FragmentMedicalToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlRecyclerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRecyclerMenu = rlRecyclerMenu;
  }

  @NonNull
  public static FragmentMedicalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and attaches the inflated tree to it only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentMedicalToolBinding>inflateInternal(inflater, R.layout.fragment_medical_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMedicalToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMedicalToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached.
    return ViewDataBinding.<FragmentMedicalToolBinding>inflateInternal(inflater, R.layout.fragment_medical_tool, null, false, component);
  }

  @NonNull
  public static FragmentMedicalToolBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMedicalToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, so the view must have been inflated from fragment_medical_tool.
    return (FragmentMedicalToolBinding)bind(component, view, R.layout.fragment_medical_tool);
  }
}
