/*
 * Binds the layout_statistics_1 resource, whose root is a RelativeLayout, to seven child views: a
 * LinearLayout, a ProgressBar and five TextViews. Inflate creates the tree and delegates to bind.
 * Bind looks up each child in order and returns a binding only when all seven exist, otherwise
 * throwing a NullPointerException with the first missing ID.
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

import com.valdefen.jiwu.R;

public final class LayoutStatistics1Binding implements ViewBinding {
  /**
   * The root is a RelativeLayout; getRoot returns this exact type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llStatistics1Top;

  @NonNull
  public final ProgressBar proBar1;

  @NonNull
  public final TextView tvStatistics1;

  @NonNull
  public final TextView tvStatistics1Left;

  @NonNull
  public final TextView tvStatistics1Right;

  @NonNull
  public final TextView tvStatistics2;

  @NonNull
  public final TextView tvStatistics3;

  private LayoutStatistics1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llStatistics1Top, @NonNull ProgressBar proBar1,
      @NonNull TextView tvStatistics1, @NonNull TextView tvStatistics1Left,
      @NonNull TextView tvStatistics1Right, @NonNull TextView tvStatistics2,
      @NonNull TextView tvStatistics3) {
    this.rootView = rootView;
    this.llStatistics1Top = llStatistics1Top;
    this.proBar1 = proBar1;
    this.tvStatistics1 = tvStatistics1;
    this.tvStatistics1Left = tvStatistics1Left;
    this.tvStatistics1Right = tvStatistics1Right;
    this.tvStatistics2 = tvStatistics2;
    this.tvStatistics3 = tvStatistics3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching is done below. attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_statistics_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics1Binding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the message after the block names the one that failed.
    int id;
    missingId: {
      id = R.id.ll_statistics_1_top;
      LinearLayout llStatistics1Top = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics1Top == null) {
        break missingId;
      }

      id = R.id.pro_bar_1;
      ProgressBar proBar1 = ViewBindings.findChildViewById(rootView, id);
      if (proBar1 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_1;
      TextView tvStatistics1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics1 == null) {
        break missingId;
      }

      // This ID is tv_statistics1_left, with no underscore before the 1, while tv_statistics_1 has
      // one. Lookups match the exact ID, so both names must stay as they are in the layout.
      id = R.id.tv_statistics1_left;
      TextView tvStatistics1Left = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics1Left == null) {
        break missingId;
      }

      id = R.id.tv_statistics1_right;
      TextView tvStatistics1Right = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics1Right == null) {
        break missingId;
      }

      id = R.id.tv_statistics_2;
      TextView tvStatistics2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics2 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_3;
      TextView tvStatistics3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics3 == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind is given a root of another
      // type, even when all seven children were found.
      return new LayoutStatistics1Binding((RelativeLayout) rootView, llStatistics1Top, proBar1,
          tvStatistics1, tvStatistics1Left, tvStatistics1Right, tvStatistics2, tvStatistics3);
    }
    // For example, if pro_bar_1 is absent, ll_statistics_1_top was found first and the message
    // names pro_bar_1 as package:id/pro_bar_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
