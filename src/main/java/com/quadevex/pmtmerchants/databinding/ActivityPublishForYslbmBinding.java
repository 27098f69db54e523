/*
 * Gives typed access to the eight views of R.layout.activity_publish_for_yslbm, including two
 * EditText fields with their count TextViews and a ShapeCheckBox. Instances come from the inflate
 * overloads, which forward this layout id to ViewDataBinding.inflateInternal, or from bind, which
 * wraps a root already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Either way, a concrete subclass constructor fills the
 * final fields, which then stay fixed for the life of the binding.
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

import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeCheckBox;
import com.norvezo.ui.widget.TopView;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.global.view.PicImageView;

public abstract class ActivityPublishForYslbmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btPublic;

  @NonNull
  public final ShapeCheckBox cbAnonymous;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final PicImageView pivView;

  @NonNull
  public final TextView tvCountContent;

  @NonNull
  public final TextView tvCountTitle;

  @NonNull
  public final TopView tvTopBar;

  /**
   * Parameters are in alphabetical field order, not layout order. Because etContent and etTitle,
   * and also tvCountContent and tvCountTitle, share a type, swapping them in a caller would
   * compile but point a field at the wrong view.
   */
  protected ActivityPublishForYslbmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btPublic, ShapeCheckBox cbAnonymous, EditText etContent,
      EditText etTitle, PicImageView pivView, TextView tvCountContent, TextView tvCountTitle,
      TopView tvTopBar) {
    // ViewDataBinding sizes its array of field listeners from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btPublic = btPublic;
    this.cbAnonymous = cbAnonymous;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.pivView = pivView;
    this.tvCountContent = tvCountContent;
    this.tvCountTitle = tvCountTitle;
    this.tvTopBar = tvTopBar;
  }

  @NonNull
  public static ActivityPublishForYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil, which returns the binding created for the layout's root.
    return ViewDataBinding.<ActivityPublishForYslbmBinding>inflateInternal(inflater, R.layout.activity_publish_for_yslbm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishForYslbmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishForYslbmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes stay unapplied until the view is
    // attached.
    return ViewDataBinding.<ActivityPublishForYslbmBinding>inflateInternal(inflater, R.layout.activity_publish_for_yslbm, null, false, component);
  }

  @NonNull
  public static ActivityPublishForYslbmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishForYslbmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from activity_publish_for_yslbm, because the layout
    // id chooses which binding class is returned.
    return (ActivityPublishForYslbmBinding)bind(component, view, R.layout.activity_publish_for_yslbm);
  }
}
