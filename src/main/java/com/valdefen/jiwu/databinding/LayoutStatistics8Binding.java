/*
 * Binds layout_statistics_8, a LinearLayout root holding two ImageViews, the LinearLayout
 * ll_statistics_8_tab_bg, a PieChart, the RelativeLayout rl_statistics_8_bg, a RecyclerView and a
 * TextView, into seven typed final fields. inflate builds the view tree and passes it to bind,
 * which looks up the children one by one in a fixed order. The binding is created only if all
 * seven exist; otherwise a NullPointerException reports the first missing id.
 */
package com.valdefen.jiwu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.valdefen.jiwu.R;

public final class LayoutStatistics8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatistics81;

  @NonNull
  public final ImageView ivStatistics82;

  @NonNull
  public final LinearLayout llStatistics8TabBg;

  @NonNull
  public final PieChart pieChart8;

  @NonNull
  public final RelativeLayout rlStatistics8Bg;

  @NonNull
  public final RecyclerView rv8;

  @NonNull
  public final TextView tvStatistics8StatusCount;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private LayoutStatistics8Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatistics81, @NonNull ImageView ivStatistics82,
      @NonNull LinearLayout llStatistics8TabBg, @NonNull PieChart pieChart8,
      @NonNull RelativeLayout rlStatistics8Bg, @NonNull RecyclerView rv8,
      @NonNull TextView tvStatistics8StatusCount) {
    this.rootView = rootView;
    this.ivStatistics81 = ivStatistics81;
    this.ivStatistics82 = ivStatistics82;
    this.llStatistics8TabBg = llStatistics8TabBg;
    this.pieChart8 = pieChart8;
    this.rlStatistics8Bg = rlStatistics8Bg;
    this.rv8 = rv8;
    this.tvStatistics8StatusCount = tvStatistics8StatusCount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatistics8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatistics8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root the parent's layout params.
    // addView runs only when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_statistics_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatistics8Binding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that child's id, so on a break it identifies the failure.
    // For example, if iv_statistics_8_1 is absent, the first check breaks at once, the message
    // names iv_statistics_8_1, and none of the six later children is searched.
    missingId: {
      id = R.id.iv_statistics_8_1;
      ImageView ivStatistics81 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics81 == null) {
        break missingId;
      }

      id = R.id.iv_statistics_8_2;
      ImageView ivStatistics82 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatistics82 == null) {
        break missingId;
      }

      id = R.id.ll_statistics_8_tab_bg;
      LinearLayout llStatistics8TabBg = ViewBindings.findChildViewById(rootView, id);
      if (llStatistics8TabBg == null) {
        break missingId;
      }

      id = R.id.pieChart_8;
      PieChart pieChart8 = ViewBindings.findChildViewById(rootView, id);
      if (pieChart8 == null) {
        break missingId;
      }

      id = R.id.rl_statistics_8_bg;
      RelativeLayout rlStatistics8Bg = ViewBindings.findChildViewById(rootView, id);
      if (rlStatistics8Bg == null) {
        break missingId;
      }

      id = R.id.rv_8;
      RecyclerView rv8 = ViewBindings.findChildViewById(rootView, id);
      if (rv8 == null) {
        break missingId;
      }

      id = R.id.tv_statistics_8_status_count;
      TextView tvStatistics8StatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics8StatusCount == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutStatistics8Binding((LinearLayout) rootView, ivStatistics81, ivStatistics82,
          llStatistics8TabBg, pieChart8, rlStatistics8Bg, rv8, tvStatistics8StatusCount);
    }
    // getResourceName maps the failed id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
