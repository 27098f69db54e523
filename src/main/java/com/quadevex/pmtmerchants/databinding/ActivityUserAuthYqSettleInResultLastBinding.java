/*
 * Holds typed references to every view of the activity_user_auth_yq_settle_in_result_last layout
 * that has an ID, and provides static factories that produce a binding for that layout. The
 * inflate overloads build a new view tree from the layout resource. The bind overloads wrap a tree
 * that already exists. Every path ends in a ViewDataBinding helper that receives this same layout
 * ID, and overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * view fields are filled once by the protected constructor, which the concrete subclass calls, and
 * are final, so they keep the same views for the binding's lifetime.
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
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityUserAuthYqSettleInResultLastBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCancel;

  @NonNull
  public final ShapeButton btDetailInfo;

  @NonNull
  public final ShapeButton btUpdateInfo;

  @NonNull
  public final ShapeEditText etCompanyAddress;

  @NonNull
  public final EditText etCompanyNameFull;

  @NonNull
  public final EditText etCompanyNameShort;

  @NonNull
  public final EditText etContentIntroduce;

  @NonNull
  public final ImageView ivAuthStatusIcon;

  @NonNull
  public final ShapeLinearLayout llCompanyNameFull;

  @NonNull
  public final ShapeLinearLayout llCompanyNameShort;

  @NonNull
  public final LinearLayout llHasAth;

  @NonNull
  public final PicImageView pivViewCompanyAlbum;

  @NonNull
  public final PicImageView pivViewCompanyHonor;

  @NonNull
  public final PicImageView pivViewCompanyLogo;

  @NonNull
  public final TextView tvAuthFailReason;

  @NonNull
  public final TextView tvAuthStatusText;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Keeps each incoming view in the field of the same name, in the order the parameters are
   * listed. Several parameters share a type: three ShapeButton, three EditText, three
   * PicImageView, four TextView and two ShapeLinearLayout. Swapping two of those in the caller
   * would still compile but would wire the wrong view.
   */
  protected ActivityUserAuthYqSettleInResultLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btCancel, ShapeButton btDetailInfo,
      ShapeButton btUpdateInfo, ShapeEditText etCompanyAddress, EditText etCompanyNameFull,
      EditText etCompanyNameShort, EditText etContentIntroduce, ImageView ivAuthStatusIcon,
      ShapeLinearLayout llCompanyNameFull, ShapeLinearLayout llCompanyNameShort,
      LinearLayout llHasAth, PicImageView pivViewCompanyAlbum, PicImageView pivViewCompanyHonor,
      PicImageView pivViewCompanyLogo, TextView tvAuthFailReason, TextView tvAuthStatusText,
      TextView tvAuthTime, TextView tvCount, TopView tvTopBar) {
    // The base class is set up before any field is assigned; the subclass passes 0 for
    // _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btDetailInfo = btDetailInfo;
    this.btUpdateInfo = btUpdateInfo;
    this.etCompanyAddress = etCompanyAddress;
    this.etCompanyNameFull = etCompanyNameFull;
    this.etCompanyNameShort = etCompanyNameShort;
    this.etContentIntroduce = etContentIntroduce;
    this.ivAuthStatusIcon = ivAuthStatusIcon;
    this.llCompanyNameFull = llCompanyNameFull;
    this.llCompanyNameShort = llCompanyNameShort;
    this.llHasAth = llHasAth;
    this.pivViewCompanyAlbum = pivViewCompanyAlbum;
    this.pivViewCompanyHonor = pivViewCompanyHonor;
    this.pivViewCompanyLogo = pivViewCompanyLogo;
    this.tvAuthFailReason = tvAuthFailReason;
    this.tvAuthStatusText = tvAuthStatusText;
    this.tvAuthTime = tvAuthTime;
    this.tvCount = tvCount;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityUserAuthYqSettleInResultLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot false, the root only supplies layout
    // parameters, and the caller must add the returned view tree itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqSettleInResultLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root, typed by
    // the type argument. The same layout ID appears in every library call of this class, so
    // renaming the layout means changing all of them.
    return ViewDataBinding.<ActivityUserAuthYqSettleInResultLastBinding>inflateInternal(inflater, R.layout.activity_user_auth_yq_settle_in_result_last, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthYqSettleInResultLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload below, adding the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAuthYqSettleInResultLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is built without parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<ActivityUserAuthYqSettleInResultLastBinding>inflateInternal(inflater, R.layout.activity_user_auth_yq_settle_in_result_last, null, false, component);
  }

  public static ActivityUserAuthYqSettleInResultLastBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAuthYqSettleInResultLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the layout ID, which is why the
    // result is cast to this type.
    return (ActivityUserAuthYqSettleInResultLastBinding)bind(component, view, R.layout.activity_user_auth_yq_settle_in_result_last);
  }
}
