/*
 * Wraps one inflated item_country_code_popup layout and holds a typed reference to its only bound
 * child, a TextView. Both inflate overloads end in bind, and callers can also hand an existing
 * view straight to bind. bind resolves the child before the private constructor runs, so a
 * returned object never holds a null field.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class ItemCountryCodePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountryCodeItem;

  private ItemCountryCodePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountryCodeItem) {
    this.rootView = rootView;
    this.tvCountryCodeItem = tvCountryCodeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than parent,
    // while a non-null parent still supplies the root's layout params; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.item_country_code_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws before
      // bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodePopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_country_code_item;
      TextView tvCountryCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another class fails here
      // with ClassCastException.
      return new ItemCountryCodePopupBinding((LinearLayout) rootView, tvCountryCodeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
