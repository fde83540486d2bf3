/*
 * Caches references to the views of the item_home_one layout: a RelativeLayout root plus eight
 * required children, including a ProgressBar and a RoundedImageView. Callers either inflate the
 * layout, which then flows into bind, or call bind on a view they already have. bind searches for
 * each child in a fixed order and stops at the first miss with an exception naming its id. Every
 * field is final, so a binding keeps referring to the views it was built with.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valdefen.jiwu.R;

public final class ItemHomeOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llSource;

  /**
   * Typed as ProgressBar, so the view found under pro_bar_1 must be a ProgressBar or a subclass.
   * The generic lookup result is cast when assigned in bind and fails with ClassCastException
   * otherwise.
   */
  @NonNull
  public final ProgressBar proBar1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDay1;

  @NonNull
  public final TextView tvValue;

  private ItemHomeOneBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llSource, @NonNull ProgressBar proBar1, @NonNull TextView tvContent,
      @NonNull TextView tvLabel, @NonNull TextView tvName, @NonNull TextView tvPriceDay1,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llSource = llSource;
    this.proBar1 = proBar1;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPriceDay1 = tvPriceDay1;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw with id set to the
    // first missing view.
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.pro_bar_1;
      ProgressBar proBar1 = ViewBindings.findChildViewById(rootView, id);
      if (proBar1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // tv_price_day1 is searched after tv_name. Because lookups stop at the first miss, a layout
      // lacking both of them reports only tv_name.
      id = R.id.tv_price_day1;
      TextView tvPriceDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDay1 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemHomeOneBinding((RelativeLayout) rootView, ivLogo, llSource, proBar1, tvContent,
          tvLabel, tvName, tvPriceDay1, tvValue);
    }
    // The resource name makes the error readable, for example naming pro_bar_1 instead of its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
