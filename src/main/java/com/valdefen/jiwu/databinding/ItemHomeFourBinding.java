/*
 * Holds typed references to the views of the item_home_four layout so callers reach them through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds seven required children under a RelativeLayout root and throws if any is
 * absent. The resulting object never changes and exposes the root through getRoot.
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

public final class ItemHomeFourBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llDayAndprice;

  @NonNull
  public final RelativeLayout llLogo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemHomeFourBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivLogo,
      @NonNull LinearLayout llDayAndprice, @NonNull RelativeLayout llLogo,
      @NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llDayAndprice = llDayAndprice;
    this.llLogo = llLogo;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout params, and attaching happens
    // in the next step. attachToParent set to true therefore needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the shared throw below, with id still holding the missing
    // view's id. Reaching the return means all seven children were found.
    missingId: {
      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_dayAndprice;
      LinearLayout llDayAndprice = ViewBindings.findChildViewById(rootView, id);
      if (llDayAndprice == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      RelativeLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ItemHomeFourBinding((RelativeLayout) rootView, ivLogo, llDayAndprice, llLogo,
          tvContent, tvLabel, tvName, tvValue);
    }
    // Turns the numeric id into its resource name for the message. For example, if ll_logo is
    // absent, the lookups stop there with id equal to R.id.ll_logo, so the error names ll_logo
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
