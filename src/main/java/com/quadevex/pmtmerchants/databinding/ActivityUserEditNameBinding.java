/*
 * Exposes nine views of the activity_user_edit_name layout as public final fields: a ShapeButton,
 * two EditText inputs, two LinearLayout containers, three TextViews and a TopView. The constructor
 * stores them once, and callers get an instance only through the static inflate or bind methods.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.activity_user_edit_name to ViewDataBinding and return the
 * typed result.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

@SuppressWarnings("unused")
public abstract class ActivityUserEditNameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentIntroduce;

  @NonNull
  public final LinearLayout llModifyIntroduce;

  @NonNull
  public final LinearLayout llModifyNormal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditName2;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Stores each view as given. The parameters follow the field names in alphabetical order, so a
   * subclass must pass btSave first and tvTopBar last, and a swapped pair of views of the same
   * type would compile but bind the wrong view.
   */
  protected ActivityUserEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btSave, EditText etContent, EditText etContentIntroduce,
      LinearLayout llModifyIntroduce, LinearLayout llModifyNormal, TextView tvCount,
      TextView tvEditName, TextView tvEditName2, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etContent = etContent;
    this.etContentIntroduce = etContentIntroduce;
    this.llModifyIntroduce = llModifyIntroduce;
    this.llModifyNormal = llModifyNormal;
    this.tvCount = tvCount;
    this.tvEditName = tvEditName;
    this.tvEditName2 = tvEditName2;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditNameBinding>inflateInternal(inflater, R.layout.activity_user_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityUserEditNameBinding>inflateInternal(inflater, R.layout.activity_user_edit_name, null, false, component);
  }

  public static ActivityUserEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create or return for view, and the
    // result is cast to this type.
    return (ActivityUserEditNameBinding)bind(component, view, R.layout.activity_user_edit_name);
  }
}
