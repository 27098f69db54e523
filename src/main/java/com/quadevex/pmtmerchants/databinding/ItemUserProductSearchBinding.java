/*
 * Binds a product search row with two ShapeButtons, btAdd and btHasAdd, and a name TextView.
 * Either inflate overload leads to bind, which resolves the three children in the order they are
 * declared. It constructs the binding only when all three are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one absent. No state exists beyond
 * these final view references.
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

import com.hjq.shape.view.ShapeButton;
import com.quadevex.pmtmerchants.R;

public final class ItemUserProductSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btAdd;

  @NonNull
  public final ShapeButton btHasAdd;

  @NonNull
  public final TextView tvName;

  private ItemUserProductSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton btAdd, @NonNull ShapeButton btHasAdd, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btHasAdd = btHasAdd;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent only contributes layout params. Attachment
    // happens solely through addView when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProductSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Take a layout that has bt_add and tv_name but lacks bt_has_add: bt_add succeeds, id
      // becomes R.id.bt_has_add, the break fires and tv_name is never searched.
      id = R.id.bt_add;
      ShapeButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_has_add;
      ShapeButton btHasAdd = ViewBindings.findChildViewById(rootView, id);
      if (btHasAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children were found; rootView must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemUserProductSearchBinding((LinearLayout) rootView, btAdd, btHasAdd, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
