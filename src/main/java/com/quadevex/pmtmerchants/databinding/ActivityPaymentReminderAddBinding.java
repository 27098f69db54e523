/*
 * Gives typed access to the ten views with ids in the activity_payment_reminder_add layout: three
 * buttons, the event-name field, three containers, two text views and a top bar. Callers get an
 * instance from one of the static inflate methods, which inflate the layout and wrap it in one
 * step, or from bind, which wraps a view already inflated from that layout. The non-deprecated
 * overloads add DataBindingUtil's default component and hand off to the deprecated ones, which
 * pass the layout resource id to ViewDataBinding. The fields are final and are set only in the
 * protected constructor, so a subclass must supply every view up front.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;
import com.quadevex.pmtmerchants.R;
import com.norvezo.ui.widget.TopView;

public abstract class ActivityPaymentReminderAddBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btFinish;

  @NonNull
  public final ShapeButton btSave;

  @NonNull
  public final ShapeButton btUpdate;

  @NonNull
  public final ShapeEditText etEventName;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llChooseDate;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Stores the views the subclass has already looked up. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityPaymentReminderAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btFinish, ShapeButton btSave, ShapeButton btUpdate,
      ShapeEditText etEventName, LinearLayout llAdd, LinearLayout llChooseDate,
      LinearLayout llEdit, TextView tvDate, TextView tvDelete, TopView tvTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.btSave = btSave;
    this.btUpdate = btUpdate;
    this.etEventName = etEventName;
    this.llAdd = llAdd;
    this.llChooseDate = llChooseDate;
    this.llEdit = llEdit;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityPaymentReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentReminderAddBinding>inflateInternal(inflater, R.layout.activity_payment_reminder_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentReminderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentReminderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached, so the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityPaymentReminderAddBinding>inflateInternal(inflater, R.layout.activity_payment_reminder_add, null, false, component);
  }

  public static ActivityPaymentReminderAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentReminderAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this view and layout id, so the result is
    // downcast to this type.
    return (ActivityPaymentReminderAddBinding)bind(component, view, R.layout.activity_payment_reminder_add);
  }
}
