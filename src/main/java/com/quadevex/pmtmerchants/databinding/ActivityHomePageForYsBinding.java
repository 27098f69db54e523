/*
 * Exposes the eighteen views of the activity_home_page_for_ys layout: five shape buttons, a
 * circular header image, name, phone and status texts, a label view, a company RecyclerView, a
 * MagicIndicator and a ViewPager. The static factories either inflate that layout or wrap an
 * already inflated view, and both routes go through ViewDataBinding, which creates the concrete
 * binding for R.layout.activity_home_page_for_ys. The concrete binding finds each view and passes
 * it to the protected constructor, which assigns the final, non-null fields once. Factories
 * without a component argument substitute DataBindingUtil.getDefaultComponent() and then call the
 * deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;
import com.norvezo.ui.widget.TopView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomePageForYsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btEdit;

  @NonNull
  public final ShapeButton btHasFocus;

  @NonNull
  public final ShapeButton btShowPhone;

  @NonNull
  public final ShapeButton btUnAuth;

  @NonNull
  public final ShapeButton btUnFocus;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final ShapeLinearLayout llTop;

  @NonNull
  public final LinearLayout llUserOperator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final TextView tvHasAuth;

  @NonNull
  public final TextView tvMedicine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TopView tvTopBar;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes all eighteen views in the fields' alphabetical order, from btEdit through viewPager, not
   * in layout order. The caller must keep to this order, because the neighbouring parameters
   * btHasFocus, btShowPhone, btUnAuth and btUnFocus share a type, and a swap would still compile.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityHomePageForYsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btEdit, ShapeButton btHasFocus, ShapeButton btShowPhone, ShapeButton btUnAuth,
      ShapeButton btUnFocus, CircleImageView ivHeader, LinearLayout llCompany,
      ShapeLinearLayout llTop, LinearLayout llUserOperator, MagicIndicator magicIndicator,
      RecyclerView rvCompany, TextView tvHasAuth, TextView tvMedicine, TextView tvNickname,
      TextView tvPhone, TopView tvTopBar, UserLabelView userLabelView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.btHasFocus = btHasFocus;
    this.btShowPhone = btShowPhone;
    this.btUnAuth = btUnAuth;
    this.btUnFocus = btUnFocus;
    this.ivHeader = ivHeader;
    this.llCompany = llCompany;
    this.llTop = llTop;
    this.llUserOperator = llUserOperator;
    this.magicIndicator = magicIndicator;
    this.rvCompany = rvCompany;
    this.tvHasAuth = tvHasAuth;
    this.tvMedicine = tvMedicine;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTopBar = tvTopBar;
    this.userLabelView = userLabelView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHomePageForYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the result is the same as the four-argument overload with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageForYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false, root only supplies layout parameters and the
    // view is not added to it.
    return ViewDataBinding.<ActivityHomePageForYsBinding>inflateInternal(inflater, R.layout.activity_home_page_for_ys, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageForYsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with the default component, as used when the activity
    // installs getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageForYsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a hierarchy with no parent and no container layout parameters.
    return ViewDataBinding.<ActivityHomePageForYsBinding>inflateInternal(inflater, R.layout.activity_home_page_for_ys, null, false, component);
  }

  public static ActivityHomePageForYsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_home_page_for_ys, for example by setContentView,
    // instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageForYsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library choose the binding class for this layout, and the result is
    // cast back to this type.
    return (ActivityHomePageForYsBinding)bind(component, view, R.layout.activity_home_page_for_ys);
  }
}
