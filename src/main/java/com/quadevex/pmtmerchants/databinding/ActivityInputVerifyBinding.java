/*
 * Holds typed references to fourteen id-bearing views of the activity_input_verify layout and
 * provides static inflate and bind entry points for it. Every overload ends in the AndroidX data
 * binding helpers with R.layout.activity_input_verify. The non-deprecated overloads supply
 * DataBindingUtil's default component. ActivityInputVerifyBindingImpl finds the views and passes
 * them, in constructor order, to the protected constructor, which stores each one in a final
 * field.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TimeButton;

public abstract class ActivityInputVerifyBinding extends ViewDataBinding {

  /**
   * The four EditText fields and the four ShapeLinearLayout fields come in numbered pairs: the
   * subclass fills etCode1 from R.id.et_code_1 and llCode1 from R.id.ll_code_1, and likewise for 2
   * to 4.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout llCode1;

  @NonNull
  public final ShapeLinearLayout llCode2;

  @NonNull
  public final ShapeLinearLayout llCode3;

  @NonNull
  public final ShapeLinearLayout llCode4;

  @NonNull
  public final LinearLayout llInfoContainer;

  @NonNull
  public final LinearLayout llVerifyCodeContainer;

  /**
   * Typed as TimeButton, so the view with id tv_get_verify must be that class or a subclass, or
   * the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final TimeButton tvGetVerify;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  protected ActivityInputVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode1, EditText etCode2, EditText etCode3, EditText etCode4, ImageView ivBack,
      ShapeLinearLayout llCode1, ShapeLinearLayout llCode2, ShapeLinearLayout llCode3,
      ShapeLinearLayout llCode4, LinearLayout llInfoContainer, LinearLayout llVerifyCodeContainer,
      TimeButton tvGetVerify, TextView tvInfo, TextView tvTitle) {
    // Constructor arguments follow this parameter order, not layout order, and each one is stored
    // by position, so swapping two same-typed views such as etCode2 and etCode3 still compiles but
    // binds the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.ivBack = ivBack;
    this.llCode1 = llCode1;
    this.llCode2 = llCode2;
    this.llCode3 = llCode3;
    this.llCode4 = llCode4;
    this.llInfoContainer = llInfoContainer;
    this.llVerifyCodeContainer = llVerifyCodeContainer;
    this.tvGetVerify = tvGetVerify;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to the screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityInputVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_verify, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityInputVerifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_verify, root, attachToRoot, bindingComponent);
  }

  public static ActivityInputVerifyBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_input_verify; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerifyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityInputVerifyBinding)bind(bindingComponent, view, R.layout.activity_input_verify);
  }
}
