/*
 * Gives typed access to 27 views of the fragment_me layout, including buttons, images, containers,
 * two lists, many text views and a UserLabelView. Static factories either inflate fragment_me or
 * wrap a tree already inflated from it. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants, which call into
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass, and that subclass passes
 * every located view to the long protected constructor in field declaration order.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;

public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * All view fields are final and set exactly once in the constructor. Their declaration order
   * matches the constructor's parameter order, which the concrete subclass depends on when it
   * passes its mapped views.
   */
  @NonNull
  public final ShapeButton btUpdateCompanyAuth;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llCompanyAuth;

  @NonNull
  public final LinearLayout llHasLogin;

  @NonNull
  public final LinearLayout llPublishCdks;

  @NonNull
  public final LinearLayout llPublishHwjs;

  @NonNull
  public final LinearLayout llPublishYqzb;

  @NonNull
  public final LinearLayout llPublishYslbm;

  @NonNull
  public final LinearLayout llUnLogin;

  /**
   * Two separate lists, with menuOne and menuTwo each bound to its own id.
   */
  @NonNull
  public final RecyclerView rlRecyclerMenuOne;

  @NonNull
  public final RecyclerView rlRecyclerMenuTwo;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvCompanyAuthMsg;

  @NonNull
  public final TextView tvHasCertification;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumberCdks;

  @NonNull
  public final TextView tvNumberHwjs;

  @NonNull
  public final TextView tvNumberYqzb;

  @NonNull
  public final TextView tvNumberYslbm;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvUnCertification;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVipDesc;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * Typed as the app's own UserLabelView. If the view at user_label_view is some other class, the
   * cast in the concrete subclass fails with a ClassCastException.
   */
  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Parameters follow the field order above. Passing two views of the same type in the wrong
   * order, such as two TextViews, compiles but fills the wrong fields, so the subclass's argument
   * list has to stay in step with this signature.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btUpdateCompanyAuth, ImageView ivHeader, ImageView ivSet,
      LinearLayout llCompanyAuth, LinearLayout llHasLogin, LinearLayout llPublishCdks,
      LinearLayout llPublishHwjs, LinearLayout llPublishYqzb, LinearLayout llPublishYslbm,
      LinearLayout llUnLogin, RecyclerView rlRecyclerMenuOne, RecyclerView rlRecyclerMenuTwo,
      RelativeLayout rlUser, RelativeLayout rlVip, TextView tvCompanyAuthMsg,
      TextView tvHasCertification, TextView tvNickName, TextView tvNumberCdks, TextView tvNumberHwjs,
      TextView tvNumberYqzb, TextView tvNumberYslbm, TextView tvPublic, TextView tvUnCertification,
      TextView tvUserId, TextView tvVipDesc, TextView tvVipStatus, UserLabelView userLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdateCompanyAuth = btUpdateCompanyAuth;
    this.ivHeader = ivHeader;
    this.ivSet = ivSet;
    this.llCompanyAuth = llCompanyAuth;
    this.llHasLogin = llHasLogin;
    this.llPublishCdks = llPublishCdks;
    this.llPublishHwjs = llPublishHwjs;
    this.llPublishYqzb = llPublishYqzb;
    this.llPublishYslbm = llPublishYslbm;
    this.llUnLogin = llUnLogin;
    this.rlRecyclerMenuOne = rlRecyclerMenuOne;
    this.rlRecyclerMenuTwo = rlRecyclerMenuTwo;
    this.rlUser = rlUser;
    this.rlVip = rlVip;
    this.tvCompanyAuthMsg = tvCompanyAuthMsg;
    this.tvHasCertification = tvHasCertification;
    this.tvNickName = tvNickName;
    this.tvNumberCdks = tvNumberCdks;
    this.tvNumberHwjs = tvNumberHwjs;
    this.tvNumberYqzb = tvNumberYqzb;
    this.tvNumberYslbm = tvNumberYslbm;
    this.tvPublic = tvPublic;
    this.tvUnCertification = tvUnCertification;
    this.tvUserId = tvUserId;
    this.tvVipDesc = tvVipDesc;
    this.tvVipStatus = tvVipStatus;
    this.userLabelView = userLabelView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_me, using root only for layout parameters unless attachToRoot is true, in
    // which case the tree is also added to root.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View view) {
    // Resolves to the deprecated bind below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast, so the view must come from fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
