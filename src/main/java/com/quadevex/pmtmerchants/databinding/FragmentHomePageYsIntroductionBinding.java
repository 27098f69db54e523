/*
 * Holds typed references to the views of fragment_home_page_ys_introduction: a RecyclerView and a
 * TextView. Callers obtain an instance only through the static inflate and bind methods. Those
 * methods supply DataBindingUtil's default component when none is passed, then hand this layout's
 * resource ID to ViewDataBinding, whose concrete subclass fills the two fields.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadevex.pmtmerchants.R;

public abstract class FragmentHomePageYsIntroductionBinding extends ViewDataBinding {
  /**
   * Both fields are final and are set once by the constructor.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvProfile;

  /**
   * _localFieldCount sets how many observable fields the base tracks; the subclass gives 0.
   */
  protected FragmentHomePageYsIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAlbum, TextView tvProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlbum = rvAlbum;
    this.tvProfile = tvProfile;
  }

  @NonNull
  public static FragmentHomePageYsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageYsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step and returns the typed result.
    return ViewDataBinding.<FragmentHomePageYsIntroductionBinding>inflateInternal(inflater, R.layout.fragment_home_page_ys_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageYsIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree stays detached until the caller adds getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageYsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageYsIntroductionBinding>inflateInternal(inflater, R.layout.fragment_home_page_ys_introduction, null, false, component);
  }

  @NonNull
  public static FragmentHomePageYsIntroductionBinding bind(@NonNull View view) {
    // For a view tree that already exists, this binds it instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageYsIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_home_page_ys_introduction for the cast to hold.
    return (FragmentHomePageYsIntroductionBinding)bind(component, view, R.layout.fragment_home_page_ys_introduction);
  }
}
