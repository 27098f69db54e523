/*
 * Binds an item_home_payment layout, whose LinearLayout root holds one TextView. Whichever inflate
 * overload is used, the inflated root goes through bind, which throws if the TextView ID is
 * missing. Only when the lookup succeeds does bind call the private constructor.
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

public final class ItemHomePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPaymentName;

  private ItemHomePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPaymentName) {
    this.rootView = rootView;
    this.tvPaymentName = tvPaymentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it receives the view
    // through addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If tv_payment_name is absent, the break skips the return and the code after the block
      // throws with that ID's resource name.
      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      return new ItemHomePaymentBinding((LinearLayout) rootView, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
