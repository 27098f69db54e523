/*
 * Holds typed references to the six views of R.layout.activity_news_report, so callers look each
 * view up only once. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a tree already inflated from that
 * layout. Both paths end in a concrete subclass whose constructor supplies these final fields.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeButton;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;

public abstract class ActivityNewsReportBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final RecyclerView rlRecycler;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Arguments arrive in the order the subclass casts its bindings array. Swapping two of the same
   * type, such as etContent and another EditText, would still compile but would point a field at
   * the wrong view.
   */
  protected ActivityNewsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btCommit, EditText etContent, PicImageView pivView, RecyclerView rlRecycler,
      TextView tvCountContent, TopView tvTopBar) {
    // The local field count is passed to ViewDataBinding, which sizes its array of field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.etContent = etContent;
    this.pivView = pivView;
    this.rlRecycler = rlRecycler;
    this.tvCountContent = tvCountContent;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityNewsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, a non-null root only
    // lends its LayoutParams.
    return ViewDataBinding.<ActivityNewsReportBinding>inflateInternal(inflater, R.layout.activity_news_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityNewsReportBinding>inflateInternal(inflater, R.layout.activity_news_report, null, false, component);
  }

  @NonNull
  public static ActivityNewsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_news_report, because the layout
    // id decides which binding class is returned.
    return (ActivityNewsReportBinding)bind(component, view, R.layout.activity_news_report);
  }
}
