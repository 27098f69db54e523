/*
 * Binds the item_cost_calculate_result row: a ShapeTextView header, three numbered LinearLayouts,
 * and three numbered name and value TextViews, all under a LinearLayout root. bind resolves all
 * ten children in a fixed order and builds the binding only when every one is found; otherwise it
 * throws naming the first absent id. The numbers 1 to 3 line up across the llValue, tvName and
 * tvValue fields. Both inflate overloads end in bind, and the fields stay fixed after
 * construction.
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

import com.hjq.shape.view.ShapeTextView;
import com.quadevex.pmtmerchants.R;

public final class ItemCostCalculateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three LinearLayouts are bound as plain views; their visibility and contents are not
   * touched here.
   */
  @NonNull
  public final LinearLayout llValue1;

  @NonNull
  public final LinearLayout llValue2;

  @NonNull
  public final LinearLayout llValue3;

  /**
   * Unlike the numbered name fields, tvName is a ShapeTextView, so its view in the layout must be
   * that class or a subclass for the lookup to succeed.
   */
  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Takes ten views besides the root, in the same order bind finds them. Swapping two arguments of
   * the same type, such as tvValue1 and tvValue2, would still compile but point the fields at the
   * wrong views.
   */
  private ItemCostCalculateResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llValue1, @NonNull LinearLayout llValue2,
      @NonNull LinearLayout llValue3, @NonNull ShapeTextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.llValue1 = llValue1;
    this.llValue2 = llValue2;
    this.llValue3 = llValue3;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostCalculateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostCalculateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself. parent supplies layout params and is
    // passed to addView only when attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.item_cost_calculate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostCalculateResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in a fixed order: the three layouts, the header, names 1 to 3, then values 1
    // to 3. The break on the first null leaves id at that lookup, so with tv_name_2 missing the
    // error names tv_name_2 and no value view is searched.
    missingId: {
      id = R.id.ll_value_1;
      LinearLayout llValue1 = ViewBindings.findChildViewById(rootView, id);
      if (llValue1 == null) {
        break missingId;
      }

      id = R.id.ll_value_2;
      LinearLayout llValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llValue2 == null) {
        break missingId;
      }

      id = R.id.ll_value_3;
      LinearLayout llValue3 = ViewBindings.findChildViewById(rootView, id);
      if (llValue3 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_value_1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value_2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value_3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // once all ten views were found.
      return new ItemCostCalculateResultBinding((LinearLayout) rootView, llValue1, llValue2,
          llValue3, tvName, tvName1, tvName2, tvName3, tvValue1, tvValue2, tvValue3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/tv_name_2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
