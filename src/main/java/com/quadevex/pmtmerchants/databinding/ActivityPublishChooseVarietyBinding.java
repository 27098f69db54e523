/*
 * Declares typed handles for the views of the variety-choosing layout, plus the static entry
 * points that inflate that layout or attach to an already inflated one. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which supplies the layout resource and lets ViewDataBinding create the concrete binding.
 * The four view fields are final and set once by the protected constructor.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityPublishChooseVarietyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etVariety;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Subclasses pass the views they found in this parameter order; each is stored as given and
   * never reassigned.
   */
  protected ActivityPublishChooseVarietyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etVariety, ImageView ivDelete, RecyclerView rlRecycler,
      TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVariety = etVariety;
    this.ivDelete = ivDelete;
    this.rlRecycler = rlRecycler;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityPublishChooseVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishChooseVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_publish_choose_variety under root; if attachToRoot is true the new tree is
    // also added to root.
    return ViewDataBinding.<ActivityPublishChooseVarietyBinding>inflateInternal(inflater, R.layout.activity_publish_choose_variety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishChooseVarietyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishChooseVarietyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the tree detached, and its root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityPublishChooseVarietyBinding>inflateInternal(inflater, R.layout.activity_publish_choose_variety, null, false, component);
  }

  public static ActivityPublishChooseVarietyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishChooseVarietyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding returns for this layout id on the given view.
    return (ActivityPublishChooseVarietyBinding)bind(component, view, R.layout.activity_publish_choose_variety);
  }
}
