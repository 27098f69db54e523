/*
 * Declares typed handles for the user-message layout: a notification button, four ConstraintLayout
 * items with their ImageViews and ShapeTextView counters, four LinearLayout notice rows, each with
 * a content and a time TextView, and four plain Views. The class holds 37 view fields, all final
 * and set once by the protected constructor. The static inflate overloads load
 * R.layout.activity_user_message, and bind attaches to a tree that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * overload that takes one.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

/**
 * Abstract because the views are found and passed in by a subclass. This class only stores them
 * and offers the factory methods.
 */
public abstract class ActivityUserMessageBinding extends ViewDataBinding {
  /**
   * Typed as ShapeButton, so callers reach that subclass's methods without a cast.
   */
  @NonNull
  public final ShapeButton btOpenNotification;

  /**
   * The four ConstraintLayout fields appear in name order: Collect, Comment, Like, Quotation.
   */
  @NonNull
  public final ConstraintLayout clUserCollect;

  @NonNull
  public final ConstraintLayout clUserComment;

  @NonNull
  public final ConstraintLayout clUserLike;

  @NonNull
  public final ConstraintLayout clUserQuotation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMessageBj;

  @NonNull
  public final ImageView ivMessageDj;

  @NonNull
  public final ImageView ivMessagePl;

  @NonNull
  public final ImageView ivMessageSc;

  /**
   * The four LinearLayout rows pair with content and time TextViews of the same prefix, for
   * example llSystemNotice with tvSystemContent and tvSystemTime.
   */
  @NonNull
  public final LinearLayout llAuthNotice;

  @NonNull
  public final LinearLayout llPaymentReminder;

  @NonNull
  public final LinearLayout llPlatformNotice;

  @NonNull
  public final LinearLayout llSystemNotice;

  /**
   * Declared as ShapeRelativeLayout rather than a plain layout, so its shape-specific API is
   * available directly.
   */
  @NonNull
  public final ShapeRelativeLayout rlPushTop;

  @NonNull
  public final TextView tvAuthContent;

  @NonNull
  public final TextView tvAuthTime;

  @NonNull
  public final TextView tvMsg1;

  /**
   * The eight counters are ShapeTextView, not TextView, so code that sets them gets the shape
   * subclass without casting.
   */
  @NonNull
  public final ShapeTextView tvMsgCountAuth;

  @NonNull
  public final ShapeTextView tvMsgCountBJ;

  @NonNull
  public final ShapeTextView tvMsgCountCollect;

  @NonNull
  public final ShapeTextView tvMsgCountComment;

  @NonNull
  public final ShapeTextView tvMsgCountPayment;

  @NonNull
  public final ShapeTextView tvMsgCountPlatform;

  @NonNull
  public final ShapeTextView tvMsgCountSys;

  @NonNull
  public final ShapeTextView tvMsgCountZan;

  @NonNull
  public final TextView tvPaymentContent;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPlatformContent;

  @NonNull
  public final TextView tvPlatformTime;

  @NonNull
  public final TextView tvSystemContent;

  @NonNull
  public final TextView tvSystemTime;

  /**
   * The top bar uses the app's TopView type, shared with the other screens' bindings.
   */
  @NonNull
  public final TopView tvTopBar;

  /**
   * These four are plain View, so only View methods are available on them unless the caller casts.
   */
  @NonNull
  public final View vCenterBj;

  @NonNull
  public final View vCenterDz;

  @NonNull
  public final View vCenterPl;

  @NonNull
  public final View vCenterSc;

  /**
   * All 37 parameters are sorted by field name, from btOpenNotification through vCenterSc. The
   * subclass must pass its views in this order, because runs of the same type, such as the eight
   * ShapeTextView counters, would compile even if swapped.
   */
  protected ActivityUserMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btOpenNotification, ConstraintLayout clUserCollect,
      ConstraintLayout clUserComment, ConstraintLayout clUserLike,
      ConstraintLayout clUserQuotation, ImageView ivClose, ImageView ivMessageBj,
      ImageView ivMessageDj, ImageView ivMessagePl, ImageView ivMessageSc,
      LinearLayout llAuthNotice, LinearLayout llPaymentReminder, LinearLayout llPlatformNotice,
      LinearLayout llSystemNotice, ShapeRelativeLayout rlPushTop, TextView tvAuthContent,
      TextView tvAuthTime, TextView tvMsg1, ShapeTextView tvMsgCountAuth,
      ShapeTextView tvMsgCountBJ, ShapeTextView tvMsgCountCollect,
      ShapeTextView tvMsgCountComment, ShapeTextView tvMsgCountPayment,
      ShapeTextView tvMsgCountPlatform, ShapeTextView tvMsgCountSys, ShapeTextView tvMsgCountZan,
      TextView tvPaymentContent, TextView tvPaymentTime, TextView tvPlatformContent,
      TextView tvPlatformTime, TextView tvSystemContent, TextView tvSystemTime, TopView tvTopBar,
      View vCenterBj, View vCenterDz, View vCenterPl, View vCenterSc) {
    // Superclass setup comes before the fields are stored, so the fields hold nothing until the
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenNotification = btOpenNotification;
    this.clUserCollect = clUserCollect;
    this.clUserComment = clUserComment;
    this.clUserLike = clUserLike;
    this.clUserQuotation = clUserQuotation;
    this.ivClose = ivClose;
    this.ivMessageBj = ivMessageBj;
    this.ivMessageDj = ivMessageDj;
    this.ivMessagePl = ivMessagePl;
    this.ivMessageSc = ivMessageSc;
    this.llAuthNotice = llAuthNotice;
    this.llPaymentReminder = llPaymentReminder;
    this.llPlatformNotice = llPlatformNotice;
    this.llSystemNotice = llSystemNotice;
    this.rlPushTop = rlPushTop;
    this.tvAuthContent = tvAuthContent;
    this.tvAuthTime = tvAuthTime;
    this.tvMsg1 = tvMsg1;
    this.tvMsgCountAuth = tvMsgCountAuth;
    this.tvMsgCountBJ = tvMsgCountBJ;
    this.tvMsgCountCollect = tvMsgCountCollect;
    this.tvMsgCountComment = tvMsgCountComment;
    this.tvMsgCountPayment = tvMsgCountPayment;
    this.tvMsgCountPlatform = tvMsgCountPlatform;
    this.tvMsgCountSys = tvMsgCountSys;
    this.tvMsgCountZan = tvMsgCountZan;
    this.tvPaymentContent = tvPaymentContent;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPlatformContent = tvPlatformContent;
    this.tvPlatformTime = tvPlatformTime;
    this.tvSystemContent = tvSystemContent;
    this.tvSystemTime = tvSystemTime;
    // tvTopBar is assigned between the TextViews and the View fields to keep the same name order
    // as the parameters.
    this.tvTopBar = tvTopBar;
    this.vCenterBj = vCenterBj;
    this.vCenterDz = vCenterDz;
    this.vCenterPl = vCenterPl;
    this.vCenterSc = vCenterSc;
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_message and returns the binding registered for that layout,
    // typed to this class.
    return ViewDataBinding.<ActivityUserMessageBinding>inflateInternal(inflater, R.layout.activity_user_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave adding the root view to the screen to the caller.
    return ViewDataBinding.<ActivityUserMessageBinding>inflateInternal(inflater, R.layout.activity_user_message, null, false, component);
  }

  public static ActivityUserMessageBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_user_message, then casts it
    // to this type.
    return (ActivityUserMessageBinding)bind(component, view, R.layout.activity_user_message);
  }
}
