/*
 * Holds typed references to seven id-bearing views of the activity_invitation_code layout, plus
 * static entry points that inflate or bind that layout. Each overload ends in the AndroidX data
 * binding helpers with R.layout.activity_invitation_code, and the non-deprecated overloads use
 * DataBindingUtil's default component. ActivityInvitationCodeBindingImpl finds the views and
 * passes them to the protected constructor, whose final fields callers then read directly.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {

  /**
   * Typed as ShapeButton, so the view with id bt_login must be that class or a subclass, or the
   * cast in the subclass fails.
   */
  @NonNull
  public final ShapeButton btLogin;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeLinearLayout llInputContainer;

  @NonNull
  public final TextView tvNoInvitationCode;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  protected ActivityInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btLogin, EditText etInvitationCode, ImageView ivBack,
      ShapeLinearLayout llInputContainer, TextView tvNoInvitationCode, TextView tvSkip,
      TextView tvTitle) {
    // Each parameter is stored by position, so the subclass must pass views in exactly this order;
    // the three TextView parameters in particular can be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etInvitationCode = etInvitationCode;
    this.ivBack = ivBack;
    this.llInputContainer = llInputContainer;
    this.tvNoInvitationCode = tvNoInvitationCode;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // adds it to a container.
    return (ActivityInvitationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_code, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityInvitationCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, bindingComponent);
  }

  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build; the view should be the root of
    // activity_invitation_code.
    return (ActivityInvitationCodeBinding)bind(bindingComponent, view, R.layout.activity_invitation_code);
  }
}
