/*
 * Declares the view fields of the connections fragment layout: a search box with its input, search
 * and delete icons, a MagicIndicator tab strip and a ViewPager. A concrete subclass fills these
 * through the protected constructor. The static inflate and bind methods pass the
 * fragment_connections layout id to ViewDataBinding.inflateInternal or bind, which resolve the
 * binding for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.quadevex.pmtmerchants.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentConnectionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the base tracks. Subclasses pass their
   * views in exactly this parameter order.
   */
  protected FragmentConnectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchKey, ImageView ivDelete, ImageView ivSearch, ShapeLinearLayout llSearch,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.ivDelete = ivDelete;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, and the result is typed to this class.
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must attach the returned root.
    return ViewDataBinding.<FragmentConnectionsBinding>inflateInternal(inflater, R.layout.fragment_connections, null, false, component);
  }

  @NonNull
  public static FragmentConnectionsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_connections layout; otherwise the cast or the base
    // lookup fails.
    return (FragmentConnectionsBinding)bind(component, view, R.layout.fragment_connections);
  }
}
