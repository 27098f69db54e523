/*
 * Gives typed access to the twelve id-bearing views of the activity_payment_reminder layout: two
 * add buttons, three empty-state images, a MagicIndicator, a ViewPager, a top bar, a notice text
 * and three containers. Instances come from the static inflate methods, which inflate the layout
 * and wrap it, or from bind, which wraps a view already inflated from this layout. The
 * non-deprecated overloads only add DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding. All view references are final and
 * come from the protected constructor, which a subclass calls after finding each view.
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
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityPaymentReminderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btAdd;

  @NonNull
  public final ShapeButton btAddTwo;

  @NonNull
  public final ImageView ivEmpty1;

  @NonNull
  public final ImageView ivEmpty2;

  @NonNull
  public final ImageView ivEmpty3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCover;

  @NonNull
  public final RelativeLayout llNoneNotice;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views handed in by the subclass. The parameters are ordered by field name, so a
   * subclass must match this list rather than the layout's order. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityPaymentReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btAdd, ShapeButton btAddTwo, ImageView ivEmpty1,
      ImageView ivEmpty2, ImageView ivEmpty3, LinearLayout llBottom, RelativeLayout llCover,
      RelativeLayout llNoneNotice, MagicIndicator magicIndicator, TextView tvNotice,
      TopView tvTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btAddTwo = btAddTwo;
    this.ivEmpty1 = ivEmpty1;
    this.ivEmpty2 = ivEmpty2;
    this.ivEmpty3 = ivEmpty3;
    this.llBottom = llBottom;
    this.llCover = llCover;
    this.llNoneNotice = llNoneNotice;
    this.magicIndicator = magicIndicator;
    this.tvNotice = tvNotice;
    this.tvTopBar = tvTopBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not name one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and when attachToRoot is true the inflated view is also
    // added to it; the returned binding is the same either way.
    return ViewDataBinding.<ActivityPaymentReminderBinding>inflateInternal(inflater, R.layout.activity_payment_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached until the caller adds it.
    return ViewDataBinding.<ActivityPaymentReminderBinding>inflateInternal(inflater, R.layout.activity_payment_reminder, null, false, component);
  }

  public static ActivityPaymentReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this view and layout id, so the result is cast.
    return (ActivityPaymentReminderBinding)bind(component, view, R.layout.activity_payment_reminder);
  }
}
