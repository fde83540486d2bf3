/*
 * Binds the item_home_three layout, a RelativeLayout root with six required child views exposed as
 * final fields, among them a RoundedImageView and a LinearLayout. inflate produces the view tree
 * and routes it through bind. bind resolves the children in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ItemHomeThreeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is not exposed as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvDayLogo;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDay;

  private ItemHomeThreeBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llMoney, @NonNull TextView tvDayLogo, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvPriceDay) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llMoney = llMoney;
    this.tvDayLogo = tvDayLogo;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPriceDay = tvPriceDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup exits this block with id still set, so the throw below can name the view.
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      // Lookups run in declaration order. If ll_money and tv_day_logo are both missing, only
      // ll_money is reported, because the search stops at the first miss.
      id = R.id.tv_day_logo;
      TextView tvDayLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLogo == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView tvPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemHomeThreeBinding((RelativeLayout) rootView, ivLogo, llMoney, tvDayLogo,
          tvLabel, tvName, tvPriceDay);
    }
    // Resolves the id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
