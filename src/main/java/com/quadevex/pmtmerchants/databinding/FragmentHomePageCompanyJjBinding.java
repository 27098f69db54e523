/*
 * Holds typed references to the views of fragment_home_page_company_jj: two LinearLayouts, a
 * RecyclerView and six TextViews, each kept in a public final field. Callers get an instance only
 * through the static inflate and bind methods. These route to the ViewDataBinding helpers with
 * this layout's resource ID, and the concrete subclass does the actual view lookup. Overloads
 * without a component argument fill in DataBindingUtil's default component and forward to the
 * deprecated ones.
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

import com.quadevex.pmtmerchants.R;

public abstract class FragmentHomePageCompanyJjBinding extends ViewDataBinding {
  /**
   * Each view field is set exactly once, from the matching constructor argument, and is never
   * reassigned.
   */
  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llCertificates;

  @NonNull
  public final RecyclerView rlRecyclerEmployee;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvCertificatesTitle;

  @NonNull
  public final TextView tvEmployeeTitle;

  @NonNull
  public final TextView tvProfile;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass in
   * this package passes 0. The view arguments arrive in declaration order, not layout order.
   */
  protected FragmentHomePageCompanyJjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAlbum, LinearLayout llCertificates,
      RecyclerView rlRecyclerEmployee, TextView tvAddress, TextView tvAddressTitle,
      TextView tvAlbumTitle, TextView tvCertificatesTitle, TextView tvEmployeeTitle,
      TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlbum = llAlbum;
    this.llCertificates = llCertificates;
    this.rlRecyclerEmployee = rlRecyclerEmployee;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvCertificatesTitle = tvCertificatesTitle;
    this.tvEmployeeTitle = tvEmployeeTitle;
    this.tvProfile = tvProfile;
  }

  @NonNull
  public static FragmentHomePageCompanyJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the new tree is added to
    // root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCompanyJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, builds the binding for it and returns it typed. The
    // component is passed through untyped.
    return ViewDataBinding.<FragmentHomePageCompanyJjBinding>inflateInternal(inflater, R.layout.fragment_home_page_company_jj, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageCompanyJjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCompanyJjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own layout params from the XML are not resolved against any
    // container.
    return ViewDataBinding.<FragmentHomePageCompanyJjBinding>inflateInternal(inflater, R.layout.fragment_home_page_company_jj, null, false, component);
  }

  @NonNull
  public static FragmentHomePageCompanyJjBinding bind(@NonNull View view) {
    // Use bind when the view tree already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCompanyJjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind receiving this layout's ID, so view should be the root
    // inflated from fragment_home_page_company_jj.
    return (FragmentHomePageCompanyJjBinding)bind(component, view, R.layout.fragment_home_page_company_jj);
  }
}
