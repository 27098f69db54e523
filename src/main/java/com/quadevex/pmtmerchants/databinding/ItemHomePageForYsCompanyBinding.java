/*
 * Resolves the three children of an item_home_page_for_ys_company layout: two ImageViews and a
 * TextView under a LinearLayout root. The inflate overloads create the layout, attaching it to a
 * parent only when asked, then delegate to bind. bind looks the views up in a fixed order and
 * throws NullPointerException naming the first absent ID. Only then does it construct the
 * instance, so the public final fields are never null.
 */
package com.quadevex.pmtmerchants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadevex.pmtmerchants.R;

public final class ItemHomePageForYsCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompanyArrow;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final TextView tvCompanyInfo;

  private ItemHomePageForYsCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCompanyArrow, @NonNull ImageView ivCompanyAuth,
      @NonNull TextView tvCompanyInfo) {
    this.rootView = rootView;
    this.ivCompanyArrow = ivCompanyArrow;
    this.ivCompanyAuth = ivCompanyAuth;
    this.tvCompanyInfo = tvCompanyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageForYsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageForYsCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root; passing true would return
    // parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_home_page_for_ys_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageForYsCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Two of these IDs are camel case and the third is snake case; each lookup must use the
      // exact name declared in the layout or it yields null and bind throws.
      id = R.id.ivCompanyArrow;
      ImageView ivCompanyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyArrow == null) {
        break missingId;
      }

      id = R.id.ivCompanyAuth;
      ImageView ivCompanyAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      return new ItemHomePageForYsCompanyBinding((LinearLayout) rootView, ivCompanyArrow,
          ivCompanyAuth, tvCompanyInfo);
    }
    // Reached only by breaking out of the labelled block, with id still set to the ID whose lookup
    // returned null; the exception is unchecked and is not caught anywhere in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
