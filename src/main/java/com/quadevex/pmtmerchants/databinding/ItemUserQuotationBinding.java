/*
 * Binds the item_user_quotation layout to a LinearLayout root and 14 typed children: a
 * CircleImageView, an ImageView, two LinearLayouts, nine TextViews and a UserLabelView. inflate
 * turns the layout into a view tree and passes it to bind. bind resolves the ids in the order of
 * its body and throws on the first absent one. The private constructor runs only after all of them
 * succeed, so a returned binding never has a null field, and the binding sets no text or listeners
 * itself.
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
import com.quadevex.pmtmerchants.ui.user.widget.UserLabelView;
import com.norvezo.ui.widget.CircleImageView;

public final class ItemUserQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under iv_avatar must be a CircleImageView or a subclass. bind assigns the lookup
   * result to this type, and another class throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llQuotation;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompliance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVariety;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final UserLabelView userLabelView;

  /**
   * Only bind calls this, after every lookup succeeded. The fourteen child parameters must be
   * passed in declared order, since many share the TextView type and a swap would still compile.
   */
  private ItemUserQuotationBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDelete, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llQuotation, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompliance, @NonNull TextView tvDate, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark, @NonNull TextView tvUserName,
      @NonNull TextView tvVariety, @NonNull TextView tvWeight,
      @NonNull UserLabelView userLabelView) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.llHeader = llHeader;
    this.llQuotation = llQuotation;
    this.tvCompanyName = tvCompanyName;
    this.tvCompliance = tvCompliance;
    this.tvDate = tvDate;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
    this.tvVariety = tvVariety;
    this.tvWeight = tvWeight;
    this.userLabelView = userLabelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the item root rather than parent;
    // parent, if present, only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.item_user_quotation, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuotationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block with id set to that view's constant.
    missingId: {
      // Order matters for the message: if both iv_delete and tv_remark are absent, iv_delete is
      // reported and tv_remark is never checked.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // llHeader and llQuotation have camelCase ids in the layout, unlike the snake_case text
      // views. The R constants here follow the layout spelling.
      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llQuotation;
      LinearLayout llQuotation = ViewBindings.findChildViewById(rootView, id);
      if (llQuotation == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_compliance;
      TextView tvCompliance = ViewBindings.findChildViewById(rootView, id);
      if (tvCompliance == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_variety;
      TextView tvVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvVariety == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The same id is bound in ItemUserPublicHwjsBinding. Lookups are confined to this root, so
      // the two layouts do not mix.
      id = R.id.userLabelView;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 14 lookups; a root of another class throws
      // ClassCastException.
      return new ItemUserQuotationBinding((LinearLayout) rootView, ivAvatar, ivDelete, llHeader,
          llQuotation, tvCompanyName, tvCompliance, tvDate, tvPaymentMethod, tvPrice, tvRemark,
          tvUserName, tvVariety, tvWeight, userLabelView);
    }
    // getResourceName gives the full name, so a missing tv_weight yields a message ending in
    // :id/tv_weight. An id absent from these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
