/*
 * Binds the item_cost_accounting row: a ShapeTextView for the name plus date, remark and title
 * text views, all under a LinearLayout root. The inflate overloads create the row from its layout
 * and hand it to bind; bind can also be called directly on a row that is already inflated. It
 * checks the four ids in order and either returns a binding with all four set or throws naming the
 * first missing one.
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

public final class ItemCostAccountingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field typed as ShapeTextView; the view with this id in the layout must be that class
   * or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final ShapeTextView tvCostAccountingName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  private ItemCostAccountingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCostAccountingName, @NonNull TextView tvDate,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCostAccountingName = tvCostAccountingName;
    this.tvDate = tvDate;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostAccountingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostAccountingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row itself for bind. If attachToParent is true with a null
    // parent, addView is called on null, so pass a parent whenever attaching.
    View root = inflater.inflate(R.layout.item_cost_accounting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostAccountingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so the throw below reports exactly the
    // view that came back null, for example tv_remark when the name and date views were found.
    missingId: {
      id = R.id.tv_cost_accounting_name;
      ShapeTextView tvCostAccountingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCostAccountingName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCostAccountingBinding((LinearLayout) rootView, tvCostAccountingName, tvDate,
          tvRemark, tvTitle);
    }
    // The message carries the full resource name, for example one ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
